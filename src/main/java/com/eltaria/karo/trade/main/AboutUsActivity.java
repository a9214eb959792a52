/*
 * Shows the About Us screen from cached data: the JSON stored under "info" in StoreUserData
 * supplies an optional company name and an HTML text for the web view. The toolbar's menu button
 * becomes a back button that hides the keyboard and closes the screen without an animation.
 */
package com.eltaria.karo.trade.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.ActivityAboutUsBinding;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;

import org.json.JSONObject;

public class AboutUsActivity extends AppCompatActivity {

    ActivityAboutUsBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_about_us);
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
        // Hidden first, so the name stays hidden if the stored JSON is missing or unreadable.
        binding.textViewCompany.setVisibility(View.GONE);
        // Any failure here, such as no stored "info", bad JSON or no "result" object, is only
        // printed, and the views keep what was set before the failure.
        try {
            final String resp = storeUserData.getString("info");
            final JSONObject objGeneral =new JSONObject(resp).getJSONObject("result");
            if (objGeneral.has("companyName")) {
                binding.textViewCompany.setVisibility(View.VISIBLE);
                binding.setCompanyname(objGeneral.getString("companyName"));
            } else {
                binding.textViewCompany.setVisibility(View.GONE);
            }
            if(objGeneral.has("aboutUs")){
                // Read as UTF-8 text as it is, so '%' and '#' in the HTML are not taken for URL escapes.
                binding.webView.loadDataWithBaseURL(null, objGeneral.getString("aboutUs"), "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
