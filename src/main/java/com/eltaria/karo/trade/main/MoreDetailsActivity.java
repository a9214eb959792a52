/*
 * Displays four hard-coded orders in a vertical list with dividers, taking no data from storage or
 * the network. onCreate binds the layout, then initViews sets up the back button and the
 * RecyclerView. initViews ends by calling getData, which builds the items and attaches an
 * OrderAdapter.
 */
package com.eltaria.karo.trade.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.adapter.OrderAdapter;
import com.eltaria.karo.trade.databinding.ActivityMoreDetailsBinding;
import com.eltaria.karo.trade.pojo.OrderItem;
import com.eltaria.karo.trade.utils.RecyclerDividerItem;

import java.util.ArrayList;
import java.util.List;

public class MoreDetailsActivity extends AppCompatActivity {

    ActivityMoreDetailsBinding binding;
    AppCompatActivity activity;
    private OrderAdapter orderAdapter;
    private List<OrderItem> itemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_more_details);
        initViews();
    }

    private void initViews() {
        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.recyclerViewOrder.setLayoutManager(new LinearLayoutManager(activity));
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout.
        binding.recyclerViewOrder.setHasFixedSize(true);
        // Draws a divider between consecutive order rows.
        binding.recyclerViewOrder.addItemDecoration(new RecyclerDividerItem(activity));
        getData();
    }

    private void getData() {
        // Each block assigns a fresh OrderItem to the same variable. Reusing one instance would
        // make every row point at the same object.
        OrderItem item = new OrderItem();
        item.setTitle("Order 1");
        item.setPrice("100");
        item.setPrice("Pending");
        itemList.add(item);

        item = new OrderItem();
        item.setTitle("Order 2");
        item.setPrice("200");
        item.setPrice("Completed");
        itemList.add(item);

        item = new OrderItem();
        item.setTitle("Order 3");
        item.setPrice("300");
        item.setPrice("Completed");
        itemList.add(item);

        item = new OrderItem();
        item.setTitle("Order 4");
        item.setPrice("400");
        item.setPrice("Processing");
        itemList.add(item);
        // The adapter is created only after all four items are in the list, so no change
        // notification is needed.
        orderAdapter = new OrderAdapter(activity, itemList);
        binding.recyclerViewOrder.setAdapter(orderAdapter);
    }
}
