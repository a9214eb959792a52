/*
 * Verifies a one-time code for the mobile number passed in the "TRADE_MOBILE" extra, then logs the
 * store in. The layout's buttons reach UserClickHandler.onClick through data binding. Done sends
 * the typed code through callAPI, and Resend asks for a new code through callAPI1. A successful
 * verification chains into callLogin, which saves the session token and store details in
 * StoreUserData and opens MainActivity. Each request shows a progress dialog that its callback
 * dismisses. An UNAUTHORIZED status clears stored data and restarts at SignUpActivity in a fresh
 * task.
 */
package com.eltaria.karo.trade.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.ActivityNumberVerificationBinding;
import com.eltaria.karo.trade.pojo.OTP;
import com.eltaria.karo.trade.pojo.Stores;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NumberVerificationActivity extends AppCompatActivity {

    ActivityNumberVerificationBinding binding;
    StoreUserData storeUserData;
    AppCompatActivity activity;
    /**
     * Set once in onCreate and read by all three requests as the number being verified and logged
     * in.
     */
    String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);
        // getExtras() returns null when the activity is started without extras, and this call then
        // throws. Callers must pass a Bundle, and a missing key yields "".
        mobile = getIntent().getExtras().getString("TRADE_MOBILE", "");
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_number_verification);
        binding.setNumber(mobile);
        // The handler must be set so the layout's click bindings have a target. It is an inner
        // class so it can reach binding and activity.
        binding.setHandler(new UserClickHandler());
    }

    public class UserClickHandler {
        public void onClick(View view) {
            Utils.hideKB(activity, view);
            // Views are compared by identity to tell the two buttons apart. Any other view only
            // hides the keyboard.
            if (view == binding.buttonDone) {
                // The code is trimmed first, so input made only of spaces counts as empty and
                // triggers the prompt.
                if (TextUtils.isEmpty(binding.edVerifyCode.getText().toString().trim())) {
                    Utils.showToast(activity, "Enter verification code.");
                } else {
                    if (Utils.isOnline(activity)) {
                        callAPI(binding.edVerifyCode.getText().toString().trim());
                    } else {
                        Utils.showToast(activity, "No internet connection.");
                    }
                }
            } else if (view == binding.buttonResend) {
                if (Utils.isOnline(activity)) {
                    callAPI1();
                } else {
                    Utils.showToast(activity, "No internet connection.");
                }
            }
        }
    }

    private void callAPI(String s) {
        Utils.showProgress(activity);
        Map<String, String> map = Utils.getRequestParams();
        // The OTP object pairs the typed code with the stored mobile number as the request body.
        // No session token is added to the headers.
        OTP otp = new OTP();
        otp.setOtp(s);
        otp.setTelephone(mobile);

        Call<ResponseBody> call = Utils.callApi().otpVerify(map, otp);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    // checkStatusCode turns the HTTP code into a label. Only "SUCCESS" and
                    // "UNAUTHORIZED" get their own branches, and any other label is shown as-is in
                    // a toast.
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        // A true result.success moves on to callLogin. A false value shows "Wrong
                        // OTP" and keeps the user on this screen.
                        if (jsonObject.getJSONObject("result").getBoolean("success"))
                            callLogin();
                        else
                            Utils.showToast(activity, "Wrong OTP");
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        // Stored data is cleared before leaving. CLEAR_TASK with NEW_TASK removes
                        // the whole back stack, so Back cannot return to a logged-in screen.
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        );
                        finish();
                    } else {
                        Toast.makeText(activity, responseStatus,
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A missing body or malformed JSON is only logged, and the user sees no
                    // message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only dismisses the progress dialog and logs the error, with no
                // toast.
                Utils.dismissProgress();
                t.printStackTrace();
            }
        });
    }

    private void callAPI1() {
        Utils.showProgress(activity);
        Map<String, String> map = Utils.getRequestParams();

        // Only the mobile number is sent to request a new code.
        Call<ResponseBody> call = Utils.callApi().otpSend(map, mobile);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        // On success the method returns with no message. A false success also ends
                        // this branch without feedback.
                        if (jsonObject.getJSONObject("result").getBoolean("success"))
                            return;

                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        );
                        finish();
                    } else {
                        Toast.makeText(activity, responseStatus,
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.dismissProgress();
                t.printStackTrace();
            }
        });
    }

    private void callLogin() {
        Utils.showProgress(activity);
        Map<String, String> map = Utils.getRequestParams();
        // A push token is fetched only when none is stored, so later logins reuse the saved token.
        if (storeUserData.getString("TRADE_FCM").length() == 0) {
            String refreshToken = FirebaseInstanceId.getInstance().getToken();
            storeUserData.setString("TRADE_FCM", refreshToken);

        }
        // Login sends the verified mobile number together with the stored push token.
        Call<ResponseBody> call = Utils.callApi().storeLogin(map, mobile, storeUserData.getString("TRADE_FCM"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();
                        JSONObject responseObject = new JSONObject(responseString);
                        // Continues only when "result" has at least one key. getJSONObject throws
                        // if the key is absent, and that exception is caught below.
                        if (responseObject.getJSONObject("result") != null && responseObject.getJSONObject("result").length() > 0) {
                            // This token is later sent as the "X-server-session-token" header, as
                            // OrderListActivity does, for authenticated calls.
                            storeUserData.setString("TRADE_TOKEN", responseObject.getJSONObject("result").getString("sessionToken"));

                            // Save the store details locally
                            try {
                                // The store details are parsed in their own try block, so a
                                // malformed "stores" value is logged while navigation to
                                // MainActivity still happens.
                                Gson gson = new Gson();
                                Stores item = gson.fromJson(responseObject.getJSONObject("result").getString("stores"), new TypeToken<Stores>() {
                                }.getType());
                                storeUserData.setTrade(item);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            startActivity(new Intent(activity, MainActivity.class));
                            finish();
                        }

                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        );
                        finish();
                    } else if (response.code() >= 500) {
                        Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
                    } else {
                        // Any other status (not success, unauthorized or a server error) is
                        // treated as an unregistered store and goes to AddressActivity with this
                        // activity's extras.
                        startActivity(new Intent(activity,AddressActivity.class).putExtras(getIntent().getExtras()));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.dismissProgress();
                t.printStackTrace();
            }
        });

    }
}
