/*
 * Validates a reg. code and a mobile number, sends the number to the otpSend endpoint through
 * Utils.callApi(), and on a successful reply opens NumberVerificationActivity with both values
 * before finishing itself. onCreate binds the layout and installs UserClickHandler, whose onClick
 * runs the local checks and calls callAPI1 only when Utils.isOnline returns true. The reply
 * arrives later through a Retrofit Callback, which reads the same binding fields again to build
 * the extras.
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
import com.eltaria.karo.trade.databinding.ActivitySignUpBinding;
import com.eltaria.karo.trade.utils.Utils;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity {

    /**
     * Holds this activity so the inner handler and the anonymous callback can pass it wherever a
     * Context or activity is needed.
     */
    AppCompatActivity activity;
    /**
     * Set in onCreate. The click handler and the network callback both read the input fields
     * through it, so it must be set before any click arrives.
     */
    ActivitySignUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_sign_up);
        // Gives the layout binding the object whose onClick validates the inputs and starts the
        // request.
        binding.setHandler(new UserClickHandler());
    }

    public class UserClickHandler {

        public void onClick(View view) {
            Utils.hideKB(activity, view);

            // Only the sign-up button is acted on; a click from any other view does nothing after
            // the Utils.hideKB call. The checks run in order: empty reg. code, empty mobile, then
            // a trimmed length other than 10. For example, "98765 43210" keeps its inner space, so
            // its length is 11 and it gets "Enter valid mobile number".
            if (binding.buttonSignup == view) {
                if (TextUtils.isEmpty(binding.edRegCode.getText().toString().trim())) {
                    Utils.showToast(activity, "Enter reg. code");
                } else if (TextUtils.isEmpty(binding.edMobile.getText().toString().trim())) {
                    Utils.showToast(activity, "Enter mobile number");
                } else if (binding.edMobile.getText().toString().trim().length() != 10) {
                    Utils.showToast(activity, "Enter valid mobile number");
                } else {

                    if (Utils.isOnline(activity)) {
                        callAPI1(binding.edMobile.getText().toString().trim());
                    } else {
                        Utils.showToast(activity, "No internet connection.");
                    }
                }
            }
        }
    }

    /**
     * Shows progress and prefixes the number with +91 unless it already starts with it, so
     * 9876543210 is sent as +919876543210. It then queues the otpSend call with the map from
     * Utils.getRequestParams().
     */
    private void callAPI1(String mobile) {
        Utils.showProgress(activity);
        Map<String, String> map = Utils.getRequestParams();
        String mobileWithCode = mobile;
        if (!mobile.startsWith("+91"))
            mobileWithCode = "+91" + mobile;

        Call<ResponseBody> call = Utils.callApi().otpSend(map, mobileWithCode);
        // enqueue returns at once, and one of the two callbacks runs later, after onClick has
        // finished.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Progress is dismissed first in both callbacks, so the indicator is cleared
                // whatever happens next.
                Utils.dismissProgress();
                try {
                    // Utils.checkStatusCode turns the HTTP code into a string. The body is parsed
                    // only when that string equals SUCCESS; any other string is shown as-is in a
                    // long toast.
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {
                        // The body can be read only once. A parse error, a missing "result" object
                        // or a missing "success" key throws into the catch below, which only
                        // prints the stack trace and shows the user no message.
                        String responseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        JSONObject result = jsonObject.getJSONObject("result");
                        // When success is false, nothing happens: there is no toast and the screen
                        // stays open.
                        if (result.getBoolean("success")) {

                            // Re-reads the field instead of reusing the number that was sent,
                            // applying the same +91 rule. The extra matches the sent number unless
                            // the field was edited while the call was pending.
                            String telephone = binding.edMobile.getText().toString().trim();
                            if (!telephone.startsWith("+91"))
                                telephone = "+91" + telephone;

                            // The reg. code is passed untrimmed, even though the emptiness check
                            // used the trimmed text.
                            activity.startActivity(new Intent(activity, NumberVerificationActivity.class)
                                    .putExtra("TRADE_MOBILE", telephone)
                                    .putExtra("TRADE_SECRET_CODE", binding.edRegCode.getText().toString()));
                            // Finishing removes this screen, so Back from the verification screen
                            // does not return here.
                            finish();
                        }
                    } else {
                        Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.dismissProgress();
                // Every failure, whatever the throwable, is reported to the user as "No internet
                // connection."
                Toast.makeText(activity, "No internet connection.", Toast.LENGTH_LONG).show();
                t.printStackTrace();
            }
        });

    }
}
