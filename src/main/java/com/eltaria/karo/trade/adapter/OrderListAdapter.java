/*
 * Lists OrderByDate entries from layout_adapter_order_list. Each row shows the store price with a
 * rupee sign and a coloured status label, and a tap on the row opens CancelOrderActivity.
 * onBindViewHolder sets the item and a UserClickListener on the row's data binding, then fills the
 * amount and the status text and background directly. The listener reads back into the adapter's
 * itemList and context, so it uses whatever list the adapter holds when the click happens.
 */
package com.eltaria.karo.trade.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.LayoutAdapterOrderListBinding;
import com.eltaria.karo.trade.main.CancelOrderActivity;
import com.eltaria.karo.trade.pojo.OrderByDate;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    List<OrderByDate> itemList=new ArrayList<>();
    Context context;

    public OrderListAdapter(Context context, List<OrderByDate> orderByDateList){
        this.itemList=orderByDateList;
        this.context=context;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemsViewHolder viewHolder=(ItemsViewHolder)holder;

        viewHolder.binding.setItem(itemList.get(position));
        // A new listener on every bind captures the current position and holder, so a recycled row
        // acts on the order it now shows.
        viewHolder.binding.setHandler(new UserClickListener(position,viewHolder));
        viewHolder.binding.textViewAdapterAmount.setText("\u20B9"+itemList.get(position).getStorePrice());
        // Status codes are compared as strings: "1" gives Processing, "2" Completed, "4" Dispatch,
        // and any other value, such as "3", falls through to Cancelled. Processing and Dispatch
        // share the same background drawable.
        if(itemList.get(position).getOrderStatus().equals("1")){
            // setBackground exists only from API 16 (Jelly Bean). Older devices need the
            // deprecated setBackgroundDrawable, so each branch chooses between them by SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.binding.textViewAdapterStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.drawable_order_status_back_1));
            } else {
                viewHolder.binding.textViewAdapterStatus.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.drawable_order_status_back_1));
            }
            viewHolder.binding.textViewAdapterStatus.setText("Processing");
        }else if(itemList.get(position).getOrderStatus().equals("2")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.binding.textViewAdapterStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.drawable_order_status_back_3));
            } else {
                viewHolder.binding.textViewAdapterStatus.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.drawable_order_status_back_3));
            }
            viewHolder.binding.textViewAdapterStatus.setText("Completed");

        }else if(itemList.get(position).getOrderStatus().equals("4")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.binding.textViewAdapterStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_order_status_back_1));
            } else {
                viewHolder.binding.textViewAdapterStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_order_status_back_1));
            }
            viewHolder.binding.textViewAdapterStatus.setText("Dispatch");

        }else{
            // Every status not matched above ends here, so a new status code shows as Cancelled
            // with the third background until it gets its own branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.binding.textViewAdapterStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.drawable_order_status_back_2));
            } else {
                viewHolder.binding.textViewAdapterStatus.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.drawable_order_status_back_2));
            }
            viewHolder.binding.textViewAdapterStatus.setText("Cancelled");

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.layout_adapter_order_list,parent,false);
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

    public class ItemsViewHolder extends RecyclerView.ViewHolder{
        LayoutAdapterOrderListBinding binding;
        ItemsViewHolder(View itemView){
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }

    }

    public class UserClickListener{
        int position=0;
        ItemsViewHolder viewHolder;
        /**
         * The holder is kept so that onClick can compare the tapped view with this row's status
         * label.
         */
        public UserClickListener(int pos,ItemsViewHolder binding ){
            this.position=pos;
            this.viewHolder=binding;
        }
        public void onClick(View view){
            // A click on the status label itself is ignored. A click from any other view opens the
            // cancel screen with this row's order as the "item" extra.
            if(viewHolder.binding.textViewAdapterStatus!=view){
                context.startActivity(new Intent(context,CancelOrderActivity.class).putExtra("item",itemList.get(position)));

            }
        }
    }
}
