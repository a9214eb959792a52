/*
 * Exercises the home screen: the session check, the task list and its timed reload, the store open
 * switch, permission requests, the per-row call icon, the delivery link buttons and logout. Most
 * tests start from home(), which signs in the STORE account and launches MainActivity. They then
 * act through clicks, a simulated touch, or direct calls to the backend API that use the stored
 * session token. Host.settle is called after each action whose network result the assertions read.
 * The main looper is advanced by hand to reach the reload.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.host.Host;
import com.eltaria.karo.trade.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

public class MainActivityTest extends AppTest {

    /**
     * Delivery page the STORE account is expected to have; both the dispatch button's intent and
     * the copied link must equal it.
     */
    private static final String URL = "https://delivery.example/store/S1001";

    @Test
    public void withoutSessionTheServerRefusesAndSignUpOpens() {
        // No signIn runs first, so no session token exists; the screen is expected to finish
        // itself and start sign-up.
        MainActivity main = launch(MainActivity.class);

        assertTrue(main.isFinishing());
        assertTrue(next() instanceof SignUpActivity);
    }

    @Test
    public void homeListsPendingTasks() {
        MainActivity main = home();

        // Rows are read through their bound views; rows 0 and 2 hold different statuses, so both
        // labels are covered.
        assertEquals(3, main.binding.recyclerViewMain.getAdapter().getItemCount());
        assertEquals("Kavya R", text(row(main, 0), R.id.textView_adapter_name));
        assertEquals("103", text(row(main, 2), R.id.textView_adapter_task_id));
        assertEquals("Pending", text(row(main, 0), R.id.textView_order_status));
        assertEquals("Processing", text(row(main, 2), R.id.textView_order_status));
        assertEquals(View.GONE, main.binding.textViewStub.getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTasks() throws Exception {
        MainActivity main = home();
        // One task is deleted at the backend behind the screen's back, so the refresh has a change
        // to pick up; the list still shows three rows until the refresh runs.
        Utils.callApi().deleteTasks(session(), 101).execute();

        // what the layout does when a pull is released past its trigger
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(
                main.binding.swipeRefreshLayout, "mListener").onRefresh();
        // The spinner must be on between the listener call and settle, and off afterwards, showing
        // that the refresh both starts and clears it.
        assertTrue(main.binding.swipeRefreshLayout.isRefreshing());
        Host.settle();

        assertEquals(2, main.binding.recyclerViewMain.getAdapter().getItemCount());
        assertFalse(main.binding.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void tasksReloadEveryTwentySecondsAndAnEmptyListShowsTheStub() throws Exception {
        MainActivity main = home();
        // Deletes all three sample tasks, ids 101 to 103, so the next reload returns an empty
        // list.
        for (long id = 101; id <= 103; id++) {
            Utils.callApi().deleteTasks(session(), id).execute();
        }

        // After 19 seconds the list still holds three rows, proving no reload has fired; one more
        // second reaches the 20-second mark and the reload empties it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        Host.settle();
        assertEquals(3, main.binding.recyclerViewMain.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.settle();
        assertEquals(0, main.binding.recyclerViewMain.getAdapter().getItemCount());
        // An empty list is expected to show the stub text, which the home test saw as GONE while
        // tasks were present.
        assertEquals(View.VISIBLE, main.binding.textViewStub.getVisibility());
    }

    @Test
    public void switchTapOpensTheStoreAtTheBackend() throws Exception {
        MainActivity main = home();
        assertFalse(main.binding.globalToolbar.switchStoreOpenClose.isChecked());

        // A real down-and-up touch is dispatched here rather than a click.
        tap(main.binding.globalToolbar.switchStoreOpenClose);

        assertTrue(main.binding.globalToolbar.switchStoreOpenClose.isChecked());
        assertTrue(storeUserData().getBoolean("IS_STORE_OPEN"));
        assertEquals("Task on", ShadowToast.getTextOfLatestToast());
        // The new state is also confirmed at the backend by querying it with the same session
        // parameters.
        assertTrue(Utils.callApi().isStoreOn(session()).execute().body().string().contains("\"success\":true"));
    }

    @Test
    public void switchGoesBackWhenTheServerCannotBeReached() {
        MainActivity main = home();
        // With the backend stopped the request fails, so the switch is expected to revert and the
        // saved flag to stay false.
        backend.stop();

        tap(main.binding.globalToolbar.switchStoreOpenClose);

        assertFalse(main.binding.globalToolbar.switchStoreOpenClose.isChecked());
        assertFalse(storeUserData().getBoolean("IS_STORE_OPEN"));
    }

    @Test
    public void startAsksForTheLocationAndPhonePermissions() {
        MainActivity main = home();

        // The list is compared in this exact order, so the screen must request the permissions in
        // this order.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE), Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void suspendedStoreSeesTheServersMessageAndAnOffSwitch() {
        // The SUSPENDED account makes the screen show the server's message in a dialog and leave
        // the switch off and disabled.
        signIn(SUSPENDED);
        MainActivity main = launch(MainActivity.class);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your store is suspended. Please contact support.", text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertFalse(main.binding.globalToolbar.switchStoreOpenClose.isChecked());
        assertFalse(main.binding.globalToolbar.switchStoreOpenClose.isEnabled());
    }

    @Test
    public void callIconCallsTheCustomerOnlyWithCallPermission() {
        MainActivity main = home();
        // Row 1's call icon; its customer is expected to be dialled with a +91 prefix.
        View call = row(main, 1).findViewById(R.id.imageView_adapter_call);
        // Clears intents started during launch, so the null check sees only this tap.
        shadowOf(app()).clearNextStartedActivities();

        click(call);
        assertNull(shadowOf(app()).getNextStartedActivity());

        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(call);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals("tel:+919811100022", intent.getDataString());
    }

    @Test
    public void dispatchOrdersOpensTheDeliveryPageAndTheLinkCopies() {
        MainActivity main = home();

        click(main.binding.btnDispatchOrder);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(URL, intent.getDataString());

        // The link button copies the same page address to the clipboard instead of opening it.
        click(main.binding.btnDlLink);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("DL-link Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutEndsTheSessionClearsDataAndOpensSignUp() throws Exception {
        MainActivity main = home();
        // Session parameters are captured before logout, so the API call afterwards uses the old
        // token; the 401 shows the backend no longer accepts it.
        Map<String, String> session = session();

        click(main.binding.btnLogout);

        assertTrue(main.isFinishing());
        assertTrue(next() instanceof SignUpActivity);
        // Logout leaves an empty string, not null, under TRADE_TOKEN and removes the saved store
        // object.
        assertEquals("", storeUserData().getString("TRADE_TOKEN"));
        assertNull(storeUserData().getTrade());
        assertEquals(401, Utils.callApi().isStoreOn(session).execute().code());
    }

    private MainActivity home() {
        signIn(STORE);
        return launch(MainActivity.class);
    }

    /**
     * Starts from Utils.getRequestParams and adds the stored token under the key that the API
     * calls in these tests take the session from.
     */
    private Map<String, String> session() {
        Map<String, String> map = Utils.getRequestParams();
        map.put("X-server-session-token", storeUserData().getString("TRADE_TOKEN"));
        return map;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void tap(View view) {
        // Both events share one timestamp and aim at the view's centre, which is computed from its
        // laid-out size. Settle runs afterwards so that the switch's network result is applied
        // before the asserts.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    private static View row(MainActivity main, int position) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the position must
        // be on screen.
        return main.binding.recyclerViewMain.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        // Text is trimmed before comparing, so leading or trailing spaces in bound values do not
        // affect the checks.
        return ((TextView) parent.findViewById(id)).getText().toString().trim();
    }
}
