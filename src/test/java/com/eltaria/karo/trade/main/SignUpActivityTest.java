/*
 * Tests the sign-up form. A registration code and a ten-digit mobile number make the backend issue
 * a code, then open verification with the number in +91 form and the code passed along. Empty or
 * short input is refused with a toast, and no code is issued.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltaria.karo.trade.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignUpActivityTest extends AppTest {

    private SignUpActivity signUp(String code, String mobile) {
        // Fills both fields and presses sign-up; returns the same activity so callers can check
        // whether it finished.
        SignUpActivity signUp = launch(SignUpActivity.class);
        signUp.binding.edRegCode.setText(code);
        signUp.binding.edMobile.setText(mobile);
        click(signUp.binding.buttonSignup);
        return signUp;
    }

    @Test
    public void codeAndMobileSendAnOtpAndOpenVerification() {
        SignUpActivity signUp = signUp("REG1234", "9876543210");

        assertNotNull(backend.lastOtp("+919876543210"));
        assertTrue(signUp.isFinishing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NumberVerificationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("+919876543210", started.getStringExtra("TRADE_MOBILE"));
        assertEquals("REG1234", started.getStringExtra("TRADE_SECRET_CODE"));
    }

    @Test
    public void emptyOrShortInputIsRefused() {
        // Each case holds a code, a mobile and the expected toast: a lone space counts as an empty
        // mobile, and nine digits fail the length check.
        String[][] cases = {{"", "9876543210", "Enter reg. code"}, {"REG1234", " ", "Enter mobile number"},
                {"REG1234", "987654321", "Enter valid mobile number"}};
        for (String[] c : cases) {
            SignUpActivity signUp = signUp(c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertFalse(signUp.isFinishing());
            assertNull(next());
        }
        // No code was issued for either number, so refusal happens before any request reaches the
        // backend.
        assertNull(backend.lastOtp("+919876543210"));
        assertNull(backend.lastOtp("+91987654321"));
    }
}
