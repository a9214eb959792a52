/*
 * Lets the user settle one task, received as the Serializable "item" extra, by submitting an order
 * for a typed amount or cancelling the task. The layout's data binding calls UserClickListener.
 * Submit goes from an amount check to a confirmation dialog and then to callCustomerDetailsUpdate.
 * Cancel goes from a confirmation dialog to cancelTask. Both requests send the token saved as
 * TRADE_TOKEN and keep layoutProgress visible while pending. When the status label is
 * UNAUTHORIZED, they clear stored data and restart at SignUpActivity. Location and CALL_PHONE
 * permissions can be requested, and after a denial the user is sent to app settings, with
 * askOnceAgain making onResume check again.
 */
package com.eltaria.karo.trade.main;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.controls.CButton;
import com.eltaria.karo.trade.databinding.ActivityCustomerDetailsBinding;
import com.eltaria.karo.trade.pojo.OrderRequest;
import com.eltaria.karo.trade.pojo.Task;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerDetailsActivity extends AppCompatActivity {

    AppCompatActivity activity;
    ActivityCustomerDetailsBinding binding;
    StoreUserData storeUserData;
    /**
     * Set once in onCreate from the "item" extra. initView and both requests dereference it, so
     * the extra must be present.
     */
    private Task task;
    List<String> permissionsList = new ArrayList<>();
    /**
     * Set only when a denial sends the user to app settings; onResume consumes it to re-check
     * permissions once on return.
     */
    boolean askOnceAgain = false;
    /**
     * Refreshed from radioButton1 on every submit tap and sent as the inverse of the partial flag.
     */
    private boolean isFullOrder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_customer_details);

        task = (Task) getIntent().getSerializableExtra("item");

        // The layout reads task fields from the item and routes button clicks to the handler,
        // which tells the buttons apart by view identity.
        binding.setItem(task);
        binding.setHandler(new UserClickListener());

        storeUserData = new StoreUserData(this);

        initView();
    }

    private void initView() {

        binding.textViewAddress.setText(task.getAddress());

        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKB(activity, binding.globalToolbar.btnMenu);
                // The caller sees RESULT_CANCELED for every exit except a successful cancellation,
                // which returns RESULT_OK.
                setResult(Activity.RESULT_CANCELED);
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        permissionsList.clear();

        // The flag is cleared before checking, so a second denial can set it again and cause
        // another re-check.
        if (askOnceAgain) {
            askOnceAgain = false;
            checkPermissions();
        }
    }

    /**
     * Collects whichever of fine location and CALL_PHONE are not yet granted and requests them
     * together under code 99, which onRequestPermissionsResult matches. When both are granted,
     * nothing is requested.
     */
    private void checkPermissions() {

        int StorageReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int phonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);

        List<String> listPermissionsNeeded = new ArrayList<String>();

        if (StorageReadPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (phonePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 99);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Code 99 belongs to checkPermissions; any other code is passed to the superclass.
        switch (requestCode) {
            case 99: {
                boolean showMsg = false;

                // grantResults runs parallel to permissions, and a single denial is enough to show
                // the dialog. An interrupted request delivers empty arrays, so no dialog appears.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Permissions", "Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Log.d("Permissions", "Permission Denied: " + permissions[i]);
                        showMsg = true;
                    }
                }

                if (showMsg) {
                    // Permission Denied
                    showCustomDialog("You need to allow access to some permissions.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Opens this app's own settings page, where the user can grant the
                            // permissions by hand.
                            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", CustomerDetailsActivity.this.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            CustomerDetailsActivity.this.startActivity(intent);
                            // When the user comes back from settings, onResume sees this flag and
                            // asks again.
                            askOnceAgain = true;
                        }
                    });
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the only way out is Ok, which
     * runs the given listener.
     */
    private void showCustomDialog(String msg, DialogInterface.OnClickListener listener) {

        new AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton("Ok", listener)
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        // While a request is pending, back only hides the overlay. The request keeps running and
        // its callback still acts on the result.
        if(binding.layoutProgress.getVisibility() == View.VISIBLE) {
            binding.layoutProgress.setVisibility(View.GONE);
        }else{
            setResult(Activity.RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    /**
     * Public so the generated binding can call onClick. Views other than the two buttons are
     * ignored.
     */
    public class UserClickListener {

        public void onClick(View view) {

            if(view == binding.buttonSubmit){
                // isFullOrder decides whether the order request below is sent as partial.
                if(binding.radioButton1.isChecked()){
                    isFullOrder = true;
                }else{
                    isFullOrder = false;
                }
                // Only emptiness is checked; a non-numeric amount makes parseFloat throw later,
                // and the outer catch hides the progress overlay and asks for the amount again.
                if(binding.editTextAmount.getText().toString().trim().length() > 0) {
                    showConfirmDialog();
                }else{
                    Toast.makeText(activity, "Enter Amount to submit order.", Toast.LENGTH_LONG).show();
                }
            }else if(view == binding.buttonCancel){

                showCancelDialog();
            }
        }
    }

    /**
     * The custom submit dialog is cancelable, so closing it by back or an outside tap sends
     * nothing. Only the continue button dismisses it and places the order.
     */
    private void showConfirmDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_order_submit, null);
        CButton buttonContinue = (CButton) dialogLayout.findViewById(R.id.button_continue);

        alertDialogBuilder.setView(dialogLayout);
        alertDialogBuilder.setCancelable(true);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                callCustomerDetailsUpdate();
            }
        });
    }

    /**
     * This works the same way as the confirm dialog: only the dialog's cancel button goes on to
     * delete the task.
     */
    private void showCancelDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_order_cancel, null);
        CButton buttonCancel = (CButton) dialogLayout.findViewById(R.id.button_cancel);

        alertDialogBuilder.setView(dialogLayout);
        alertDialogBuilder.setCancelable(true);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Converts the id through its string form, so it must print as a plain integer,
                // e.g. 42 becomes "42" and then 42L.
                cancelTask(Long.parseLong(String.valueOf(task.getTaskId())));
            }
        });
    }

    /**
     * Sends the order as cash on delivery, partial unless a full order is chosen, not prepaid,
     * without the user's address, with the typed amount as the store price.
     */
    private void callCustomerDetailsUpdate() {

        try {

            // The overlay is shown before the request is built, and every later exit path,
            // including the parse failure, hides it again.
            binding.layoutProgress.setVisibility(View.VISIBLE);
            Map<String, String> stringMap = Utils.getRequestParams();
            // The saved session token joins the common request params under the same key that
            // cancelTask uses.
            stringMap.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));

            OrderRequest orderRequest = new OrderRequest();
            orderRequest.setTaskId(task.getTaskId());
            orderRequest.setCod(true);
            orderRequest.setCustomerName(task.getUserName());
            orderRequest.setCustomerTelephone(task.getMobileNumber());
            orderRequest.setPartial(!isFullOrder);
            orderRequest.setPrepaid(false);
            // This may throw NumberFormatException before any request is sent; the outer catch
            // then hides the overlay shown above.
            orderRequest.setStorePrice(Float.parseFloat(binding.editTextAmount.getText().toString()));
            orderRequest.setUsemyAddress(false);

            Call<ResponseBody> call = Utils.callApi().order(stringMap, orderRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    try {
                        // checkStatusCode turns the HTTP code into a label. Only SUCCESS and
                        // UNAUTHORIZED get their own handling; any other label shows the server's
                        // "error" field.
                        String statusCode = Utils.checkStatusCode(response.code());
                        // For non-success codes body() is null and the server's answer is in errorBody().
                        String responseString = (response.isSuccessful() ? response.body() : response.errorBody()).string();
                        Log.d("msg", "order update : " + responseString);
                        if (statusCode.equals("SUCCESS")) {
                            JSONObject jsonObject = new JSONObject(responseString);
                            // Both orderId and orderStatus must be in the result. A missing key
                            // throws, is only logged, and leaves the user on this screen with the
                            // overlay hidden.
                            String orderId = jsonObject.getJSONObject("result").getString("orderId");
                            String orderStatus = jsonObject.getJSONObject("result").getString("orderStatus");
                            // This activity is not finished here; the thank-you screen clears the
                            // task when it moves on to MainActivity.
                            startActivity(new Intent(activity, CustomerThankYouActivity.class)
                                    .putExtra("orderId", orderId)
                                    .putExtra("orderStatus", orderStatus));
                        } else if (statusCode.equals("UNAUTHORIZED")) {
                            // Clearing stored data drops the session token, and the three flags
                            // leave the sign-up screen as the only activity in a new task.
                            storeUserData.clearData(activity);
                            startActivity(new Intent(activity, SignUpActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            finish();
                        } else {
                            binding.layoutProgress.setVisibility(View.GONE);
                            // The error body must be JSON with an "error" string; otherwise the
                            // catch below only logs it and no message is shown.
                            Toast.makeText(activity, new JSONObject(responseString).getString("error"), Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        binding.layoutProgress.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    t.printStackTrace();
                }
            });

        } catch (Exception e) {
            binding.layoutProgress.setVisibility(View.GONE);
            Toast.makeText(activity, "Enter Amount to submit order.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Deletes the task by id behind the progress overlay. Only a SUCCESS status whose
     * result.success is true returns RESULT_OK and closes the screen so the caller can refresh.
     */
    private void cancelTask(long taskId) {

        try {

            binding.layoutProgress.setVisibility(View.VISIBLE);
            Map<String, String> stringMap = Utils.getRequestParams();
            stringMap.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
            Call<ResponseBody> call = Utils.callApi().deleteTasks(stringMap, taskId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    binding.layoutProgress.setVisibility(View.GONE);
                    try {
                        String statusCode = Utils.checkStatusCode(response.code());
                        String responseString = (response.isSuccessful() ? response.body() : response.errorBody()).string();

                        Log.d("msg", "order cancel : " + responseString);
                        if (statusCode.equals("SUCCESS")) {

                            // HTTP success alone is not enough: the body's result.success flag
                            // decides between finishing and staying with a failure toast.
                            if(new JSONObject(responseString).getJSONObject("result").getBoolean("success")){
                                Toast.makeText(activity, "Task cancelled success", Toast.LENGTH_LONG).show();
                                setResult(Activity.RESULT_OK);
                                finish();
                            }else{
                                Toast.makeText(activity, "Task cancellation failed", Toast.LENGTH_LONG).show();
                            }

                        } else if (statusCode.equals("UNAUTHORIZED")) {
                            storeUserData.clearData(activity);
                            startActivity(new Intent(activity, SignUpActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            finish();
                        } else {
                            // As with ordering, any other status shows the server's "error" text,
                            // and a body without it is only logged.
                            Toast.makeText(activity, new JSONObject(responseString).getString("error"), Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        binding.layoutProgress.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    binding.layoutProgress.setVisibility(View.GONE);
                    t.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
