/*
 * Collects a store's details for registration, along with the device location tied to them, then
 * hands both to PaymentOptionsActivity on Done. The location comes from a chain started in
 * initViews: on API 23 and up, a runtime permission request; then checkGpsStatus; then, if GPS is
 * off, a Play services settings check in enableGPS; and finally getAddress, which reads GpsTracker
 * and caches latitude, longitude, address and postalCode. A fix schedules getData, which loads
 * seller types for that postal code into itemList and then calls getLanguageData to fill the
 * language multi-select. The store type and language fields open choice dialogs fed by those
 * lists, and UserClickListener checks the form in order before building a Stores object from the
 * fields and the starting Intent's extras. An UNAUTHORIZED answer from getData wipes stored user
 * data and restarts at SignUpActivity.
 */
package com.eltaria.karo.trade.main;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.controls.MultiSelectDialog;
import com.eltaria.karo.trade.databinding.ActivityAddressBinding;
import com.eltaria.karo.trade.pojo.CategoryItem;
import com.eltaria.karo.trade.pojo.LanguageResponse;
import com.eltaria.karo.trade.pojo.Stores;
import com.eltaria.karo.trade.utils.GpsTracker;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Same object as this, assigned first in onCreate so that every later callback and dialog can
     * use it as a context.
     */
    AppCompatActivity activity;
    private StoreUserData storeUserData;
    /**
     * Created in onCreate; every form field and button is reached through it, so it must exist
     * before initViews runs.
     */
    ActivityAddressBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Replaced with a new GpsTracker before each getAddress call (onResume, checkGpsStatus, the
     * settings result and onActivityResult), so each read uses a tracker made after the latest
     * permission or GPS change.
     */
    private GpsTracker gpsTracker;
    /**
     * Writes the chosen languages into edLanguage. Its items arrive from getLanguageData, and its
     * selection is copied into the Stores object on Done.
     */
    private MultiSelectDialog multiSelectDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_address);
        // UserClickListener.onClick tells the clicked view apart by comparing it with the
        // binding's fields, so one handler serves Done, store type and language.
        binding.setHandler(new UserClickListener());

        progressDialog = new ProgressDialog(activity);
        // With setCancelable(false), a back press does not close the dialog while it is shown.
        progressDialog.setCancelable(false);

        // Must follow setContentView, because initViews reads views from binding.
        initViews();
    }

    List<String> permissionsList = new ArrayList<>();
    /**
     * Set when the denial dialog sends the user to the app settings screen. The next onResume
     * reads it, clears it and asks for permission again instead of reading a location.
     */
    boolean askOnceAgain = false;

    public LocationManager locationManager = null;
    private boolean isGPSEnabled = false;

    /**
     * Asks LocationManager whether the GPS provider is on. When it is, a location is read at once;
     * when it is off, or no LocationManager exists, the settings check in enableGPS starts and its
     * result comes back asynchronously.
     */
    public void checkGpsStatus() {

        // Disconnect and drop any earlier client, connected or not, so that enableGPS, which only
        // builds a client when the field is null, creates and connects a fresh one for each new check.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        if (locationManager != null) {
            boolean gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsStatus) {
                // A fresh tracker is made so that getAddress reads from a tracker started with GPS
                // already on.
                gpsTracker = new GpsTracker(activity);
                getAddress();
                isGPSEnabled = true;
                Toast.makeText(activity, "GPS Enabled.", Toast.LENGTH_LONG).show();
            } else {
                isGPSEnabled = false;
                // enableGPS only does work when googleApiClient is null, which the block at the
                // top of this method guarantees here.
                enableGPS();
                Toast.makeText(activity, "Please enable GPS.", Toast.LENGTH_LONG).show();
            }
        } else {
            isGPSEnabled = false;
            enableGPS();
            Toast.makeText(activity, "Please enable GPS.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets up the stored-data helper, the language dialog, the back button and the location flow,
     * then either retries the location or fetches data, depending on whether a fix already exists.
     */
    private void initViews() {
        storeUserData = new StoreUserData(activity);

        multiSelectDialog = new MultiSelectDialog(activity, binding.edLanguage, "Select Language");

        binding.searchToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.searchToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Below API 23 (M), location permission is granted at install, so the runtime request is
        // skipped and the GPS check runs directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            gpsTracker = new GpsTracker(activity);
            checkGpsStatus();
        } else {
            // Made here too, as getAddress below reads it even when checkGpsStatus finds GPS off.
            gpsTracker = new GpsTracker(activity);
            checkPermissions();
        }

        Log.d("TestData", "Data : " + postalCode);
        // latLong is set only by getAddress on a fix. If checkGpsStatus above already got one, a
        // getData is queued 1000 ms later besides the 100 ms one getAddress scheduled. Otherwise
        // getAddress runs again, which does nothing while permission is still pending.
        if (latLong.length() == 0) {
            getAddress();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 1000);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        permissionsList.clear();
        // True only after the user was sent to settings following a denial, so the permission
        // check runs again on return. Otherwise, including the first resume after onCreate, the
        // location is read again so a fix gained while paused refreshes the fields and refetches
        // seller types.
        if (askOnceAgain) {
            askOnceAgain = false;
            checkPermissions();
        } else {
            gpsTracker = new GpsTracker(activity);
            getAddress();
        }
    }

    @Override
    protected void onDestroy() {
        // The settings check's client holds this activity as its callbacks.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Only ACCESS_FINE_LOCATION is requested, under request code 99, which
     * onRequestPermissionsResult matches. When it is already granted, the flow goes straight to
     * checkGpsStatus.
     */
    private void checkPermissions() {
        int locPermision = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> permissions = new ArrayList<>();
        if (locPermision != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), 99);
        } else {
            checkGpsStatus();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // Becomes true if any returned permission is denied. With empty result arrays the
                // loop never runs, required stays false and the granted branch runs.
                boolean required = false;
                for (int i = 0; i < permissions.length; i++) {

                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Permissions", "Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Log.d("Permissions", "Permission Denied: " + permissions[i]);
                        required = true;
                    }
                }
                if (required) {
                    showCustomDialog("You need to allow access to some permissions.",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Opens this app's details page in system settings so the user
                                    // can grant the permission by hand; askOnceAgain then makes
                                    // onResume check again on return.
                                    Intent intent = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    askOnceAgain = true;
                                }
                            }
                    );
                } else {
                    // checkGpsStatus may read a location synchronously. getData runs 1000 ms later
                    // with whatever postalCode holds by then, which may still be the initial empty
                    // string if no fix came in.
                    checkGpsStatus();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();
                        }
                    }, 1000);
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the only way out is the Ok
     * button, whose listener the caller supplies.
     */
    private void showCustomDialog(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("Ok", onClickListener)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Fetches seller types for the current postalCode. On success, the JSON "result" array is
     * parsed with Gson into itemList, which feeds the store type dialog, and only then are
     * languages requested, so languages always load after types.
     */
    private void getData() {
        Call<ResponseBody> call = Utils.callApi().sellerType(
                Utils.getRequestParams(), postalCode
        );
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Utils.checkStatusCode turns the HTTP code into a string. Only "SUCCESS" and
                    // "UNAUTHORIZED" are acted on here; any other value leaves itemList as it was.
                    String status = Utils.checkStatusCode(response.code());
                    if (status.equals("SUCCESS")) {
                        // Cleared before parsing, so a success with an empty "result" array leaves
                        // no types from an earlier postal code.
                        itemList.clear();

                        // If "result" is missing, getJSONArray throws. The catch below absorbs it,
                        // which leaves itemList empty and skips the language fetch.
                        String resp = response.body().string();
                        JSONObject jsonObject = new JSONObject(resp);
                        JSONArray array = jsonObject.getJSONArray("result");
                        if (array != null && array.length() > 0) {
                            Gson gson = new Gson();
                            itemList = gson.fromJson(array.toString(), new TypeToken<List<CategoryItem>>() {
                            }.getType());
                        }

                        getLanguageData();

                    } else if (status.equals("UNAUTHORIZED")) {
                        // A rejected session wipes stored user data and restarts at SignUpActivity
                        // in a cleared task, so a back press cannot return here.
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        );
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void callRegisterAPI() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        } else {
            progressDialog.setMessage("Please wait...");
            if (!progressDialog.isShowing())
                progressDialog.show();
        }
        String token = FirebaseInstanceId.getInstance().getToken();
        storeUserData.setString("TRADE_FCM", token);
        Map<String, String> map = Utils.getRequestParams();
        Stores stores = new Stores();
        stores.setDeviceId(token);
        stores.setLat(String.valueOf(latitude));
        stores.setLang(String.valueOf(longitude));
        stores.setOwnerName(binding.editTextOwnerName.getText().toString().trim());
        stores.setSecretCode(getIntent().getExtras().getString("TRADE_SECRET_CODE", ""));
        stores.setStoreAddress(binding.editTextStoreAddress.getText().toString().trim());
        stores.setStoreName(binding.editTextStoreName.getText().toString().trim());
        stores.setStoreType(binding.editTextStoreType.getText().toString().toLowerCase(Locale.ENGLISH).trim());
        stores.setTelephone(getIntent().getExtras().getString("TRADE_MOBILE", ""));
        stores.setLanguageList(multiSelectDialog.getSelectedStrings());


        Call<ResponseBody> call = Utils.callApi().register(map, stores);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                try {
                    String status = Utils.checkStatusCode(response.code());
                    if (status.equals("SUCCESS")) {
                        String resp = response.body().string();
                        JSONObject jsonObject = new JSONObject(resp);
                        storeUserData.setString("TRADE_TOKEN", jsonObject.getJSONObject("result").getString("sessionToken"));
                        storeUserData.setTrade(stores);
                        startActivity(new Intent(activity, MainActivity.class));
                        finish();
                    } else if (status.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        );
                        finish();
                    } else {
                        Toast.makeText(activity, status, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                t.printStackTrace();
            }
        });
    }


    /**
     * Needs fine or coarse location permission; without either it does nothing. With a fix, it
     * caches the coordinates, the geocoded address and the postal code, then schedules getData 100
     * ms later to load seller types for that postal code.
     */
    private void getAddress() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (gpsTracker.canGetLocation()) {
                // Either coordinate reading exactly 0 counts as no fix, and the settings alert is
                // shown instead.
                if (gpsTracker.getLatitude() != 0 && gpsTracker.getLongitude() != 0) {
                    // For latitude 12.5 and longitude 77.25, latLong becomes "12.5,77.25".
                    latLong = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                    latitude = gpsTracker.getLatitude();
                    longitude = gpsTracker.getLongitude();
                    address = Utils.getAddressFromlatLong(activity, gpsTracker.getLatitude(), gpsTracker.getLongitude());
                    // getData sends postalCode as its query value, so it must be set before the
                    // delayed call runs.
                    postalCode = Utils.getPostalCodeFromlatLong(activity, gpsTracker.getLatitude(), gpsTracker.getLongitude());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();
                        }
                    }, 100);
                } else {
                    Toast.makeText(activity, "GPS is not enabled.", Toast.LENGTH_LONG).show();
                    gpsTracker.showSettingsAlert();
                }
            } else {
                gpsTracker.showSettingsAlert();
            }
        }
    }


    /**
     * Empty until getAddress gets a fix; initViews reads it to choose between fetching data and
     * trying again for a location.
     */
    private String latLong = "";
    private String address = "";
    private String name = "";
    private String email = "";
    private String mobile = "";
    private String type = "";
    /**
     * Both stay 0 until a fix, so a Done press before any fix sends "0.0" for latitude and
     * longitude.
     */
    private double latitude = 0;
    private double longitude = 0;
    private boolean isTradeExist = false;
    private List<String> languageList = new ArrayList<>();
    private String language = "";
    /**
     * Query value for getData. showListDialog also checks it to decide between refetching types
     * and restarting the GPS check.
     */
    private String postalCode = "";

    /** A plain decimal such as "150", "2.5" or ".5", which Float.parseFloat reads. */
    private static final String NUMBER = "\\d+\\.?\\d*|\\.\\d+";

    /**
     * Bound to the layout through setHandler. Checks run in display order, and only the first
     * empty field, or amount that is not a number, gets an error and focus.
     */
    public class UserClickListener {

        /**
         * Hides the keyboard on any click, then dispatches by comparing v with the bound views.
         */
        public void onClick(View v) {
            Utils.hideKB(activity, binding.buttonDone);
            if (v == binding.buttonDone) {
                if (TextUtils.isEmpty(binding.editTextStoreName.getText().toString().trim())) {
                    binding.editTextStoreName.setError("Enter store name");
                    binding.editTextStoreName.requestFocus();
                } else if (TextUtils.isEmpty(binding.editTextStoreType.getText().toString().trim())) {
                    binding.editTextStoreType.setError("Select store type");
                    binding.editTextStoreType.requestFocus();
                } else if (TextUtils.isEmpty(binding.editTextStoreAddress.getText().toString().trim())) {
                    binding.editTextStoreAddress.setError("Enter Address");
                    binding.editTextStoreAddress.requestFocus();
                } else if (TextUtils.isEmpty(binding.editTextOwnerName.getText().toString().trim())) {
                    binding.editTextOwnerName.setError("Enter owner name");
                    binding.editTextOwnerName.requestFocus();
                } else if (!binding.edAmount.getText().toString().trim().matches(NUMBER)) {
                    binding.edAmount.setError("Enter minimum amount");
                    binding.edAmount.requestFocus();
                } else if (!binding.edCharge.getText().toString().trim().matches(NUMBER)) {
                    binding.edCharge.setError("Enter Delivery charge");
                    binding.edCharge.requestFocus();
                } else {
                    // getToken can return null before a token has been generated, and that value
                    // is stored under "TRADE_FCM" and sent as the device id as it is.
                    String token = FirebaseInstanceId.getInstance().getToken();
                    storeUserData.setString("TRADE_FCM", token);
                    Stores stores = new Stores();
                    stores.setDeviceId(token);
                    // Sent as String.valueOf text, so 12.5 becomes "12.5".
                    stores.setLat(String.valueOf(latitude));
                    stores.setLang(String.valueOf(longitude));
                    stores.setOwnerName(binding.editTextOwnerName.getText().toString().trim());
                    // Both extras fall back to "" when the key is absent from the Intent that
                    // started this screen.
                    stores.setSecretCode(getIntent().getExtras().getString("TRADE_SECRET_CODE", ""));
                    stores.setStoreAddress(binding.editTextStoreAddress.getText().toString().trim());
                    stores.setStoreName(binding.editTextStoreName.getText().toString().trim());
                    // Lowercased with Locale.ENGLISH so the result does not depend on the device
                    // language, then trimmed: "Grocery " becomes "grocery".
                    stores.setStoreType(binding.editTextStoreType.getText().toString().toLowerCase(Locale.ENGLISH).trim());
                    stores.setTelephone(getIntent().getExtras().getString("TRADE_MOBILE", ""));
                    stores.setLanguageList(multiSelectDialog.getSelectedStrings());
                    // Both amounts were checked above to be plain decimals that Float.parseFloat reads.
                    stores.setMinimumAmount(Float.parseFloat(binding.edAmount.getText().toString().trim()));
                    stores.setDeliveryCharge(Float.parseFloat(binding.edCharge.getText().toString().trim()));
                    // Stores goes in as an Intent extra, so it must be Parcelable or Serializable.
                    // Registration continues in PaymentOptionsActivity with this object.
                    startActivity(new Intent(activity, PaymentOptionsActivity.class).putExtra("store", stores));
                }
            } else if (v == binding.editTextStoreType) {
                // itemList may still be empty here; in that case showListDialog fetches again
                // instead of opening.
                showListDialog(activity, itemList);
            } else if (v == binding.edLanguage) {
                multiSelectDialog.showMultiDialog();
            }
        }
    }


    /**
     * Seller types from getData, replaced on each successful fetch and read when the store type
     * field is tapped.
     */
    private List<CategoryItem> itemList = new ArrayList<>();

    /**
     * Shows a single-choice list of type names with row 0 preselected and type set to match, so
     * pressing Select without a tap picks the first entry. With a null or empty list, no dialog
     * opens: a known postal code triggers getData again, otherwise the GPS check restarts to
     * obtain one.
     */
    public void showListDialog(Activity activity, final List<CategoryItem> list) {
        if (list != null && list.size() != 0) {
            final String[] types = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                types[i] = list.get(i).getType();
            }
            type = list.get(0).getType();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setSingleChoiceItems(types, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the tapped row index, so tapping the second row of [Shop, Cafe]
                    // sets type to "Cafe".
                    type = list.get(which).getType();
                }
            });
            // Null listeners still create the buttons. The real handlers are attached in onShow
            // because getButton returns null before the dialog is shown; a View listener there
            // replaces the default dismiss, so each handler dismisses explicitly.
            builder.setPositiveButton("Select", null);
            builder.setNegativeButton("Cancel", null);
            final AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    // Associate listeners with the positive button on the AlertDialog
                    Button okbutton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    okbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d("msg", "Store type : " + type);
                            // Only Select writes to the field; tapping a row only updates type.
                            binding.editTextStoreType.setText(type);
                            alertDialog.dismiss();
                        }
                    });

                    Button notbutton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    notbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            // Cancel clears type but leaves any earlier text in editTextStoreType,
                            // so the Done check still sees that text.
                            type = "";
                        }
                    });
                }
            });
            alertDialog.show();
        } else {
            if (postalCode != null && postalCode.length() != 0) {
                getData();
            } else {
                checkGpsStatus();
            }
        }
    }


    /**
     * Language names from the last successful getLanguageData; the response can replace this list
     * with null.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * Called only after seller types load. It fills multiSelectDialog only when the result list is
     * non-empty, so an empty answer leaves earlier items in place.
     */
    private void getLanguageData() {
        try {
            Map<String, String> params = Utils.getRequestParams();
            Call<LanguageResponse> call = Utils.callApi().getLanguages(params);
            call.enqueue(new Callback<LanguageResponse>() {
                @Override
                public void onResponse(Call<LanguageResponse> call, Response<LanguageResponse> response) {
                    try {
                        String status = Utils.checkStatusCode(response.code());
                        if (status.equals("SUCCESS")) {
                            LanguageResponse languageResponse = response.body();
                            // Cleared first and then replaced by the response list; with a null
                            // body it stays empty.
                            stringList.clear();
                            if (languageResponse != null) {
                                stringList = languageResponse.getResult();
                                if (stringList != null && stringList.size() > 0) {
                                    multiSelectDialog.setItems(stringList);
                                }
                            }
                        } else {
                            // For non-success codes, the server's error text is shown; if reading
                            // it throws, the catch below handles it.
                            Utils.showToast(activity, "" + response.errorBody().string());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<LanguageResponse> call, Throwable t) {
                    // Utils.dismissProgress is called here; this activity's own progressDialog
                    // field is not touched.
                    Utils.dismissProgress();
                    t.printStackTrace();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as showListDialog for one language: the first entry is preselected, Select
     * writes language into edLanguage and Cancel clears language. A null or empty list only shows
     * a toast.
     */
    public void showLanguageDialog(Activity activity, final List<String> list) {
        if (list != null && list.size() != 0) {
            final String[] types = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                types[i] = list.get(i);
            }
            language = list.get(0);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setSingleChoiceItems(types, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    language = list.get(which);
                }
            });
            builder.setPositiveButton("Select", null);
            builder.setNegativeButton("Cancel", null);
            final AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Associate listeners with the positive button on the AlertDialog
                    Button okbutton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    okbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d("msg", "Store type : " + language);
                            binding.edLanguage.setText(language);
                            alertDialog.dismiss();
                        }
                    });

                    Button notbutton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    notbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            language = "";
                        }
                    });
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(activity, "Language not found.", Toast.LENGTH_LONG).show();
        }
    }

    private String prepareLanguageJson() {
        String json = "[]";
        try {
            List<String> list = multiSelectDialog.getSelectedStrings();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                jsonArray.put(list.get(i));
            }
            json = jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is checked but requestCode is not, so any child result with RESULT_OK, such
        // as the settings resolution started with 1003 in enableGPS, makes a new tracker and reads
        // the location.
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            gpsTracker = new GpsTracker(activity);
            getAddress();
            onResume();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Set by enableGPS, which skips all work while this is non-null; checkGpsStatus clears it
     * first so each check builds a new client, and onDestroy disconnects it.
     */
    private GoogleApiClient googleApiClient;

    /**
     * Asks Play services whether the current location settings satisfy a high-accuracy request
     * and, when they do not, lets the system show a dialog to turn location on. Any exception
     * thrown while building the request is printed and the method returns.
     */
    private void enableGPS() {
        try {
            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                        .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
                googleApiClient.connect();

                LocationRequest locationRequest = LocationRequest.create();

                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // Interval 30 * 1000 = 30000 ms and fastest 5 * 1000 = 5000 ms. The request only
                // describes the needed settings here; no location updates are requested with it.
                locationRequest.setInterval(30 * 1000);
                locationRequest.setFastestInterval(5 * 1000);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

                builder.setAlwaysShow(true);

                PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult result) {
                        final Status status = result.getStatus();
                        final LocationSettingsStates state = result.getLocationSettingsStates();
                        switch (status.getStatusCode()) {
                            // Settings already fit, so a new tracker is made and the location is
                            // read at once.
                            case LocationSettingsStatusCodes.SUCCESS:
                                gpsTracker = new GpsTracker(activity);
                                getAddress();
                                break;
                            // No system dialog can fix the settings, and this branch takes no
                            // further step.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                break;
                            // The system can show a dialog to change the settings; the user's
                            // answer reaches onActivityResult.
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    // 1003 is the request code passed with the resolution;
                                    // onActivityResult does not compare it.
                                    status.startResolutionForResult(activity, 1003);
                                } catch (IntentSender.SendIntentException e) {
                                }
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
