/*
 * Shows the QR scan layout with a back button in the toolbar. It sets RESULT_CANCELED for the
 * caller whether the user leaves through that button or the system back key.
 */
package com.eltaria.karo.trade.main;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.ActivityQrscanBinding;
import com.eltaria.karo.trade.utils.StoreUserData;

public class QRScanActivity extends AppCompatActivity {

    AppCompatActivity activity;
    private ActivityQrscanBinding binding;
    private StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_qrscan);
        initViews();
    }

    private void initViews() {
        // The user data helper is created for this screen, but nothing shown here reads it.
        storeUserData = new StoreUserData(activity);
        binding.searchToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.searchToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed(), which finishes the activity, so the result is in place
        // when the activity closes.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
