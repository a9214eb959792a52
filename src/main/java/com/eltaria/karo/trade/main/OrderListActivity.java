/*
 * Lists a store's orders between the "startDate" and "endDate" extras, fetched from the server
 * each time the activity resumes. onCreate reads the dates and binds the layout, and initViews
 * sets up the back button and the RecyclerView. onResume then calls getTotal, which sends the
 * dates with the stored session token and shows the parsed orders. Under request code 99, a
 * permission flow asks for location and phone access. When a permission is denied, the dialog
 * sends the user to app settings and sets askOnceAgain, so the next onResume checks again.
 */
package com.eltaria.karo.trade.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.adapter.OrderListAdapter;
import com.eltaria.karo.trade.databinding.ActivityOrderListBinding;
import com.eltaria.karo.trade.pojo.OrderByDate;
import com.eltaria.karo.trade.pojo.OrderByDateResponse;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListActivity extends AppCompatActivity {

    ActivityOrderListBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    List<String> permissionsList = new ArrayList<>();
    /**
     * Set to true only when the user taps Ok in the settings dialog. The next onResume reads it
     * and resets it.
     */
    boolean askOnceAgain = false;
    private OrderByDateResponse orderByDateResponse;
    private List<OrderByDate> orders = new ArrayList<>();
    private OrderListAdapter orderListAdapter;
    /**
     * Defaults to empty strings and is overwritten only from the launch extras, then passed
     * unchanged to the orders request.
     */
    private String startDate = "", endDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_order_list);
        storeUserData = new StoreUserData(this);
        // getExtras() returns null without extras, and the next line would then throw. Callers
        // must pass a Bundle, and missing date keys become "".
        Bundle bundle = getIntent().getExtras();
        startDate = bundle.getString("startDate", "");
        endDate = bundle.getString("endDate", "");
        initViews();
    }

    private void initViews() {
        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKB(activity, binding.globalToolbar.btnMenu);
                finish();
                overridePendingTransition(0, 0);
            }
        });

        binding.recyclerViewOrderList.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    protected void onResume() {
        super.onResume();

        permissionsList.clear();
        // The flag is reset before checking, so returning from settings triggers exactly one
        // recheck.
        if (askOnceAgain) {
            askOnceAgain = false;
            checkPermissions();
        }

        // Call API if internet is available
        if (Utils.isOnline(activity)) {
            // Fetching on every resume refreshes the list whenever the user comes back to this
            // screen.
            getTotal();
        } else {
            Toast.makeText(activity, "No internet connection.",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void getTotal() {
        Utils.showProgress(activity, "Fetch Orders...");
        Map<String, String> map = Utils.getRequestParams();
        // Adds the session token that callLogin in NumberVerificationActivity stored as
        // TRADE_TOKEN.
        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));

        Call<ResponseBody> call = Utils.callApi().orders(map, startDate, endDate);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();
                        // Gson maps the whole body onto OrderByDateResponse. A null object or a
                        // null result takes the "Records not found" branch.
                        orderByDateResponse = new Gson().fromJson(responseString, OrderByDateResponse.class);
                        if (orderByDateResponse != null && orderByDateResponse.getResult() != null) {

                            // The list is cleared before addAll, so repeated resumes replace the
                            // orders. A null orders list makes addAll throw, and the catch shows
                            // "Records not found".
                            orders.clear();
                            orders.addAll(orderByDateResponse.getResult().getOrders());

                            // A new adapter is built from the refreshed list on each successful
                            // response.
                            orderListAdapter = new OrderListAdapter(activity, orders);
                            binding.recyclerViewOrderList.setAdapter(orderListAdapter);
                        } else {
                            Toast.makeText(activity, "Records not found", Toast.LENGTH_LONG).show();
                        }
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        );
                        finish();
                    } else {
                        // Every status other than success or unauthorized, including server
                        // errors, shows the same "Records not found" message.
                        Toast.makeText(activity, "Records not found", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "Records not found", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.dismissProgress();
                // Any transport failure is reported to the user as a lost connection.
                Toast.makeText(activity, "No internet connection.", Toast.LENGTH_LONG).show();
                t.printStackTrace();
            }
        });

    }

    private void checkPermissions() {

        int locationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int callPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        // Make a list of permissions need for app
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (callPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Only permissions not yet granted are requested. Code 99 must match the case in
            // onRequestPermissionsResult, or the result goes to the default branch.
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 99);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 99: {
                boolean isAskAgain = false;
                // permissions and grantResults are parallel arrays. One denial is enough to set
                // isAskAgain, and only one dialog is shown however many were denied.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                        Log.d("Permissions", "Permission Granted: " + permissions[i]);

                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        isAskAgain = true;
                        Log.d("Permissions", "Permission Denied: " + permissions[i]);
                    }
                }
                if (isAskAgain) {
                    showCustomDialog("You need to allow access to some permissions.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens this app's system details page, where the user can grant the
                            // denied permissions by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // The flag is set only after Ok, which the non-cancelable dialog makes
                            // the only way to close it.
                            askOnceAgain = true;
                        }
                    });
                }
            }
            // Stops case 99 from falling through into the default branch.
            break;
            default: {
                // Handle other runtime permissions
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    private void showCustomDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("Ok", listener)
                .setCancelable(false)
                .create()
                .show();
    }
}
