/*
 * Tests cancelling an order from the order list. With a store signed in and home started, open
 * launches the order list for a fixed one-month range, taps a row and returns the cancel screen it
 * starts. cancelWithFirstReason confirms the reason dialog, and status asks the backend for the
 * same range and reads one row's status code. A processing order ends at "3", while one moved to
 * "4" behind the screen's back is refused.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.pojo.OrderByDateResponse;
import com.eltaria.karo.trade.utils.Utils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A tall screen lets the list lay out rows down to position 4, which open reaches through its view
 * holder; a row that is not laid out has none.
 */
@Config(qualifiers = "h1200dp")
public class CancelOrderActivityTest extends AppTest {

    @Before
    public void startHome() {
        signIn(STORE);
        launch(MainActivity.class);
    }

    @Test
    public void processingOrderIsCancelledWithAReason() throws Exception {
        // Row 4 of the range is ORD1005, the order the second test changes at the backend.
        CancelOrderActivity order = open(4);

        cancelWithFirstReason(order);

        assertEquals("Your order has been cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
        assertEquals("3", status(4));
    }

    @Test
    public void onlyProcessingOrdersCanBeCancelled() throws Exception {
        // On row 0 the done view is hidden, so that order offers no cancel.
        assertEquals(View.GONE, open(0).binding.textViewDone.getVisibility());

        CancelOrderActivity order = open(4);
        // The status changes at the backend after the cancel screen has loaded, so the screen
        // still offers cancel and the refusal has to come from the backend's reply.
        backend.setOrderStatus("ORD1005", "4");
        cancelWithFirstReason(order);

        assertEquals("Only orders in process can be cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        assertEquals("4", status(4));
    }

    /** Opens the January list as the orders screen does and taps the row. */
    private static CancelOrderActivity open(int row) {
        OrderListActivity list = launch(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("startDate", "2024-01-01").putExtra("endDate", "2024-01-31"));
        click(list.binding.recyclerViewOrderList.findViewHolderForAdapterPosition(row)
                .itemView.findViewById(R.id.layout_adapter_order_list));
        // next hands back the screen the tap started, already launched.
        return (CancelOrderActivity) next();
    }

    private static void cancelWithFirstReason(CancelOrderActivity order) {
        assertEquals(View.VISIBLE, order.binding.textViewDone.getVisibility());
        click(order.binding.textViewDone);
        // No reason is tapped; the dialog's preselected choice is accepted.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private String status(int row) throws Exception {
        // The same request parameters the app sends, plus the saved session token, let the check
        // see what the signed-in store sees.
        Map<String, String> map = Utils.getRequestParams();
        map.put("X-server-session-token", storeUserData().getString("TRADE_TOKEN"));
        String json = Utils.callApi().orders(map, "2024-01-01", "2024-01-31").execute().body().string();
        // The row index picks the same position the list screen showed for this range.
        return new Gson().fromJson(json, OrderByDateResponse.class).getResult().getOrders().get(row).getOrderStatus();
    }
}
