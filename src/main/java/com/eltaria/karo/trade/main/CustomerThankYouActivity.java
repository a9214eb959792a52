/*
 * Confirms a placed order by binding the "orderId" extra into the layout. It returns to
 * MainActivity as a fresh task either when the thank-you text is tapped or on back. Both paths
 * start MainActivity with CLEAR_TOP, CLEAR_TASK and NEW_TASK, which drops the order screens
 * beneath it, then finish with no transition animation.
 */
package com.eltaria.karo.trade.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.controls.CTextView;
import com.eltaria.karo.trade.databinding.LayoutActivityCustomerThankYouBinding;

public class CustomerThankYouActivity extends AppCompatActivity {

    AppCompatActivity activity;
    LayoutActivityCustomerThankYouBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.layout_activity_customer_thank_you);

        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with some. A missing orderId falls back to an empty string.
        binding.setOrderId(getIntent().getExtras().getString("orderId", ""));

        CTextView textView_thank_you = (CTextView) findViewById(R.id.textView_thank_you);
        textView_thank_you.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not return to the details screen; it takes the same route to MainActivity as
        // tapping the thank-you text.
        startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
        overridePendingTransition(0, 0);

    }
}
