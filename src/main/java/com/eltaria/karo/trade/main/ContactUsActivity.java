/*
 * Shows the company's contact details from the JSON cached under "info" in StoreUserData, and lets
 * a tap on either phone line place a call. onCreate sets up the binding and then init. init wires
 * the back button and hides the contact section until the cached result has a contactUs array. It
 * then fills the address and labelled phone texts from the first entry. The dial handlers strip
 * the label and start ACTION_CALL only if CALL_PHONE is already granted. getInfoCall asks the API
 * for company info and uses the reply only to show or hide the section.
 */
package com.eltaria.karo.trade.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.ActivityContactUsBinding;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends AppCompatActivity {

    AppCompatActivity activity;
    StoreUserData storeUserData;
    ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_contact_us);
        init();
    }

    private void init() {

        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKB(activity, binding.globalToolbar.btnMenu);
                finish();
                overridePendingTransition(0, 0);
            }
        });

        // Hidden up front so that the section stays hidden if reading or parsing the cached info
        // throws before the contactUs check.
        binding.layoutContact.setVisibility(View.GONE);

        try {
            String responseString = storeUserData.getString("info");
            JSONObject jsonObject = new JSONObject(responseString).getJSONObject("result");
            if (jsonObject.has("contactUs")) {
                binding.layoutContact.setVisibility(View.VISIBLE);
                // Only the first contactUs entry is read. An empty array throws here, after the
                // section was already made visible, and the catch below only logs it.
                JSONObject jsonObjectAddress = jsonObject.getJSONArray("contactUs").getJSONObject(0);
                // Each getString throws when its key is absent, so one missing field abandons the
                // rest of this block.
                String strContactInfo = "Telephone : " + jsonObjectAddress.getString("telephone")
                        + ",\nMobile number : " + jsonObjectAddress.getString("mobile")
                        + ",\nAddress : " + jsonObjectAddress.getString("address")
                        + ",\nState : " + jsonObjectAddress.getString("state")
                        + ",\nCountry : " + jsonObjectAddress.getString("country")
                        + ",\nCity : " + jsonObjectAddress.getString("city")
                        + ",\nPincode : " + jsonObjectAddress.getString("pinCode") + ",\n";

                // Empty parts are skipped along with their separator. With address "A", city "B",
                // state "", country "C" and pinCode "D", the text becomes "A,\nB,\nC - D".
                String strAddress = jsonObjectAddress.getString("address");
                if(jsonObjectAddress.getString("city").length() > 0){
                    strAddress = strAddress +",\n"+jsonObjectAddress.getString("city");
                }
                if(jsonObjectAddress.getString("state").length() > 0){
                    strAddress = strAddress +", "+jsonObjectAddress.getString("state");
                }
                if(jsonObjectAddress.getString("country").length() > 0){
                    strAddress = strAddress +",\n"+jsonObjectAddress.getString("country");
                }
                if(jsonObjectAddress.getString("pinCode").length() > 0){
                    strAddress = strAddress +" - "+jsonObjectAddress.getString("pinCode");
                }
                binding.textViewContact.setText(strAddress);
                // Both label prefixes are exactly 6 characters. The click handlers below rely on
                // that for their length check and for stripping the prefix before dialling.
                binding.textViewContactNoTel.setText("Tel.: "+jsonObjectAddress.getString("telephone"));
                binding.textViewContactNoMob.setText("Mob.: "+jsonObjectAddress.getString("mobile"));
            }else{
                binding.layoutContact.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.textViewContactNoTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // length() counts the 6 characters of the "Tel.: " prefix, so an empty number
                // (prefix only) does nothing.
                if(binding.textViewContactNoTel.length() > 6) {
                    // the label prefix is not part of the number
                    String dial = "tel:" + binding.textViewContactNoTel.getText().toString().replace("Tel.: ", "");
                    // ACTION_CALL dials without further confirmation. If CALL_PHONE is not
                    // granted, the tap does nothing and no permission request is made here.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(dial));
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                }
            }
        });

        binding.textViewContactNoMob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same 6-character prefix check as the telephone line, so a label
                // with no number is ignored.
                if(binding.textViewContactNoMob.length() > 6) {
                    // the label prefix is not part of the number
                    String dial = "tel:+91" + binding.textViewContactNoMob.getText().toString().replace("Mob.: ", "");
                    // The mobile number gets a fixed prefix before dialling, unlike the telephone
                    // number, which is dialled as stored. As above, it is only started when
                    // CALL_PHONE is granted.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(dial));
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * Fetches company info with the common request params while a progress dialog shows. The reply
     * only toggles the contact section's visibility; the texts are not refilled and the reply is
     * not stored.
     */
    private void getInfoCall() {

        Utils.showProgress(activity, "Loading...");
        Map<String, String> mapHeader = Utils.getRequestParams();
        Call<ResponseBody> call = Utils.callApi().companyInfo(mapHeader);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    // A non-success response has a null body, so this read throws and is caught,
                    // leaving the visibility unchanged.
                    String responseString = response.body().string();

                    JSONObject jsonObject = new JSONObject(responseString).getJSONObject("result");
                    if (jsonObject.has("contactUs")) {
                        binding.layoutContact.setVisibility(View.VISIBLE);
                    }else{
                        binding.layoutContact.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The progress dialog is dismissed on both paths so that it never stays up after
                // the call ends.
                Utils.dismissProgress();
                t.printStackTrace();
            }
        });
    }
}
