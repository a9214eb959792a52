/*
 * Tests the payment options step of registration. Each test launches the screen with a Stores
 * extra for a new number, and the screen lists payment types fetched from the backend as rows.
 * Tapping paytm, bhim or whatsapp opens a details screen, whose result is fed back through
 * receiveResult, while cod toggles on a plain tap. Register sends the store with the chosen
 * options. The tests read the backend's saved record to check which flags, numbers and codes
 * arrived.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.host.Host;
import com.eltaria.karo.trade.pojo.Stores;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentOptionsActivityTest extends AppTest {

    /**
     * Number the store registers under; the backend's saved record is looked up by it.
     */
    private static final String NEW = "+919812345678";
    private PaymentOptionsActivity options;
    private RecyclerView rows;

    @Before
    public void openWithTheStoreFromRegistration() {
        // REG1234 is the registration code the backend accepts; a test calls open again when it
        // needs a different code.
        open("REG1234");
    }

    private void open(String secretCode) {
        Stores store = new Stores();
        store.setTelephone(NEW);
        store.setSecretCode(secretCode);
        store.setStoreName("Fresh Greens");
        options = launch(new Intent(RuntimeEnvironment.getApplication(), PaymentOptionsActivity.class)
                .putExtra("store", store));
        // rows is reassigned on every open, so the helpers always read the latest screen.
        rows = options.findViewById(R.id.recyclerView_payments);
    }

    private View row(int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean selected(int position) {
        ImageView check = row(position).findViewById(R.id.imageView_check);
        // A row counts as selected when its check icon came from icon_check_true.
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.icon_check_true;
    }

    /** Taps the row and answers the details screen it opens with the result. */
    private Intent answer(int position, int resultCode, String number, String code) {
        // The result is delivered against the intent the tap started, so the screen matches it to
        // its own request. Settle then lets the row update, and the returned intent lets callers
        // check which screen opened.
        click(row(position));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(options).receiveResult(started, resultCode,
                new Intent().putExtra("number", number).putExtra("code", code));
        Host.settle();
        return started;
    }

    @Test
    public void serverTypesListedAndRegisterKeepsTheChosenOnesAndOpensHome() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(i).findViewById(R.id.textView_title)).getText().toString());
        }
        // Names and their order come from the backend's type list.
        assertEquals(Arrays.asList("paytm", "bhim", "whatsapp", "cod"), titles);
        Intent details = answer(0, Activity.RESULT_OK, "9812345678", "PAY-FG-01");
        assertEquals(EnterPaymentDetailActivity.class.getName(), details.getComponent().getClassName());
        // The cod row toggles on a tap without opening a details screen.
        click(row(3));
        click(options.findViewById(R.id.button_reigster));

        JsonObject store = backend.store(NEW);
        assertEquals("Fresh Greens", store.get("storeName").getAsString());
        assertTrue(store.get("paytm").getAsBoolean());
        assertEquals("9812345678", store.get("paytmNumber").getAsString());
        assertEquals("PAY-FG-01", store.get("paytmCode").getAsString());
        assertTrue(store.get("cod").getAsBoolean());
        assertFalse(store.get("bhim").getAsBoolean());
        // A token is stored after registering, so the user arrives at home signed in.
        assertFalse(storeUserData().getString("TRADE_TOKEN").isEmpty());
        Activity home = next();
        assertTrue(home instanceof MainActivity);
        assertFalse(home.isFinishing());
    }

    @Test
    public void unknownRegistrationCodeIsRefusedAsABadRequest() {
        open("REG0000");
        click(options.findViewById(R.id.button_reigster));

        // The backend refuses REG0000; nothing is saved for the number and the screen stays open.
        assertEquals("Bad request", ShadowToast.getTextOfLatestToast());
        assertNull(backend.store(NEW));
        assertFalse(options.isFinishing());
    }

    @Test
    public void unreachableServerIsToldWhenTheTypesAreFetched() {
        // Stopped before launch, so the type fetch fails and the no-connection toast shows.
        backend.stop();
        open("REG1234");

        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsFollowDetailResultsAndTaps() {
        // bhim gets details and is selected. A cancelled whatsapp stays unselected and leaves bhim
        // alone. cod toggles on, then off. paytm is selected, then tapped again, which deselects
        // it without reopening details. Only bhim is saved as true.
        answer(1, Activity.RESULT_OK, "9812345678", "BHIM-01");
        assertTrue(selected(1));
        answer(2, Activity.RESULT_CANCELED, null, null);
        assertFalse(selected(2));
        assertTrue(selected(1));
        click(row(3));
        assertTrue(selected(3));
        click(row(3));
        assertFalse(selected(3));
        answer(0, Activity.RESULT_OK, "9812345678", "PAY-01");
        click(row(0));
        assertFalse(selected(0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(options.findViewById(R.id.button_reigster));

        JsonObject store = backend.store(NEW);
        assertTrue(store.get("bhim").getAsBoolean());
        assertEquals("BHIM-01", store.get("bhimCode").getAsString());
        assertFalse(store.get("paytm").getAsBoolean());
        // After paytm is deselected its code is sent as an empty string, even though details had
        // been entered.
        assertEquals("", store.get("paytmCode").getAsString());
        assertFalse(store.get("whatsapp").getAsBoolean());
        assertFalse(store.get("cod").getAsBoolean());
    }
}
