/*
 * Covers the one-time-code screen reached from sign-up. Every test goes through verification(),
 * which fills sign-up with a registration code and a ten-digit number, then takes the activity
 * that sign-up starts. The tests read the code the backend last issued for that number. A known
 * number logs in and opens home. A new number moves on to registration with the number and code
 * passed along. A wrong code only shows a toast, and resend must change the issued code.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltaria.karo.trade.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NumberVerificationActivityTest extends AppTest {

    /** Signs up with the number and opens the verification screen SignUp starts. */
    private NumberVerificationActivity verification(String mobile) {
        SignUpActivity signUp = launch(SignUpActivity.class);
        signUp.binding.edRegCode.setText("REG1234");
        signUp.binding.edMobile.setText(mobile);
        click(signUp.binding.buttonSignup);
        return (NumberVerificationActivity) next();
    }

    /**
     * Sets the code and presses done; the outcome is read from toasts, the stored token and the
     * next started activity.
     */
    private void enter(NumberVerificationActivity verification, String code) {
        verification.binding.edVerifyCode.setText(code);
        click(verification.binding.buttonDone);
    }

    @Test
    public void rightCodeLogsAKnownStoreInAndOpensHome() {
        NumberVerificationActivity verification = verification("9876543210");
        enter(verification, backend.lastOtp(STORE));

        assertTrue(verification.isFinishing());
        assertTrue(next() instanceof MainActivity);
        assertFalse(storeUserData().getString("TRADE_TOKEN").isEmpty());
        assertEquals("Corner Grocery", storeUserData().getTrade().getStoreName());
    }

    @Test
    public void rightCodeForANewNumberOpensRegistration() {
        NumberVerificationActivity verification = verification("9812345678");
        // The code is looked up under the +91 form of the ten digits typed, the same form passed
        // on to registration.
        enter(verification, backend.lastOtp("+919812345678"));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("+919812345678", started.getStringExtra("TRADE_MOBILE"));
        assertEquals("REG1234", started.getStringExtra("TRADE_SECRET_CODE"));
        // No token is saved for an unregistered number; it stays the empty string.
        assertEquals("", storeUserData().getString("TRADE_TOKEN"));
    }

    @Test
    public void wrongCodeSaysSoAndStays() {
        NumberVerificationActivity verification = verification("9876543210");
        // Picks whichever of two fixed codes differs from the real one, so the entered code is
        // wrong whatever the backend issued.
        enter(verification, backend.lastOtp(STORE).equals("0000") ? "1111" : "0000");

        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());
        assertFalse(verification.isFinishing());
        assertNull(next());
    }

    @Test
    public void resendSendsANewCode() {
        NumberVerificationActivity verification = verification("9876543210");
        String first = backend.lastOtp(STORE);
        click(verification.binding.buttonResend);

        assertNotNull(backend.lastOtp(STORE));
        // The two codes must differ, showing that resend obtained a fresh code from the backend
        // rather than reusing the first.
        assertNotEquals(first, backend.lastOtp(STORE));
    }
}
