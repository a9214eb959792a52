/*
 * Tests the screen that collects a payment number and code. Setup opens the payment options screen
 * with an empty store, taps the first row and takes the details screen it starts. done fills both
 * fields and presses done. The tests check the OK result with both values, the refusal of empty or
 * blank input, a cancelled result from the menu button, and the same cancel from the QR scan
 * screen.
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
import android.widget.EditText;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.pojo.Stores;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class EnterPaymentDetailActivityTest extends AppTest {

    private EnterPaymentDetailActivity details;

    @Before
    public void openFromThePaytmRow() {
        Activity options = launch(new Intent(RuntimeEnvironment.getApplication(), PaymentOptionsActivity.class)
                .putExtra("store", new Stores()));
        RecyclerView rows = options.findViewById(R.id.recyclerView_payments);
        // The click goes on row 0's whole item view, which starts the details screen.
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        details = (EnterPaymentDetailActivity) next();
    }

    private void done(String number, String code) {
        ((EditText) details.findViewById(R.id.editText_number)).setText(number);
        ((EditText) details.findViewById(R.id.editText_code)).setText(code);
        click(details.findViewById(R.id.button_done));
    }

    @Test
    public void doneReturnsTheNumberAndCode() {
        done("9812345678", "PAY-01");

        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // The typed values come back as the "number" and "code" extras of the result intent.
        assertEquals("9812345678", shadowOf(details).getResultIntent().getStringExtra("number"));
        assertEquals("PAY-01", shadowOf(details).getResultIntent().getStringExtra("code"));
    }

    @Test
    public void anEmptyFieldIsRefused() {
        done("", "PAY-01");
        // An empty number is refused with its own error.
        assertEquals("Enter number", String.valueOf(((EditText) details.findViewById(R.id.editText_number)).getError()));
        // A code of a single space is refused just like an empty one.
        done("9812345678", " ");
        assertEquals("Enter code", String.valueOf(((EditText) details.findViewById(R.id.editText_code)).getError()));
        // After both refusals the screen is still open.
        assertFalse(details.isFinishing());
    }

    @Test
    public void backReturnsCancelledWithoutTheTypedDetails() {
        ((EditText) details.findViewById(R.id.editText_number)).setText("9812345678");
        ((EditText) details.findViewById(R.id.editText_code)).setText("PAY-01");
        // The menu button acts as back: typed values are dropped and no result intent is set.
        click(details.findViewById(R.id.btn_menu));

        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).getResultCode());
        assertNull(shadowOf(details).getResultIntent());
    }

    @Test
    public void scanOpensQrScanWhichReturnsCancelledOnBack() {
        click(details.findViewById(R.id.textView_scan));
        QRScanActivity scan = (QRScanActivity) next();
        // The scan screen's menu button likewise finishes it with a cancelled result.
        click(scan.findViewById(R.id.btn_menu));

        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }
}
