/*
 * Tests the store type picker, its drawer, and the two simple screens it leads to. The type list
 * acts as a single choice: selecting a row clears the others, and selecting the chosen row again
 * clears it. Drawer buttons start orders, profile and an external FAQ page, done opens the amount
 * screen, and more details lists fixed sample orders.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.host.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StoreTypeActivityTest extends AppTest {

    @Test
    public void tappingATypeChecksItAndUnchecksTheOthers() {
        // Rows are reached by child index, so all four must be laid out; assertChecked checks that
        // count.
        RecyclerView list = launch(StoreTypeActivity.class).binding.recyclerViewMain;

        tap(list, 0);
        assertChecked(list, "Stationary");
        tap(list, 2);
        assertChecked(list, "Vegetables");
        // A second tap on the chosen row unchecks it, leaving no type selected.
        tap(list, 2);
        assertChecked(list, "");
    }

    @Test
    public void drawerButtonsOpenTheirScreensAndDoneOpensTheAmountScreen() {
        StoreTypeActivity types = launch(StoreTypeActivity.class);
        ImageView menu = types.binding.globalToolbar.btnMenu;
        // The toolbar menu button here shows the nav icon with a Menu description.
        assertEquals(R.drawable.icon_nav, shadowOf(menu.getDrawable()).getCreatedFromResId());
        assertEquals("Menu", menu.getContentDescription());

        click(types.binding.btnOrder);
        assertEquals(OrdersActivity.class.getName(), started().getComponent().getClassName());
        click(types.binding.btnProfile);
        assertEquals(ProfileActivity.class.getName(), started().getComponent().getClassName());
        click(types.binding.btnFaq);
        Intent faq = started();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        // On this screen FAQ opens an external page in a viewer rather than starting an activity
        // of this app.
        assertEquals("http://www.google.co.in", faq.getDataString());

        click(types.binding.buttonDone);
        assertTrue(next() instanceof AmountActivity);
    }

    @Test
    public void amountScreenClosesOnDoneAndOnBack() {
        AmountActivity amount = launch(AmountActivity.class);
        click(amount.binding.buttonDone);
        assertTrue(amount.isFinishing());

        amount = launch(AmountActivity.class);
        // On the amount screen the toolbar button closes the screen, acting as back.
        click(amount.binding.globalToolbar.btnMenu);
        assertTrue(amount.isFinishing());
    }

    @Test
    public void moreDetailsListsTheFourSampleOrders() {
        MoreDetailsActivity details = launch(MoreDetailsActivity.class);

        assertEquals(4, details.binding.recyclerViewOrder.getAdapter().getItemCount());
        String screen = Host.describe(details);
        // The regex requires each order name to be followed by its status, in this order, anywhere
        // in the description; (?s) lets .* span line breaks.
        assertTrue(screen, screen.matches("(?s).*Order 1\\s+Pending.*Order 2\\s+Completed.*Order 3\\s+Completed.*Order 4\\s+Processing.*"));
    }

    private static void tap(RecyclerView list, int row) {
        // getChildAt uses the laid-out child index, which equals the adapter position only while
        // the list is unscrolled.
        click(list.getChildAt(row).findViewById(R.id.textView_select));
    }

    /** Only the named type shows a checked box and "Selected"; "" for none. */
    private static void assertChecked(RecyclerView list, String type) {
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean checked = ((TextView) row.findViewById(R.id.textView_item)).getText().toString().equals(type);
            assertEquals(checked, ((CheckBox) row.findViewById(R.id.checkBox_item)).isChecked());
            assertEquals(checked ? "Selected" : "Select",
                    ((TextView) row.findViewById(R.id.textView_select)).getText().toString());
        }
    }

    private static Intent started() {
        // Removes and returns the next started intent, so successive calls read the intents in the
        // order they started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
