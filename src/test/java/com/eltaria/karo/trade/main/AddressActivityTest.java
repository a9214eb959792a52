/*
 * Tests the store registration screen. From the last GPS fix it gets a pincode through the
 * shadowed geocoder, then loads store types and languages, and on done it builds a Stores object
 * for the payment options screen. Setup grants location permission, enables GPS with a fixed
 * point, launches the screen with mobile and code extras, and lets the delayed loads run. pick
 * drives the multi-choice dialogs. The tests cover the full path to payment options, the prompt
 * shown when GPS is off, and the order in which empty fields are refused.
 */
package com.eltaria.karo.trade.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltaria.karo.trade.AppTest;
import com.eltaria.karo.trade.host.Host;
import com.eltaria.karo.trade.pojo.Stores;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The shadow replaces Geocoder for every test in this class, so any geocoding the screen does sees
 * the same pincode.
 */
@Config(shadows = AddressActivityTest.PostalGeocoder.class)
public class AddressActivityTest extends AppTest {

    /** Answers every point with an address in pincode 560001. */
    @Implements(Geocoder.class)
    public static class PostalGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.ENGLISH);
            address.setPostalCode("560001");
            return Collections.singletonList(address);
        }
    }

    private AddressActivity address;

    @Before
    public void openRegistrationWithAFix() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission, provider state and last fix are all set before launch, so the screen finds a
        // fix as it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The mobile and secret code extras reappear unchanged on the store that the done button
        // builds.
        address = launch(new Intent(app, AddressActivity.class)
                .putExtra("TRADE_MOBILE", "+919812345678").putExtra("TRADE_SECRET_CODE", "REG1234"));
        // the store types are asked for 100 ms and 1 s after the fix
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Settling after the clock has advanced lets the delayed requests' answers reach the
        // screen before any test reads its dialogs.
        Host.settle();
    }

    /** Taps the field, checks the given rows of the dialog it opens and confirms. */
    private List<Object> pick(EditText field, int... rows) {
        // Clicking the field opens its choice dialog, so the latest dialog is that one.
        click(field);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int row : rows) {
            // In a multiple-choice list each item click toggles that row, so the listed rows end
            // up checked.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        List<Object> items = new ArrayList<>();
        // The items are read after confirming and cover the whole option list, not only the
        // checked rows.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    @Test
    public void locationGivesTypesAndLanguagesAndNextOpensPaymentOptionsWithTheStore() {
        // Row 1 of the types is "Vegetables". The field shows it as listed, but the store saves it
        // in lower case.
        assertEquals(Arrays.asList("Grocery", "Vegetables", "Flowers", "Stationary"),
                pick(address.binding.editTextStoreType, 1));
        // Rows 1 and 3 are "Hindi" and "Tamil", which become the store's language list in that
        // order.
        assertEquals(Arrays.asList("English", "Hindi", "Kannada", "Tamil", "Telugu"),
                pick(address.binding.edLanguage, 1, 3));
        assertEquals("Vegetables", address.binding.editTextStoreType.getText().toString());
        address.binding.editTextStoreName.setText("Fresh Greens");
        address.binding.editTextStoreAddress.setText("8 Lake Road");
        address.binding.editTextOwnerName.setText("Ravi K");
        address.binding.edAmount.setText("150");
        address.binding.edCharge.setText("25");
        click(address.binding.buttonDone);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentOptionsActivity.class.getName(), started.getComponent().getClassName());
        Stores store = (Stores) started.getSerializableExtra("store");
        assertEquals("Fresh Greens", store.getStoreName());
        assertEquals("vegetables", store.getStoreType());
        assertEquals(Arrays.asList("Hindi", "Tamil"), store.getLanguageList());
        assertEquals("8 Lake Road", store.getStoreAddress());
        assertEquals("Ravi K", store.getOwnerName());
        assertEquals("+919812345678", store.getTelephone());
        assertEquals("REG1234", store.getSecretCode());
        // Only the fix's latitude is checked, and it is stored as the string "12.97".
        assertEquals("12.97", store.getLat());
        // The amount and charge fields are parsed into floats: "150" gives 150 and "25" gives 25.
        assertEquals(150f, store.getMinimumAmount(), 0);
        assertEquals(25f, store.getDeliveryCharge(), 0);
    }

    @Test
    public void gpsSwitchedOffAtFirstStartOffersTheSettings() {
        // GPS is switched off only after setup's screen has started, so only this second launch,
        // which has no extras, sees it off and raises the settings prompt.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        launch(new Intent(app, AddressActivity.class));

        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("GPS is not enabled. Do you want to go to the settings menu?",
                ((TextView) settings.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void eachEmptyFieldIsRefusedInTurn() {
        EditText[] fields = {address.binding.editTextStoreName, address.binding.editTextStoreType,
                address.binding.editTextStoreAddress, address.binding.editTextOwnerName,
                address.binding.edAmount, address.binding.edCharge};
        String[] errors = {"Enter store name", "Select store type", "Enter Address", "Enter owner name",
                "Enter minimum amount", "Enter Delivery charge"};
        // Each field is filled with "1" only after its error is checked, so every press of done
        // fails on the next field in this order.
        for (int i = 0; i < fields.length; i++) {
            click(address.binding.buttonDone);
            assertEquals(errors[i], String.valueOf(fields[i].getError()));
            // No screen is started while any field is still refused.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            fields[i].setText("1");
        }
        // A comma decimal is refused with the same error as an empty charge, while "1.5" passes
        // and the payment screen starts.
        address.binding.edCharge.setText("1,5");
        click(address.binding.buttonDone);
        assertEquals("Enter Delivery charge", String.valueOf(address.binding.edCharge.getError()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        address.binding.edCharge.setText("1.5");
        click(address.binding.buttonDone);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
