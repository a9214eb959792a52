/*
 * Edits the store profile that StoreUserData holds. onCreate loads the saved Stores, binds it with
 * a UserClickHandler, and initViews locks the mobile and language fields. On update, four fields
 * are checked in order and copied into the same stores object, which is then sent whole through
 * the register call with the session token. A success saves the new token and the store from the
 * server, then rebinds. A 401 clears the stored data and restarts at SignUpActivity.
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
import com.eltaria.karo.trade.databinding.ActivityProfileBinding;
import com.eltaria.karo.trade.pojo.Stores;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the stored store and sends the edited one through the register call, which updates the
 * store with that telephone.
 */
public class ProfileActivity extends AppCompatActivity {

    ActivityProfileBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    Stores stores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_profile);
        storeUserData = new StoreUserData(activity);
        // getTrade gives null when nothing is saved, and initViews reads stores straight away, so
        // a store must already be saved before this screen opens.
        stores = storeUserData.getTrade();
        // The layout fills its fields from this object, and callUpdateAPI binds it again after an
        // update.
        binding.setItem(stores);
        binding.setHandler(new UserClickHandler());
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
        // The telephone identifies the store on the server, so it is shown but not edited here.
        binding.edMobile.setEnabled(false);
        // The languages chosen on registration are shown, joined as MultiSelectDialog writes them.
        binding.edLanguage.setText(TextUtils.join(", ", stores.getLanguageList()));
        binding.edLanguage.setEnabled(false);
    }

    /**
     * Bound to the layout through setHandler; only the update button is handled.
     */
    public class UserClickHandler {

        public void onClick(View view) {
            Utils.hideKB(activity, view);
            if (view == binding.buttonUpdate) {
                // Validation runs in this order: store name, store type, address, owner name. Only
                // the first empty field gets an error and focus.
                if (TextUtils.isEmpty(binding.edStoreName.getText().toString().trim())) {
                    binding.edStoreName.setError("Enter store name");
                    binding.edStoreName.requestFocus();
                } else if (TextUtils.isEmpty(binding.edStoreType.getText().toString().trim())) {
                    binding.edStoreType.setError("Select store type");
                    binding.edStoreType.requestFocus();
                } else if (TextUtils.isEmpty(binding.edStoreAddress.getText().toString().trim())) {
                    binding.edStoreAddress.setError("Enter Address");
                    binding.edStoreAddress.requestFocus();
                } else if (TextUtils.isEmpty(binding.edName.getText().toString().trim())) {
                    binding.edName.setError("Enter owner name");
                    binding.edName.requestFocus();
                } else {
                    // The edits are written into stores before the online check, so offline the
                    // in-memory object holds them while the saved copy does not.
                    stores.setStoreName(binding.edStoreName.getText().toString().trim());
                    // Lowercasing with Locale.ENGLISH gives the same result on any device locale,
                    // for example " Grocery" becomes "grocery" once trimmed.
                    stores.setStoreType(binding.edStoreType.getText().toString().toLowerCase(Locale.ENGLISH).trim());
                    stores.setStoreAddress(binding.edStoreAddress.getText().toString().trim());
                    stores.setOwnerName(binding.edName.getText().toString().trim());
                    if (Utils.isOnline(activity)) {
                        callUpdateAPI();
                    } else {
                        Utils.showToast(activity, "No internet connection.");
                    }
                }
            }
        }
    }

    private void callUpdateAPI() {
        // A new dialog replaces any that is still showing. Both callbacks dismiss it.
        Utils.showProgress(activity);
        Map<String, String> map = Utils.getRequestParams();
        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
        // The whole stores object is sent, including the unedited telephone and language list.
        Call<ResponseBody> call = Utils.callApi().register(map, stores);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // As after registration, the new session token and the store the server
                        // answers replace the stored ones.
                        storeUserData.setString("TRADE_TOKEN", jsonObject.getJSONObject("result").getString("sessionToken"));
                        // getString returns the "stores" value as JSON text, which Gson turns back
                        // into a Stores.
                        stores = new Gson().fromJson(jsonObject.getJSONObject("result").getString("stores"), new TypeToken<Stores>() {
                        }.getType());
                        storeUserData.setTrade(stores);
                        // Rebinding makes the fields show what the server returned rather than
                        // what was typed.
                        binding.setItem(stores);
                        Toast.makeText(activity, "Profile updated", Toast.LENGTH_LONG).show();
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
                    // A parse failure is only logged. The dialog is already closed and no message
                    // is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the dialog is closed and the error logged, with no message
                // to the user.
                Utils.dismissProgress();
                t.printStackTrace();
            }
        });
    }
}
