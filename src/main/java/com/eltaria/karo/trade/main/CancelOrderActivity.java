/*
 * Shows one order, passed as the serializable "item" extra, and lets the user cancel it with a
 * reason. The bound UserClickListener opens a dialog whose choices come from the cached
 * "CANCEL_REASONS" JSON. Submit checks connectivity, then sends the order id and chosen reason to
 * the server. The response decides whether the screen closes, shows a message or signs the user
 * out.
 */
package com.eltaria.karo.trade.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.ActivityCancelOrderBinding;
import com.eltaria.karo.trade.pojo.OrderByDate;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelOrderActivity extends AppCompatActivity {

    ActivityCancelOrderBinding binding;
    AppCompatActivity activity;
    OrderByDate order;
    StoreUserData storeUserData;
    /**
     * Carries the choice from the dialog's list listener to its Submit button; it is reset to the
     * first reason each time the dialog is built.
     */
    String reason = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_cancel_order);
        storeUserData = new StoreUserData(activity);
        order = (OrderByDate) getIntent().getExtras().getSerializable("item");
        binding.setItem(order);
        binding.setHandler(new UserClickListener());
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

        binding.textViewStorePrice.setText("\u20B9" + order.getStorePrice());
        // Status codes map to labels: "1" is Processing, "2" is Completed, "4" is Dispatch, and
        // any other value, such as "3", shows Cancelled.
        if(order.getOrderStatus().equals("1")){
            binding.textViewOrderStatus.setText("Processing");
        } else if(order.getOrderStatus().equals("2")){
            binding.textViewOrderStatus.setText("Completed");
        } else if(order.getOrderStatus().equals("4")){
            binding.textViewOrderStatus.setText("Dispatch");
        } else {
            binding.textViewOrderStatus.setText("Cancelled");
        }

        binding.textViewPaymentStatus.setText(order.getPaymentStatus());
        // Zero or negative prices show "0"; for example, a price of -5 displays 0. Positive values
        // are shown as they are.
        if(order.getStorePrice()<=0){
            binding.textViewAmountText.setText("0");
        } else {
            binding.textViewAmountText.setText(String.valueOf(order.getStorePrice()));
        }
    }

    public class UserClickListener {
        public void onClick(View view) {
            showAlertDialog();
        }
    }

    private void deleteOrderCallAPI(String orderId, String reason) {
        // Both callbacks dismiss the progress dialog, so it closes whether or not the request
        // reaches the server.
        Utils.showProgress(activity, "Cancel Order...");
        final Map<String, String> param = Utils.getRequestParams();
        // The stored session token is sent as a request header along with the common parameters.
        param.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
        final Call<ResponseBody> respCall = Utils.callApi().orderCancelFromUser(param, orderId, reason);
        respCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    String status = Utils.checkStatusCode(response.code());
                    // Only a result.success of true confirms the cancel and closes the screen,
                    // while false shows the server's own message. An empty body does nothing.
                    if (status.equals("SUCCESS")) {
                        String resp = response.body().string();
                        if (resp != null && resp.length() > 0) {
                            JSONObject jsonObject = new JSONObject(resp);
                            if (jsonObject != null && jsonObject.length() > 0) {
                                if (jsonObject.getJSONObject("result").getBoolean("success")) {
                                    Toast.makeText(activity, "Your order has been cancelled", Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } else if (status.equals("UNAUTHORIZED")) {
                        // A rejected session clears the stored user data and restarts at
                        // SignUpActivity in a new, cleared task, so the back stack cannot return
                        // to this screen.
                        storeUserData.clearData(activity);
                        activity.startActivity(new Intent(activity,
                                SignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        finish();
                    } else {
                        Toast.makeText(activity, "Order cancellation failed", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Parsing errors, such as a body without "result", are only printed, and the
                    // user sees nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.dismissProgress();
                // A network failure is only logged; no message is shown to the user.
                t.printStackTrace();
            }
        });
    }

    private void showAlertDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Reason to Cancel Order...");
        dialogBuilder.setCancelable(false);
        final List<String> reasonList = new ArrayList<>();

        final JSONObject cancelReasons;
        try {
            // Reasons come from the stored JSON's "result" array, read in order as strings.
            // Missing or bad data leaves the list empty.
            cancelReasons = new JSONObject(storeUserData.getString("CANCEL_REASONS"));
            if (cancelReasons != null && cancelReasons.length() > 0) {
                final JSONArray resultArray = cancelReasons.getJSONArray("result");
                if (resultArray != null && resultArray.length() > 0) {
                    for (int i = 0; i < resultArray.length(); i++) {
                        reasonList.add(resultArray.getString(i));
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no reasons, no dialog is shown, so tapping the cancel control has no visible
        // effect.
        if (reasonList != null && reasonList.size() > 0) {
            final String reasons[] = new String[reasonList.size()];
            for (int i = 0; i < reasonList.size(); i++) {
                reasons[i] = reasonList.get(i);
            }
            // the first reason is shown as preselected, so it is the default choice
            reason = reasons[0];


            // Selecting an item only stores it; nothing is sent until Submit is pressed.
            dialogBuilder.setSingleChoiceItems(reasons, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    reason = reasons[which];
                }
            });
            dialogBuilder.setPositiveButton("Submit",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int whichButton) {
                    dialog.dismiss();
                    // Connectivity is checked before the call. When offline, only a toast is shown
                    // and the order stays as it is.
                    if (Utils.isOnline(activity)) {
                        deleteOrderCallAPI(order.getOrderId(), reason);
                    } else {
                        Toast.makeText(activity, "No internet connection.", Toast.LENGTH_LONG).show();

                    }
                }
            });

            dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int whichButton) {
                    dialog.dismiss();
                }
            });
            final AlertDialog dialog = dialogBuilder.show();

            dialog.show();
        }
    }
}
