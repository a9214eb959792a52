package com.google.android.gms.maps.model;

/**
 * Stand-in for the maps LatLng: play-services-maps is served only in androidx builds that clash
 * with the support library at aapt, and the app only builds one from a location fix.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
