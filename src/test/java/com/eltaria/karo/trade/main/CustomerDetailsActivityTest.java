/*
 * Tests the task details screen reached by tapping the first task on home. It covers placing an
 * order with an amount, the error shown when the task is gone at the server, cancelling the task
 * back to home, and the thank-you screen. Setup signs in, launches home and taps row 0. The tests
 * then check the outcome through the backend API with the saved session token, which session
 * supplies.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.host.Host;
import com.eltaria.karo.trade.pojo.OrderByDate;
import com.eltaria.karo.trade.pojo.OrderByDateResponse;
import com.eltaria.karo.trade.utils.Utils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class CustomerDetailsActivityTest extends AppTest {

    private MainActivity main;
    private CustomerDetailsActivity details;

    @Before
    public void openFirstTask() {
        signIn(STORE);
        main = launch(MainActivity.class);
        click(main.binding.recyclerViewMain.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.layout_adapter_item));
        details = (CustomerDetailsActivity) next();
    }

    @Test
    public void amountConfirmedPlacesTheOrderAndThanksWithItsId() throws Exception {
        // An amount of 275 with the first radio button checked; the stored order is later checked
        // for a price of 275.0 and partial false.
        details.binding.editTextAmount.setText("275");
        details.binding.radioButton1.setChecked(true);
        click(details.binding.buttonSubmit);
        // Submit only opens a confirmation dialog, and its continue button is what places the
        // order.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_continue));

        Activity thanks = next();
        assertTrue(thanks instanceof CustomerThankYouActivity);
        // The thank-you screen shows the new order id; the text is trimmed before comparing.
        assertEquals("ORD1007", ((TextView) thanks.findViewById(R.id.textView_amount_text)).getText().toString().trim());
        // The order is looked up for today's date, since it was placed just now; Locale.ENGLISH
        // keeps the digits in ASCII.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        String orders = Utils.callApi().orders(session(), today, today).execute().body().string();
        assertTrue(orders, orders.contains("\"partial\":false"));
        OrderByDate order = new Gson().fromJson(orders, OrderByDateResponse.class).getResult().getOrders().get(0);
        assertEquals("ORD1007", order.getOrderId());
        // A new order starts at status "1". The server's task list drops from three to two, so
        // using a task to order removes it.
        assertEquals("1", order.getOrderStatus());
        assertEquals(275.0, order.getStorePrice(), 0);
        assertEquals(2, Utils.callApi().getTasks(session()).execute().body().getResult().size());
    }

    @Test
    public void taskGoneAtTheServerShowsItsErrorOnOrderAndOnCancel() throws Exception {
        // Task 101 is removed at the backend before the screen acts, so both submit and cancel
        // then fail at the server.
        Utils.callApi().deleteTasks(session(), 101).execute();
        details.binding.editTextAmount.setText("275");
        click(details.binding.buttonSubmit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_continue));

        assertEquals("Task not found", ShadowToast.getTextOfLatestToast());
        // After the failure the progress overlay is hidden again.
        assertEquals(View.GONE, details.binding.layoutProgress.getVisibility());
        // Clearing the toasts means the next check sees only the toast from cancelling, not the
        // one left by ordering.
        ShadowToast.reset();
        click(details.binding.buttonCancel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel));

        assertEquals("Task not found", ShadowToast.getTextOfLatestToast());
        // When the cancel fails the screen stays open.
        assertFalse(details.isFinishing());
    }

    @Test
    public void cancelledTaskReturnsOkAndHomeReloads() {
        // Home's start-for-result request is read before cancelling, so its intent can later be
        // fed back to home as the result.
        ShadowActivity.IntentForResult started = shadowOf(main).peekNextStartedActivityForResult();

        click(details.binding.buttonCancel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel));

        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Home keeps showing three tasks until the OK result reaches it; only then does it reload
        // down to two.
        assertEquals(3, main.binding.recyclerViewMain.getAdapter().getItemCount());
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        Host.settle();
        assertEquals(2, main.binding.recyclerViewMain.getAdapter().getItemCount());
    }

    @Test
    public void thankYouTextReturnsHome() {
        // Launched directly with an order id extra, apart from the order flow.
        Activity thanks = launch(new Intent(details, CustomerThankYouActivity.class).putExtra("orderId", "ORD1007"));

        // Tapping the thank-you text finishes the screen and starts home.
        click(thanks.findViewById(R.id.textView_thank_you));

        assertTrue(thanks.isFinishing());
        assertTrue(next() instanceof MainActivity);
    }

    private Map<String, String> session() {
        Map<String, String> map = Utils.getRequestParams();
        map.put("X-server-session-token", storeUserData().getString("TRADE_TOKEN"));
        return map;
    }
}
