/*
 * Tests the dispatch list and detail screens once ORD1005 has been moved to status "4". The list
 * opens from a push-style intent carrying a messageKey, which shows as a popup, and it lists two
 * orders. Tapping one opens its detail, completing it finishes that screen, and after the list is
 * paused and resumed the order is gone. row finds a displayed row by its id label.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.host.Host;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DispatchActivityTest extends AppTest {

    @Test
    public void dispatchedOrderOpensFromTheListAndCompletes() {
        signIn(STORE);
        backend.setOrderStatus("ORD1005", "4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchActivity.class)
                .putExtra("messageKey", "Your parcel is on its way");
        // A controller is used instead of launch so the test can later pause and resume the same
        // list screen.
        ActivityController<DispatchActivity> controller = Robolectric.buildActivity(DispatchActivity.class, intent).setup();
        Host.settle();
        DispatchActivity dispatch = controller.get();

        Dialog popup = ShadowDialog.getShownDialogs().get(0);
        assertTrue(popup.isShowing());
        assertEquals("Your parcel is on its way",
                ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
        RecyclerView list = dispatch.binding.recyclerViewDispatch;
        // Both ORD1004 and ORD1005 are listed after the status change.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Host.describe(dispatch).contains("Order Id: ORD1004"));

        click(row(list, "Order Id: ORD1005"));
        DispatchDetailActivity detail = (DispatchDetailActivity) next();
        assertEquals("ORD1005", detail.item.getOrderId());
        assertTrue(Host.describe(detail).contains("30 River Street, Bengaluru 560001"));
        assertEquals("Paid online", detail.binding.textViewPaymentStatus.getText().toString());
        // The amount is shown in the float's string form, with one decimal.
        assertEquals("180.0", detail.binding.textViewPaymentAmount.getText().toString());

        click(detail.binding.textViewDispatchComplete);
        assertEquals("Order completed", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        controller.pause().resume(); // back from the detail screen
        Host.settle();
        // Resuming reloads the list from the backend, where the completed order no longer appears,
        // leaving one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(row(list, "Order Id: ORD1005"));
    }

    private static View row(RecyclerView list, String orderId) {
        // Only rows attached as children are searched, so a row off screen gives null just as a
        // missing one does.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The id text carries the "Order Id: " prefix, so callers pass the full label.
            TextView id = list.getChildAt(i).findViewById(R.id.textView_adapter_dispatch_id);
            if (id.getText().toString().equals(orderId)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
