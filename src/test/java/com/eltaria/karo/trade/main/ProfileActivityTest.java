/*
 * Tests the profile screen opened from the home drawer. It shows the signed-in store's saved
 * details with the language field read-only. An update with a blank store name is rejected. A
 * valid update sends the edited store to the backend, then refreshes the saved store, the token
 * and the form.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.eltaria.karo.trade.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfileActivityTest extends AppTest {

    @Test
    public void profileShowsTheStoredStoreAndUpdateSendsTheEditedOne() {
        signIn(STORE);
        // Kept so the test can show that a successful update replaces the token.
        String token = storeUserData().getString("TRADE_TOKEN");
        MainActivity main = launch(MainActivity.class);
        click(main.binding.btnProfile);
        ProfileActivity profile = (ProfileActivity) next();

        assertEquals("Corner Grocery", profile.binding.edStoreName.getText().toString());
        assertEquals("12 Market Road, Bengaluru 560001", profile.binding.edStoreAddress.getText().toString());
        assertEquals("Anil Verma", profile.binding.edName.getText().toString());
        assertEquals(STORE, profile.binding.edMobile.getText().toString());
        assertEquals("English, Kannada", profile.binding.edLanguage.getText().toString());
        assertFalse(profile.binding.edLanguage.isEnabled());

        // A single space counts as empty; with both fields blank only the store name gets an
        // error, so checking stops at the first failing field.
        profile.binding.edStoreName.setText(" ");
        profile.binding.edName.setText("");
        click(profile.binding.buttonUpdate);
        assertEquals("Enter store name", profile.binding.edStoreName.getError().toString());
        assertNull(profile.binding.edName.getError());
        // The backend still holds the old name after the refused update.
        assertEquals("Corner Grocery", backend.store(STORE).get("storeName").getAsString());
        // The name is restored so that the second update passes validation.
        profile.binding.edName.setText("Anil Verma");

        profile.binding.edStoreName.setText("Corner Grocery & Dairy");
        profile.binding.edStoreType.setText("Vegetables");
        click(profile.binding.buttonUpdate);

        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Corner Grocery & Dairy", backend.store(STORE).get("storeName").getAsString());
        // The store type typed as Vegetables is saved lower-cased.
        assertEquals("vegetables", backend.store(STORE).get("storeType").getAsString());
        assertEquals("Corner Grocery & Dairy", storeUserData().getTrade().getStoreName());
        assertNotEquals(token, storeUserData().getString("TRADE_TOKEN"));
        assertEquals("Corner Grocery & Dairy", profile.binding.edStoreName.getText().toString());
    }
}
