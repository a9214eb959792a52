/*
 * Shows the amount screen, and its only actions close it: both the handler bound into the layout
 * and the toolbar's back button call finish.
 */
package com.eltaria.karo.trade.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.ActivityAmountBinding;

public class AmountActivity extends AppCompatActivity {

    ActivityAmountBinding binding;
    AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_amount);
        binding.setHandler(new UserClickHandler());
        initViews();
    }

    /**
     * Bound into the layout through setHandler; any view the layout wires to onClick just finishes
     * the activity.
     */
    public class UserClickHandler {
        public  void onClick(View view){
            finish();
        }
    }

    private void initViews() {
        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
