/*
 * Tests the earnings summary screen and the order list it opens. Dates are chosen through the real
 * DatePickerDialog each field opens, by way of pick(). Totals are expected only once both ends of
 * the range are set. The order list tests launch OrderListActivity directly with start and end
 * extras, then check row labels, backgrounds and which view opens an order. The tall-screen
 * qualifier gives the list room for the rows looked up by position.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.pojo.OrderByDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "h1200dp")
public class OrdersActivityTest extends AppTest {

    @Test
    public void drawerOrdersGivesTotalsForTheDatesAndMoreDetailsOpensTheList() {
        signIn(STORE);
        MainActivity main = launch(MainActivity.class);
        click(main.binding.btnOrder);
        OrdersActivity orders = (OrdersActivity) next();

        // Only the start date is set, so the screen asks for the end date. Months are zero-based,
        // so 0 is January.
        pick(orders.binding.textViewFrom, 2024, 0, 1);
        assertEquals("Enter to date", ShadowToast.getTextOfLatestToast());
        pick(orders.binding.textViewTo, 2024, 0, 31);

        // January works out as 1150 earned minus 650 paid, leaving a balance of 500, each shown
        // with one decimal place.
        assertTotals(orders, "1150.0", "650.0", "500.0");
        click(orders.binding.textViewMoreDetails);
        Intent list = shadowOf(orders).peekNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
        // The chosen dates are passed on as zero-padded year-month-day strings.
        assertEquals("2024-01-01", list.getStringExtra("startDate"));
        assertEquals("2024-01-31", list.getStringExtra("endDate"));
    }

    @Test
    public void totalsFollowTheChosenRange() {
        signIn(STORE);
        // ordersFor first sets January; picking February afterwards must replace the totals,
        // giving 500 earned, 500 paid and 0 balance.
        OrdersActivity orders = ordersFor(2024, 0, 1, 2024, 0, 31);

        pick(orders.binding.textViewFrom, 2024, 1, 1);
        pick(orders.binding.textViewTo, 2024, 1, 29);

        assertTotals(orders, "500.0", "500.0", "0.0");
    }

    @Test
    public void unknownSessionOnOrdersEndsAtSignUp() {
        // The backend does not know this token, so the orders request is expected to clear it and
        // send the user to sign-up.
        storeUserData().setString("TRADE_TOKEN", "unknown");
        OrdersActivity orders = ordersFor(2024, 0, 1, 2024, 0, 31);

        assertTrue(orders.isFinishing());
        assertTrue(next() instanceof SignUpActivity);
        assertEquals("", storeUserData().getString("TRADE_TOKEN"));
    }

    @Test
    public void orderListShowsTheOrdersAndTapOpensTheOrder() {
        OrderListActivity list = januaryList();
        assertEquals(5, list.binding.recyclerViewOrderList.getAdapter().getItemCount());

        // Tapping the status label starts nothing; only a tap on the row layout opens the order.
        click(row(list, 3).findViewById(R.id.textView_adapter_status));
        assertNull(shadowOf(list).getNextStartedActivity());
        click(row(list, 3));

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), started.getComponent().getClassName());
        // The whole order travels as a serializable extra under "item"; row 3 is the fourth order.
        assertEquals("ORD1004", ((OrderByDate) started.getSerializableExtra("item")).getOrderId());
    }

    @Test
    public void orderListLabelsAndColoursEachStatus() {
        OrderListActivity list = januaryList();

        // Completed uses back_3 and Cancelled back_2, while Dispatch and Processing share back_1.
        assertStatus(row(list, 0), "Completed", R.drawable.drawable_order_status_back_3);
        assertStatus(row(list, 2), "Cancelled", R.drawable.drawable_order_status_back_2);
        assertStatus(row(list, 3), "Dispatch", R.drawable.drawable_order_status_back_1);
        assertStatus(row(list, 4), "Processing", R.drawable.drawable_order_status_back_1);
    }

    private OrdersActivity ordersFor(int y1, int m1, int d1, int y2, int m2, int d2) {
        // Launches with whatever session is stored and sets both ends of the range; totals load
        // after the second pick.
        OrdersActivity orders = launch(OrdersActivity.class);
        pick(orders.binding.textViewFrom, y1, m1, d1);
        pick(orders.binding.textViewTo, y2, m2, d2);
        return orders;
    }

    private OrderListActivity januaryList() {
        signIn(STORE);
        return launch(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("startDate", "2024-01-01").putExtra("endDate", "2024-01-31"));
    }

    private static void pick(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate followed by the positive button mimics a user's choice, so the screen's
        // date-set listener runs as it would in use.
        dialog.getDatePicker().updateDate(year, month, day);
        click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    private static void assertTotals(OrdersActivity orders, String earnings, String paid, String balance) {
        assertEquals(earnings, orders.binding.textViewTotalEarning.getText().toString());
        assertEquals(paid, orders.binding.textViewStoreAmountPaid.getText().toString());
        assertEquals(balance, orders.binding.textViewCalkaroBalance.getText().toString());
    }

    private static View row(OrderListActivity list, int position) {
        // Returns the inner order-list layout, the view whose click is expected to open the order,
        // rather than the holder's root view.
        return list.binding.recyclerViewOrderList.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.layout_adapter_order_list);
    }

    private static void assertStatus(View row, String label, int background) {
        TextView status = (TextView) row.findViewById(R.id.textView_adapter_status);
        assertEquals(label, status.getText().toString());
        // getCreatedFromResId tells which drawable resource the background came from.
        assertEquals(background, shadowOf(status.getBackground()).getCreatedFromResId());
    }
}
