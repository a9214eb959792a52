/*
 * Drives the three information screens reached from the home drawer. Each test taps a drawer
 * button on a MainActivity opened after a store sign-in. It casts the next started activity to the
 * expected screen and checks what that screen shows. The contact test also checks that tapping a
 * phone number starts a call only after the call permission has been granted.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InfoScreensTest extends AppTest {

    /**
     * Home screen launched fresh before each test; every test starts from one of its drawer
     * buttons.
     */
    private MainActivity main;

    @Before
    public void openHome() {
        signIn(STORE);
        main = launch(MainActivity.class);
    }

    @Test
    public void faqListsTheCompanyInfoFaqs() {
        click(main.binding.btnFaq);
        InfoActivity info = (InfoActivity) next();

        // Three FAQ rows are expected, and the text checks search the whole screen description so
        // that a failure message prints everything shown.
        assertEquals(3, info.binding.recyclerVIewFaqs.getAdapter().getItemCount());
        String screen = Host.describe(info);
        assertTrue(screen, screen.contains("How do I receive tasks?"));
        assertTrue(screen, screen.contains("You enter the amount for each task before you confirm the order."));
    }

    @Test
    public void aboutUsShowsTheCompanyNameAndLoadsTheAboutText() {
        click(main.binding.btnAbout);
        AboutUsActivity about = (AboutUsActivity) next();

        assertTrue(about.binding.textViewCompany.isShown());
        assertEquals("Local Delivery Services", about.binding.textViewCompany.getText().toString());
        // The about text reaches the web view as HTML through loadDataWithBaseURL, so the check
        // reads the last data Robolectric recorded rather than rendered text.
        assertTrue(shadowOf(about.binding.webView).getLastLoadDataWithBaseURL().data.contains("<h3>About us</h3>"));
    }

    @Test
    public void contactUsShowsTheAddressAndCallsATappedNumberOnlyWithCallPermission() {
        click(main.binding.btnContact);
        ContactUsActivity contact = (ContactUsActivity) next();

        assertEquals("1 Sample Street, Central Block,\nBengaluru, Karnataka,\nIndia - 560001",
                contact.binding.textViewContact.getText().toString());
        assertEquals("Tel.: 080-0000-1111", contact.binding.textViewContactNoTel.getText().toString());
        assertEquals("Mob.: 9000000000", contact.binding.textViewContactNoMob.getText().toString());

        // Intents started earlier are cleared so that the null check below sees only the tap made
        // without permission.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(contact.binding.textViewContactNoTel);
        assertNull(next());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(contact.binding.textViewContactNoTel);
        // The landline is dialled exactly as shown, while the mobile number is dialled with a +91
        // prefix added.
        assertCall("tel:080-0000-1111");
        click(contact.binding.textViewContactNoMob);
        assertCall("tel:+919000000000");
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call to this helper must
     * follow exactly one tap.
     */
    private static void assertCall(String uri) {
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(uri, call.getDataString());
    }
}
