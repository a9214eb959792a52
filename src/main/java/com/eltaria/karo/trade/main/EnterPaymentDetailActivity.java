/*
 * Asks for a payment number and code and hands them back to the calling screen. Back returns
 * RESULT_CANCELED. Done checks both fields after trimming and returns them with RESULT_OK. Scan
 * starts QRScanActivity with request code 1004. The keyboard is hidden on every click handled
 * here.
 */
package com.eltaria.karo.trade.main;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.ActivityEnterPaymentDetailBinding;
import com.eltaria.karo.trade.utils.Utils;

/**
 * Takes the number and code of one payment method (extra "type": 0 paytm, 1 bhim, 2 whatsapp) and
 * returns them to PaymentOptionsActivity as the "number" and "code" extras.
 */
public class EnterPaymentDetailActivity extends AppCompatActivity implements View.OnClickListener {

    AppCompatActivity activity;
    private ActivityEnterPaymentDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_enter_payment_detail);
        initViews();
    }

    private void initViews() {
        binding.searchToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.searchToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKB(activity, binding.searchToolbar.btnMenu);
                // The result is set before finish so the caller receives the cancel.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        // The layout has no handler variable, so the listeners are set here.
        binding.buttonDone.setOnClickListener(this);
        binding.textViewScan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Hidden for both buttons, before any validation.
        Utils.hideKB(activity, v);
        if (v == binding.buttonDone) {
            // The fields are checked in order, number first. Only the first empty one gets an
            // error and focus, so an empty code is reported only once the number is filled.
            if (TextUtils.isEmpty(binding.editTextNumber.getText().toString().trim())) {
                binding.editTextNumber.setError("Enter number");
                binding.editTextNumber.requestFocus();
            } else if (TextUtils.isEmpty(binding.editTextCode.getText().toString().trim())) {
                binding.editTextCode.setError("Enter code");
                binding.editTextCode.requestFocus();
            } else {
                // Both values are trimmed, for example "  98765 " is returned as "98765".
                setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("number", binding.editTextNumber.getText().toString().trim())
                        .putExtra("code", binding.editTextCode.getText().toString().trim()));
                finish();
            }
        } else if (v == binding.textViewScan) {
            // QRScanActivity only ever returns RESULT_CANCELED, so its result is not read.
            startActivityForResult(new Intent(activity, QRScanActivity.class), 1004);
        }
    }
}
