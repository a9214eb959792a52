/*
 * Shows one dispatch order and lets the store mark it completed. The order arrives in the intent
 * and is bound to the layout with a UserClickListener as handler, and initViews fills in the
 * payment status and store price. Tapping complete, when online, shows a progress dialog and posts
 * the order id with the stored session token. Both callbacks dismiss the dialog. On success the
 * screen closes when result.success is true, and on 401 the stored data is cleared and
 * SignUpActivity opens in a fresh task.
 */
package com.eltaria.karo.trade.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.ActivityDispatchDetailBinding;
import com.eltaria.karo.trade.pojo.OrderList;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one dispatch order (extra "item") and lets the store mark it completed.
 */
public class DispatchDetailActivity extends AppCompatActivity {

    ActivityDispatchDetailBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    OrderList item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding has to exist before setItem, setHandler and initViews, which all go through
        // it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_dispatch_detail);
        storeUserData = new StoreUserData(activity);
        // DispatchOrderAdapter puts the tapped OrderList under "item".
        item = (OrderList) getIntent().getExtras().getSerializable("item");
        // The layout reads the order's fields through this variable, so the text shown comes from
        // item.
        binding.setItem(item);
        // The layout's click attributes call UserClickListener.onClick, which tells the views
        // apart by identity.
        binding.setHandler(new UserClickListener());
        // Runs after item is set, because it reads the payment status and price from it.
        initViews();
    }

    private void initViews() {
        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKB(activity, binding.globalToolbar.btnMenu);
                finish();
                // Passing 0 for both animations closes the screen without a transition.
                overridePendingTransition(0, 0);
            }
        });

        binding.textViewPaymentStatus.setText(item.getPaymentStatus());
        // Zero or a negative price shows as "0". Any other price shows as String.valueOf of the
        // Double, for example 120.5 shows "120.5".
        if (item.getStorePrice() <= 0) {
            binding.textViewPaymentAmount.setText("0");
        } else {
            binding.textViewPaymentAmount.setText(String.valueOf(item.getStorePrice()));
        }
    }

    public class UserClickListener {
        public void onClick(View view) {
            if (view == binding.textViewDispatchCancel) {
                finish();
            } else if (view == binding.textViewDispatchComplete) {
                // Connectivity is checked first, so no progress dialog opens when offline.
                if (Utils.isOnline(activity)) {
                    completeDispatchCallAPI(item.getOrderId());
                } else {
                    Toast.makeText(activity, "No internet connection.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void completeDispatchCallAPI(String orderId) {
        Utils.showProgress(activity, "Complete Order...");
        Map<String, String> map = Utils.getRequestParams();
        // StoreUserData gives "" when no token is saved, so the header is then sent empty.
        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
        Call<ResponseBody> call = Utils.callApi().completeDispatch(map, orderId, "");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    // Maps the HTTP code to a word. For example, 200 gives "SUCCESS", 401 gives
                    // "UNAUTHORIZED", and 404 gives "Not found", which the last branch shows as a
                    // toast.
                    String status = Utils.checkStatusCode(response.code());
                    // The order counts as completed only when result.success is true; otherwise
                    // the server message is shown.
                    if (status.equals("SUCCESS")) {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.getJSONObject("result").getBoolean("success")) {
                            Toast.makeText(activity, "Order completed", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    } else if (status.equals("UNAUTHORIZED")) {
                        // Clears the whole preferences file, both the token and the saved store,
                        // before going back to sign-up.
                        storeUserData.clearData(activity);
                        // The three flags empty the back stack, so Back cannot return to screens
                        // of the old session.
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        Toast.makeText(activity, status, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or lacks "result" or "message", is only logged. The
                    // dialog is already dismissed and the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the dialog is closed and the error logged. The user gets no
                // message.
                Utils.dismissProgress();
                t.printStackTrace();
            }
        });
    }
}
