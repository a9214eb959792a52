package com.eltaria.karo.trade.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static helpers shared by the screens: the API service, request headers, status mapping,
 * connectivity, keyboard, toast, progress dialog and geocoding.
 */
public class Utils {

    /**
     * One dialog shared by all screens. Any screen's dismissProgress closes whichever is showing.
     */
    private static ProgressDialog progressDialog;

    /**
     * The base URL is the BASE_URL system property when set, else Constants.BASE_URL; either
     * must end with "/".
     */
    public static API callApi() {
        String baseUrl = System.getProperty("BASE_URL");
        if (baseUrl == null || baseUrl.length() == 0) {
            baseUrl = Constants.BASE_URL;
        }
        // A new Retrofit and service is built on every call, so the base URL is read each time.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(API.class);
    }

    /**
     * A new map on each call, so callers can add the session token. No Content-Type: Retrofit
     * sets it per call (form or JSON).
     */
    public static Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("X-tykik-appid", "YOUR_APP_ID");
        params.put("X-tykik-appkey", "YOUR_APP_KEY");
        return params;
    }

    /**
     * "SUCCESS", "UNAUTHORIZED" and "SHOW MESSAGE" are compared by the callers; any other text is
     * shown to the user as it is.
     */
    public static String checkStatusCode(int code) {
        // 204 gives "SUCCESS", 503 "Server error", 302 "Something went wrong (302)" and 410
        // "Something went wrong (410)".
        if (code >= 200 && code < 300) {
            return "SUCCESS";
        }
        switch (code) {
            case 401:
                return "UNAUTHORIZED";
            case 403:
                return "SHOW MESSAGE";
            case 400:
                return "Bad request";
            case 404:
                return "Not found";
            case 405:
                return "Method not allowed";
            case 408:
                return "Request timed out";
            default:
                // Reached only by codes not matched above, so every 5xx gives the same text.
                if (code >= 500) {
                    return "Server error";
                }
                return "Something went wrong (" + code + ")";
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline. Connected does not mean the
        // server can be reached.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void hideKB(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showProgress(Activity activity) {
        showProgress(activity, "Please wait...");
    }

    /**
     * One dialog at a time: a dialog still showing is dismissed before the new one opens.
     */
    public static void showProgress(Activity activity, String message) {
        dismissProgress();
        // The activity must still have its window, or show() throws.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // The back button cannot close it, so every request path must call dismissProgress.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog is showing.
     */
    public static void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    /**
     * The first address line found for the point, or "" when there is none.
     */
    public static String getAddressFromlatLong(Context context, double latitude, double longitude) {
        Address address = firstAddress(context, latitude, longitude);
        return address == null || address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
    }

    /**
     * The postal code found for the point, or "" when there is none.
     */
    public static String getPostalCodeFromlatLong(Context context, double latitude, double longitude) {
        Address address = firstAddress(context, latitude, longitude);
        return address == null || address.getPostalCode() == null ? "" : address.getPostalCode();
    }

    private static Address firstAddress(Context context, double latitude, double longitude) {
        try {
            // This is a blocking lookup that asks for at most one result. An IOException, such as
            // when the service is unavailable, gives null.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
