/*
 * Checks that StoreUserData gives an empty string, false and null for values never written, and
 * that clearData brings those defaults back after a sign-in and a stored flag.
 */
package com.eltaria.karo.trade.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.eltaria.karo.trade.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StoreUserDataTest extends AppTest {

    private void assertDefaults(StoreUserData data) {
        assertEquals("", data.getString(Constants.TRADE_TOKEN));
        assertFalse(data.getBoolean(Constants.IS_STORE_OPEN));
        assertNull(data.getTrade());
    }

    @Test
    public void missingKeysGiveDefaultsAndClearDataRestoresThem() {
        assertDefaults(storeUserData());
        signIn(STORE);
        storeUserData().setBoolean(Constants.IS_STORE_OPEN, true);
        // The trade read back holds the telephone that was signed in with, so sign-in must have
        // stored it.
        assertEquals(STORE, storeUserData().getTrade().getTelephone());

        storeUserData().clearData(RuntimeEnvironment.getApplication());
        assertDefaults(storeUserData());
    }
}
