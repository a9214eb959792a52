package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.eltaria.karo.trade.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfileActivityTest extends AppTest {

    @Test
    public void profileShowsTheStoredStoreAndUpdateSendsTheEditedOne() {
        signIn(STORE);
        String token = storeUserData().getString("TRADE_TOKEN");
        MainActivity main = launch(MainActivity.class);
        click(main.binding.btnProfile);
        ProfileActivity profile = (ProfileActivity) next();

        assertEquals("Corner Grocery", profile.binding.edStoreName.getText().toString());
        assertEquals("12 Market Road, Bengaluru 560001", profile.binding.edStoreAddress.getText().toString());
        assertEquals("Anil Verma", profile.binding.edName.getText().toString());
        assertEquals(STORE, profile.binding.edMobile.getText().toString());

        profile.binding.edStoreName.setText("Corner Grocery & Dairy");
        profile.binding.edStoreType.setText("Vegetables");
        click(profile.binding.buttonUpdate);

        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Corner Grocery & Dairy", backend.store(STORE).get("storeName").getAsString());
        assertEquals("vegetables", backend.store(STORE).get("storeType").getAsString());
        assertEquals("Corner Grocery & Dairy", storeUserData().getTrade().getStoreName());
        assertNotEquals(token, storeUserData().getString("TRADE_TOKEN"));
        assertEquals("Corner Grocery & Dairy", profile.binding.edStoreName.getText().toString());
    }
}
