/*
 * Main screen for a signed-in store. It shows the store's task list, kept current by a repeating
 * timer, by pull-to-refresh and by results from child screens. It keeps an open/closed switch in
 * step with the server and offers drawer navigation. onCreate builds the views, asks for
 * permissions and, when online, loads company info, cancel reasons and store details. onResume
 * re-checks the open state and restarts polling, and onPause stops polling. StoreUserData is the
 * shared state: each request reads the session token from it and results are written back to it.
 * Each callback turns the HTTP code into a status string through Utils.checkStatusCode.
 */
package com.eltaria.karo.trade.main;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.adapter.TasksAdapter;
import com.eltaria.karo.trade.databinding.ActivityMainBinding;
import com.eltaria.karo.trade.pojo.Stores;
import com.eltaria.karo.trade.pojo.Task;
import com.eltaria.karo.trade.pojo.TaskResponse;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {


    /**
     * Alias for this activity, used as the Context for dialogs, toasts, intents and Utils helpers,
     * including inside anonymous callbacks.
     */
    AppCompatActivity activity;
    /**
     * View holder for activity_main. It is assigned in onCreate before initView runs, and every
     * view access in this class goes through it.
     */
    ActivityMainBinding binding;
    List<String> permissionsList = new ArrayList<>();
    /**
     * Set when the user is sent to the app's system settings after denying a permission. onResume
     * reads it and runs the permission check once more on return.
     */
    boolean askOnceAgain = false;

    /**
     * Created in initView. Every network method reads the session token from it, so initView must
     * run before any of them is called.
     */
    private StoreUserData storeUserData;

    private List<Task> taskList = new ArrayList<>();
    private TasksAdapter tasksAdapter;

    // Polls the task list every 20 seconds while the activity is visible
    private Handler handler;
    /**
     * Each run posts itself again with `this`, so a single post starts a chain. The chain keeps
     * going until onPause calls removeCallbacks for the same Runnable instance.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getData();
            handler.postDelayed(this, 20000L);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = MainActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setHandler(new UserClickListener());

        // Order matters here. initView creates storeUserData, the adapter and the handler, and the
        // calls below depend on all three.
        initView();
        checkPermissions();

        // The online check only gates these three startup calls. Polling has already been started
        // inside initView, whatever the result of this check.
        if (Utils.isOnline(activity)) {
            getInfoCall();
            getReasonsCall();
            getStoreDetails();
        } else {
            Toast.makeText(activity, "No internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the store profile with the session token. On SUCCESS it caches the parsed Stores
     * object in StoreUserData, greets the owner by name and sets the switch from the stored open
     * flag. UNAUTHORIZED signs the user out. The progress overlay is hidden on every response and
     * on failure.
     */
    private void getStoreDetails() {
        binding.layoutProgress.setVisibility(View.VISIBLE);
        Map<String, String> map = Utils.getRequestParams();
        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));


        // The Firebase token is fetched and saved under TRADE_FCM only while the stored value is
        // empty. This request does not include it.
        if (storeUserData.getString("TRADE_FCM").length() == 0) {
            String refreshToken = FirebaseInstanceId.getInstance().getToken();
            storeUserData.setString("TRADE_FCM", refreshToken);
        }

        Call<ResponseBody> call = Utils.callApi().getStoreDetails(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.layoutProgress.setVisibility(View.GONE);

                try {
                    String responseStatus = Utils.checkStatusCode(response.code());

                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();

                        JSONObject jsonObject = new JSONObject(responseString);
                        // org.json's getJSONObject throws when "result" is missing or is not an
                        // object, and the outer catch takes that case. An empty result object
                        // skips the parsing.
                        if (jsonObject.getJSONObject("result") != null && jsonObject.getJSONObject("result").length() > 0) {
                            try {
                                Gson gson = new Gson();
                                Stores stores = gson.fromJson(jsonObject.getJSONObject("result").toString(), new TypeToken<Stores>() {
                                }.getType());
                                // Cached so that other code can read the store later, such as the
                                // delivery URL used by the drawer's dispatch and copy-link
                                // buttons.
                                storeUserData.setTrade(stores);

                                if (storeUserData.getTrade() != null) {
                                    binding.textViewPersonName.setText("Hi " + storeUserData.getTrade().getOwnerName() + "!");
                                }

                                // The switch takes the locally stored flag here, not a value from
                                // this response. isStoreOpen is what refreshes that flag from the
                                // server.
                                binding.globalToolbar.switchStoreOpenClose.setChecked(storeUserData.getBoolean("IS_STORE_OPEN"));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        // On UNAUTHORIZED, the stored session is wiped and SignUpActivity is
                        // started with CLEAR_TASK and NEW_TASK, which removes the existing task
                        // stack. finish() then closes this screen too. Every other callback in
                        // this class handles UNAUTHORIZED the same way.
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.layoutProgress.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        permissionsList.clear();
        // askOnceAgain is true only when the user came back from the settings screen opened by the
        // permission dialog. It is reset first so the check runs just once per trip.
        if (askOnceAgain) {
            askOnceAgain = false;
            checkPermissions();
        }
        // Shows the last known state at once, before isStoreOpen's network answer arrives and may
        // change it.
        binding.globalToolbar.switchStoreOpenClose.setChecked(storeUserData.getBoolean("IS_STORE_OPEN"));
        // Restarts the polling chain that onPause stopped, and fetches once right away.
        handler.post(runnable);
        isStoreOpen();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any child result with RESULT_OK triggers a refresh, whatever the request code, including
        // the 1001 used by callToCustomerDetails.
        if (resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    @Override
    protected void onPause() {
        try {
            if (handler != null && runnable != null) {
                // removeCallbacks drops every pending post of this Runnable, which ends the
                // self-repost chain while the screen is hidden.
                handler.removeCallbacks(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Collects only the permissions not yet granted among fine location, phone calls and phone
     * state, and asks for them in a single request. Example: if location is granted and the other
     * two are not, the request holds two entries. If all three are granted, no request is made.
     */
    private void checkPermissions() {

        int hasLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int hasCallPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
        int phoneStatusPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);

        List<String> permissions = new ArrayList<>();

        if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CALL_PHONE);
        }

        if (phoneStatusPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!permissions.isEmpty()) {
            // Request code 99 must match the case in onRequestPermissionsResult, or the answer
            // goes to the default branch.
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), 99);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case 99: {
                boolean denyPermission = false;
                // permissions and grantResults are parallel arrays. Any single denial sets the
                // flag. If the request was cancelled, both arrays are empty and no dialog appears.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Permissions", "Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Log.d("Permissions", "Permission Denied: " + permissions[i]);
                        denyPermission = true;
                    }
                }

                // The dialog's only button opens this app's system details page, where the user
                // can grant the permissions by hand.
                if (denyPermission)
                    showCustomDialog("You need to allow access to some permissions.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package",
                                            getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // Marked so that onResume, which runs when the user returns from
                            // settings, checks the permissions again.
                            askOnceAgain = true;
                        }
                    });
            }
            break;
            default: {
                // Request codes other than 99 fall through to the framework's default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            break;
        }
    }

    private void showCustomDialog(String msg, DialogInterface.OnClickListener onClickListener) {

        // setCancelable(false) means the dialog can only be closed with its button, so the given
        // listener always runs.
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("Ok", onClickListener)
                .setCancelable(false)
                .create().show();
    }

    /**
     * Wires up the toolbar, drawer, menu button, open/closed switch, task list and
     * pull-to-refresh. It also starts polling, shows any message passed in the launch intent, and
     * sets a first greeting from cached store data.
     */
    private void initView() {

        storeUserData = new StoreUserData(activity);

        setSupportActionBar(binding.globalToolbar.toolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.globalToolbar.toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Any open keyboard is hidden as soon as the drawer starts to move.
                Utils.hideKB(activity, binding.drawerLayout);

                // Slides the main content along with the drawer. Example: a 300 px drawer at
                // slideOffset 0.5 moves the content 150 px to the right.
                binding.layoutMain.setTranslationX(drawerView.getWidth() * slideOffset);
                binding.drawerLayout.bringChildToFront(drawerView);
                binding.drawerLayout.requestLayout();
            }
        };
        binding.drawerLayout.addDrawerListener(toggle);
        // The built-in hamburger indicator is turned off because the custom btnMenu below opens
        // and closes the drawer instead.
        toggle.setDrawerIndicatorEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toggle.syncState();

        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_nav);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.hideKB(activity, binding.globalToolbar.btnMenu);

                // The button toggles the start drawer: it closes it when open and opens it
                // otherwise.
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        binding.globalToolbar.switchStoreOpenClose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPressed is true only for a user tap. The setChecked calls made by the network
                // callbacks therefore change the switch without sending another request to the
                // server.
                if (compoundButton.isPressed()) {
                    storeAvailableStatus(isChecked);
                }
            }
        });

        binding.recyclerViewMain.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built with this same taskList instance. getData changes that list in
        // place and then calls notifyDataSetChanged.
        tasksAdapter = new TasksAdapter(activity, taskList);
        binding.recyclerViewMain.setAdapter(tasksAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until a getData callback turns it off, on both response and
                // failure.
                binding.swipeRefreshLayout.setRefreshing(true);
                getData();
            }
        });

        handler = new Handler();
        handler.post(runnable);

        // A launch intent that carries a messageKey extra shows that text in a popup once the
        // screen is built.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("messageKey")) {
                showMessagePopup(getIntent().getExtras().getString("messageKey"));
            }
        }

        if (storeUserData.getTrade() != null) {
            // First greeting, built from the store name cached earlier. getStoreDetails later
            // replaces it with the owner's name.
            binding.textViewPersonName.setText("Hi " + storeUserData.getTrade().getStoreName());
        }
    }

    /**
     * Shows a message dialog with a single OK button. Touching outside does not close it, and any
     * error while building it is caught and logged.
     */
    private void showMessagePopup(String messageKey) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(messageKey);
            builder.setPositiveButton("OK", null);

            final AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    // getButton only returns the button after the dialog is shown, which is why
                    // the click listener is attached in onShow. The listener calls cancel rather
                    // than dismiss.
                    Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    b.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            alertDialog.cancel();
                        }
                    });
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click target for the layout, handed to the binding in onCreate with setHandler. Each branch
     * compares the clicked view by identity with a binding field, and the keyboard is hidden
     * first.
     */
    public class UserClickListener {

        public void onClick(View view) {
            Utils.hideKB(activity, view);

            if (view == binding.btnOrder) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(activity, OrdersActivity.class));
                // overridePendingTransition(0, 0) turns off the transition animation for the
                // orders, dispatch and profile screens. FAQ, contact and about keep the default
                // animation.
                overridePendingTransition(0, 0);
            } else if (view == binding.btnDispatchOrder) {
                binding.drawerLayout.closeDrawer(Gravity.START);

                // Opens the cached store's delivery URL in an in-app web view with a
                // swipe-to-refresh layout, no URL bar and no open or close animations.
                new FinestWebView.Builder(activity)
                        .titleDefault("Dispatch orders")
                        .showUrl(false)
                        .iconDefaultColorRes(R.color.white)
                        .progressBarColorRes(R.color.colorPrimaryDark)
                        .showSwipeRefreshLayout(true)
                        .swipeRefreshColorRes(R.color.colorPrimaryDark)
                        .dividerHeight(0)
                        .gradientDivider(false)
                        .disableIconBack(false)
                        .disableIconMenu(false)
                        .setCustomAnimations(0, 0, 0, 0)
                        .show(storeUserData.getTrade().getDeliveryUrl());

                overridePendingTransition(0, 0);
            } else if (view == binding.btnProfile) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(activity, ProfileActivity.class));
                overridePendingTransition(0, 0);
            } else if (view == binding.btnFaq) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(activity, InfoActivity.class));
            } else if (view == binding.btnContact) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(activity, ContactUsActivity.class));
            } else if (view == binding.btnAbout) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(activity, AboutUsActivity.class));
            } else if (view == binding.btnLogout) {
                // Logout leaves the drawer as it is. On success, logoutAPI replaces this screen
                // with sign-up.
                logoutAPI();
            } else if (view == binding.btnDlLink) {
                // Copies the cached store's delivery URL to the clipboard as plain text and
                // confirms with a toast.
                ClipboardManager clipboard = (ClipboardManager) MainActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("DL-link Copied", storeUserData.getTrade().getDeliveryUrl());

                if (clipboard != null && clip != null) {
                    clipboard.setPrimaryClip(clip);
                    Utils.showToast(activity, "DL-link Copied");
                }
            }
        }
    }

    /**
     * Sends the wanted open state; the local flag changes only after a SUCCESS answer, and on a
     * failure or unhandled status the switch goes back to it.
     */
    public void storeAvailableStatus(boolean isOpen) {
        // The overlay is shown before the request and hidden again on every response and on
        // failure.
        binding.layoutProgress.setVisibility(View.VISIBLE);
        Map<String, String> map = Utils.getRequestParams();
        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
        Call<ResponseBody> call = Utils.callApi().storeAvailable(map, isOpen);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.layoutProgress.setVisibility(View.GONE);

                try {
                    String responseStatus = Utils.checkStatusCode(response.code());

                    if (responseStatus.equals("SUCCESS")) {
                        // The body is read in full and then discarded, because only the status
                        // matters here.
                        response.body().string();

                        // The local flag changes only here, and the switch is then set from the
                        // value just stored.
                        storeUserData.setBoolean("IS_STORE_OPEN", isOpen);
                        binding.globalToolbar.switchStoreOpenClose.setChecked(storeUserData.getBoolean("IS_STORE_OPEN"));

                        if (isOpen)
                            Toast.makeText(activity, "Task on", Toast.LENGTH_LONG).show();
                        else
                            Toast.makeText(activity, "Task off", Toast.LENGTH_LONG).show();

                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else if (responseStatus.equals("SHOW MESSAGE")) {

                        // For SHOW MESSAGE, the switch is unchecked but the stored flag stays
                        // unchanged. The text shown comes from the "error" field of the JSON error
                        // body.
                        binding.globalToolbar.switchStoreOpenClose.setChecked(false);

                        String responseString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(responseString);

                        new AlertDialog.Builder(activity)
                                .setMessage(jsonObject.getString("error"))
                                .setCancelable(true)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }).show();

                    } else {
                        // Any other status puts the switch back to the stored flag and shows the
                        // status string as a toast.
                        binding.globalToolbar.switchStoreOpenClose.setChecked(storeUserData.getBoolean("IS_STORE_OPEN"));
                        Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.layoutProgress.setVisibility(View.GONE);
                binding.globalToolbar.switchStoreOpenClose.setChecked(storeUserData.getBoolean("IS_STORE_OPEN"));
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches company info without a session token and without the progress overlay. On SUCCESS
     * the raw response text is stored under "info" for later reading. Other statuses, apart from
     * UNAUTHORIZED, show a toast, and a failure is only logged.
     */
    private void getInfoCall() {
        Map<String, String> map = Utils.getRequestParams();
        Call<ResponseBody> call = Utils.callApi().companyInfo(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseStatus = Utils.checkStatusCode(response.code());

                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();
                        storeUserData.setString("info", responseString);
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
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

    /**
     * Asks the server to end the session. Local data is cleared and sign-up opened only when a
     * SUCCESS response carries result.success set to true. If that flag is false, the user stays
     * on this screen without any message.
     */
    private void logoutAPI() {
        binding.layoutProgress.setVisibility(View.VISIBLE);
        Map<String, String> map = Utils.getRequestParams();

        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));

        Call<ResponseBody> call = Utils.callApi().logout(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.layoutProgress.setVisibility(View.GONE);

                try {
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {

                        // A SUCCESS status with code 405 is left without any action, and its body
                        // is not read.
                        if (response.code() != 405) {
                            String responseString = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            if (jsonObject.has("result")) {
                                // getBoolean throws if "success" is missing or is not a boolean.
                                // The catch below then logs it and the user stays signed in.
                                boolean success = jsonObject.getJSONObject("result").getBoolean("success");

                                if (success) {
                                    storeUserData.clearData(activity);
                                    startActivity(new Intent(activity, SignUpActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    finish();
                                }
                            }
                        }
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.layoutProgress.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the cancel reasons with the session token and stores the raw JSON under CANCEL_REASONS
     * for later reading. No overlay is shown, and a failure is only logged.
     */
    private void getReasonsCall() {
        Map<String, String> map = Utils.getRequestParams();
        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
        Call<ResponseBody> call = Utils.callApi().getCancelReasons(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseStatus = Utils.checkStatusCode(response.code());

                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();
                        Log.d("msg", "Cancel Reason : " + responseString);
                        storeUserData.setString("CANCEL_REASONS", responseString);
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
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

    /**
     * Fetches the task list and replaces taskList with it. It runs from the polling Runnable, from
     * pull-to-refresh and after a successful child result.
     */
    private void getData() {
        // Builds its own header map instead of Utils.getRequestParams, adding the session token
        // and the app id and key headers.
        Map<String, String> params = new HashMap<>();
        params.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
        params.put("X-tykik-appid", "YOUR_APP_ID");
        params.put("X-tykik-appkey", "YOUR_APP_KEY");

        Call<TaskResponse> call = Utils.callApi().getTasks(params);
        call.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {

                // The refresh spinner is stopped before the status is checked, so every response
                // ends it.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                try {
                    String responseStatus = Utils.checkStatusCode(response.code());

                    if (responseStatus.equals("SUCCESS")) {
                        // The list is cleared before anything is added, so each successful fetch
                        // replaces the old tasks instead of adding to them.
                        taskList.clear();

                        TaskResponse taskResponse = response.body();

                        if (taskResponse != null) {
                            // Example: a result with 3 tasks fills the list and hides the
                            // empty-state text. A null or empty result, or a null body, leaves the
                            // list empty and shows that text.
                            if (taskResponse.getResult() != null && taskResponse.getResult().size() > 0) {
                                taskList.addAll(response.body().getResult());

                                if (taskList.size() > 0) {
                                    binding.textViewStub.setVisibility(View.GONE);
                                    tasksAdapter.notifyDataSetChanged();
                                } else {
                                    tasksAdapter.notifyDataSetChanged();
                                    binding.textViewStub.setVisibility(View.VISIBLE);
                                }

                            } else {
                                tasksAdapter.notifyDataSetChanged();
                                binding.textViewStub.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tasksAdapter.notifyDataSetChanged();
                            binding.textViewStub.setVisibility(View.VISIBLE);
                        }
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        // Any other status also empties the list and shows the empty-state text.
                        taskList.clear();
                        tasksAdapter.notifyDataSetChanged();
                        binding.textViewStub.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A parsing or UI error empties the list and opens the drawer. The empty-state
                    // text is not changed here.
                    taskList.clear();
                    tasksAdapter.notifyDataSetChanged();
                    binding.drawerLayout.openDrawer(Gravity.START);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                // On a network failure the list is emptied, the drawer is opened and the refresh
                // spinner is stopped.
                taskList.clear();
                tasksAdapter.notifyDataSetChanged();
                binding.drawerLayout.openDrawer(Gravity.START);

                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Opens the details screen for one task, passed as the "item" extra, with request code 1001.
     * onActivityResult refreshes the list when that screen returns RESULT_OK.
     */
    public void callToCustomerDetails(Task item) {
        try {
            startActivityForResult(new Intent(activity, CustomerDetailsActivity.class).putExtra("item", item), 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server whether the store is open and writes the answer both to the IS_STORE_OPEN
     * flag and to the switch. It runs on every onResume.
     */
    private void isStoreOpen() {
        binding.layoutProgress.setVisibility(View.VISIBLE);

        Map<String, String> map = Utils.getRequestParams();
        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
        Call<ResponseBody> call = Utils.callApi().isStoreOn(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.layoutProgress.setVisibility(View.GONE);
                try {
                    String responseStatus = Utils.checkStatusCode(response.code());

                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();

                        JSONObject jsonObject = new JSONObject(responseString);
                        // A "result" that is present but is not an object makes getJSONObject
                        // throw, and the catch below takes that case.
                        if (jsonObject.has("result")) {
                            JSONObject resultObject = jsonObject.getJSONObject("result");

                            if (resultObject != null && resultObject.length() > 0) {
                                // optBoolean returns false when "success" is missing or is not a
                                // boolean, so in that case the store is recorded as closed.
                                storeUserData.setBoolean("IS_STORE_OPEN", resultObject.optBoolean("success"));
                                binding.globalToolbar.switchStoreOpenClose.setChecked(resultObject.optBoolean("success"));
                            }
                        }
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else if (responseStatus.equals("SHOW MESSAGE")) {

                        // For SHOW MESSAGE, the switch is both unchecked and disabled, and the
                        // server's "error" text is shown in a dialog. Nothing in this method turns
                        // the switch back on.
                        binding.globalToolbar.switchStoreOpenClose.setChecked(false);
                        binding.globalToolbar.switchStoreOpenClose.setEnabled(false);

                        String responseString = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(responseString);

                        new AlertDialog.Builder(activity)
                                .setMessage(jsonObject.getString("error"))
                                .setCancelable(true)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }).show();

                    } else {
                        Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.layoutProgress.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }


    private void sendNotification(String messageBody, boolean isDispatched, String messageKey, boolean isDispatchNotification, boolean isRecievedRefresh) {
        Intent intent = null;
        if (isDispatched) {
            intent = new Intent(this, DispatchActivity.class);
            intent.putExtra("messageKey", messageKey);
        } else {
            if (isRecievedRefresh) {
                intent = new Intent(this, MainActivity.class);
            } else {
                intent = new Intent(this, OrdersActivity.class);
                intent.putExtra("messageKey", messageKey);
            }
        }
        intent.putExtra("notificationData", messageBody);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT: each pending intent fires once; its own request code keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);

        Uri defaultSoundUri = null;

        if (isDispatchNotification) {
            defaultSoundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.dispatch_notification_sound);
        } else {
            defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(icon)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(messageKey)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        if (isDispatchNotification) {
            notificationBuilder.setVibrate(new long[]{0, 10000});
        } else {
            notificationBuilder.setVibrate(new long[]{0, 10});
        }

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(messageKey);
        bigText.setBigContentTitle(getResources().getString(R.string.app_name));
        bigText.setSummaryText(getResources().getString(R.string.app_name));

        notificationBuilder.setStyle(bigText);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }
}
