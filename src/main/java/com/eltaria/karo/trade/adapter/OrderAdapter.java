/*
 * Shows OrderItem rows from layout_order_item through data binding, setting the order and a
 * UserClickHandler on each row's binding. The holder and handler classes are static, so they
 * cannot reach the adapter's list or context. The handler knows only the item and position it
 * received at bind time.
 */
package com.eltaria.karo.trade.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.LayoutOrderItemBinding;
import com.eltaria.karo.trade.pojo.OrderItem;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

/**
 * Replaced by the constructor's list, so the rows follow the caller's list; a null list makes
 * getItemCount throw.
 */
List<OrderItem> itemList=new ArrayList<>();
Context context;

        public OrderAdapter(Context context, List<OrderItem> itemList){
        this.itemList=itemList;
        this.context=context;

        }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemsViewHolder viewHolder=(ItemsViewHolder)holder;
        OrderItem mv=itemList.get(position);
        // The position is passed along so that the handler built in bind knows which row it
        // belongs to.
        viewHolder.bind(mv,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.layout_order_item,parent,false);
        return new ItemsViewHolder(v);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static  class ItemsViewHolder extends RecyclerView.ViewHolder{
        LayoutOrderItemBinding binding;
        ItemsViewHolder(View itemView){
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }

        public void bind(OrderItem item, int pos){
            binding.setOrder(item);
            // A fresh handler is created on every bind, so a recycled row never keeps the previous
            // order's item or position.
            binding.setHandler(new UserClickHandler(item,pos));
        }
    }

    public static class UserClickHandler{
        private final OrderItem item;
        /**
         * Set by the constructor to the bind-time position; it holds zero only before that
         * assignment.
         */
        int position=0;

        public UserClickHandler(OrderItem item, int pos) {
            this.item = item;
            this.position=pos;
        }

        public void onClick(View view){

        }

    }
}
