/*
 * Feeds the push messaging service hand-built payloads and checks which screen each posted
 * notification opens, with which messageKey extra and which sound. It then checks that the home
 * screen shows a messageKey extra as a popup that stays until OK. deliver turns key/value pairs
 * into an intent, runs the service's start command and returns the one notification posted.
 * assertOpens reads the intent saved inside that notification's pending intent.
 */
package com.eltaria.karo.trade.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.main.DispatchActivity;
import com.eltaria.karo.trade.main.MainActivity;
import com.eltaria.karo.trade.main.OrdersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MyFirebaseMessagingServiceTest extends AppTest {

    @Test
    public void pushNotificationOpensDispatchHomeOrOrdersByPayload() {
        // A dispatch key of "1" outranks the cancel status. The notification opens the dispatch
        // screen with the message as messageKey, and its sound comes from the app's own resources
        // rather than the default.
        Notification dispatch = deliver("dispatch", "1", "status", "cancel", "message", "ORD1004 is on its way");
        assertOpens(DispatchActivity.class, "ORD1004 is on its way", dispatch);
        assertEquals("ORD1004 is on its way", dispatch.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("android.resource://com.eltaria.karo.trade/2131558400", dispatch.sound.toString());

        // All four statuses, one of them in mixed case, open home with no messageKey, so each
        // spelling is routed as given.
        for (String status : new String[]{"fcmordereditcustomer", "FcmTaskEditCustomer", "cancel", "notification"}) {
            assertOpens(MainActivity.class, null, deliver("status", status, "message", "Task changed"));
        }
        // Any other status opens the orders screen with the message and the system default
        // notification sound.
        Notification orders = deliver("status", "accepted", "message", "Order accepted");
        assertOpens(OrdersActivity.class, "Order accepted", orders);
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, orders.sound);
        // A second message under the same status is carried through as messageKey in the same way.
        assertOpens(OrdersActivity.class, "Order ready", deliver("status", "accepted", "message", "Order ready"));
        // With neither a status nor a dispatch key, the push falls back to home with no
        // messageKey.
        assertOpens(MainActivity.class, null, deliver("message", "New task"));
    }

    @Test
    public void homeShowsTheMessageKeyInAPopupUntilOk() {
        // Home is opened only with a signed-in store.
        signIn(STORE);
        launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("messageKey", "Customer cancelled ORD1005"));

        AlertDialog popup = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(popup.isShowing());
        assertEquals("Customer cancelled ORD1005",
                ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
        // Pressing the positive button is what dismisses the popup.
        click(popup.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(popup.isShowing());
    }

    /** Delivers a push with the given payload (key, value, ...) and answers the notification it posted. */
    private static Notification deliver(String... payload) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first ensures that the single notification counted below was posted by this
        // push and is not left over from an earlier call in the same test.
        manager.cancelAll();
        Intent push = new Intent();
        for (int i = 0; i < payload.length; i += 2) {
            // The payload must alternate key and value; an odd length throws at the last key.
            push.putExtra(payload[i], payload[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    private static void assertOpens(Class<? extends Activity> screen, String messageKey, Notification notification) {
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), opens.getComponent().getClassName());
        assertEquals(messageKey, opens.getStringExtra("messageKey"));
    }
}
