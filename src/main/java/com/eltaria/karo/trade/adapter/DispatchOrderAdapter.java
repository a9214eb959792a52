/*
 * Lists OrderList entries in rows from adapter_item_dispatch and opens DispatchDetailActivity for
 * the row that is tapped. Binding only sets the order on the row's data binding. The holder
 * listens for clicks on the row root and looks the order up again by its position at click time.
 */
package com.eltaria.karo.trade.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.AdapterItemDispatchBinding;
import com.eltaria.karo.trade.main.DispatchDetailActivity;
import com.eltaria.karo.trade.pojo.OrderList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DispatchOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderList> orderLists = new ArrayList<>();
    private Context context;


    public DispatchOrderAdapter(Context context, List<OrderList> orderLists) {
        this.context = context;
        this.orderLists = orderLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_dispatch, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.getBinding().setItem(orderLists.get(position));

    }

    @Override
    public int getItemCount() {
        return orderLists.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        AdapterItemDispatchBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is set once, when the holder is created, not on each bind. That is why
            // onClick reads getAdapterPosition when the click happens instead of keeping a
            // position.
            binding.getRoot().setOnClickListener(this);
        }
        public AdapterItemDispatchBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View view) {
            // The order is passed as the "item" extra. The cast picks putExtra's Serializable
            // overload and throws ClassCastException at click time unless OrderList implements
            // Serializable.
            context.startActivity(new Intent(context, DispatchDetailActivity.class).putExtra("item",(Serializable) orderLists.get(getAdapterPosition())));
        }
    }
}
