/*
 * Tracks the device location from the constructor onward. getLocation checks the permissions and
 * enabled providers, registers this object for updates from each provider it may use, and seeds
 * location with a last known fix. onLocationChanged then overwrites that fix with whatever arrives
 * from any registered provider. The getters read the shared location field and fall back to 0.
 * canGetLocation is true once at least one usable provider is enabled.
 */
package com.eltaria.karo.trade.utils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

/**
 * Reads the device location from the GPS and network providers. Latitude and longitude are 0
 * until a fix (the last known location counts as one).
 */
public class GpsTracker implements LocationListener {

    /**
     * 30 000 milliseconds, so updates come at most every 30 seconds.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 30;
    /**
     * In metres: smaller moves do not trigger an update.
     */
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context context;
    private LocationManager locationManager;
    private Location location;
    private boolean canGetLocation = false;

    public GpsTracker(Context context) {
        this.context = context;
        getLocation();
    }

    /**
     * Without a location permission nothing is requested and canGetLocation stays false. The GPS
     * provider needs fine location; the network provider takes either.
     */
    private void getLocation() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            return;
        }
        // Only fine permission allows GPS, so with coarse alone this is false and only the network
        // provider is used.
        boolean isGPSEnabled = fine && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGPSEnabled) {
            canGetLocation = true;
            // Registers this object, so onLocationChanged receives later GPS fixes.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
            // Can be null when GPS has no stored fix, and the network branch then supplies one.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (isNetworkEnabled) {
            canGetLocation = true;
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
            // A GPS last-known fix takes priority over the network one.
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        if (location != null) {
            return location.getLatitude();
        }
        // A fix at exactly 0 gives the same value, so canGetLocation, not the number, shows
        // whether a fix is available.
        return 0;
    }

    public double getLongitude() {
        if (location != null) {
            return location.getLongitude();
        }
        return 0;
    }

    /**
     * Offers the system location settings.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("GPS settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to the settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system screen where location providers are switched on.
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Any registered provider's update replaces the last, so the newest fix wins whatever its
        // source.
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

}
