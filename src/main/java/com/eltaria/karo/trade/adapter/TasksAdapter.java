/*
 * Lists Task rows from layout_adapter_tasks, each with a status label and two click actions handed
 * to the layout through UserClickHandler. onBindViewHolder first binds the task and handler, then
 * writes the label from the task's numeric status. One onClick places a phone call to the task's
 * mobile number. The other passes the task to MainActivity.callToCustomerDetails, so that action
 * needs the adapter to be built with a MainActivity as its context.
 */
package com.eltaria.karo.trade.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.LayoutAdapterTasksBinding;
import com.eltaria.karo.trade.main.MainActivity;
import com.eltaria.karo.trade.pojo.Task;

import java.util.ArrayList;
import java.util.List;

public class TasksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Task> itemList=new ArrayList<>();
    Context context;

    public TasksAdapter(Context context, List<Task> itemList){
        this.itemList=itemList;
        this.context=context;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemsViewHolder viewHolder=(ItemsViewHolder)holder;
        Task mv=itemList.get(position);
        viewHolder.bind(mv,position);
        // A null task status makes intValue throw. The catch prints the error and leaves the label
        // as the recycled row last had it.
        try{
            // 4 is Pending and 1 Processing, as for orders; every other status gets an empty label.
            if(mv.getTaskStatus().intValue()==4){
                viewHolder.binding.textViewOrderStatus.setText("Pending");
            }else if(mv.getTaskStatus().intValue()==1){
                viewHolder.binding.textViewOrderStatus.setText("Processing");
            }else{
                viewHolder.binding.textViewOrderStatus.setText("");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.layout_adapter_tasks,parent,false);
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
        LayoutAdapterTasksBinding binding;
        ItemsViewHolder(View itemView){
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }

        public void bind(Task item, int pos){
            binding.setItem(item);
            // A new handler on every bind ties the click actions to the task now shown in this
            // row.
            binding.setHandler(new UserClickHandler(item,pos));
        }
    }

    public class UserClickHandler{
        private final Task item;
        int position=0;

        public UserClickHandler(Task item, int pos) {
            this.item = item;
            this.position=pos;
        }

        public void onClick(View view){
            // An empty number does nothing. A non-empty one is trimmed into a tel: URI, so " 12345
            // " becomes "tel:12345".
            if(item.getMobileNumber().length()>0) {
                String url = "tel:"+item.getMobileNumber().trim();
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
                // ACTION_CALL dials at once and needs the CALL_PHONE runtime permission. Without
                // that permission the click does nothing and does not ask for it.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    context.startActivity(intent);
                }
            }
        }

        /**
         * This overload takes the task explicitly from the layout rather than using the stored
         * one. The cast throws ClassCastException if the adapter's context is not a MainActivity.
         */
        public void onClick(View view,Task item){
            ((MainActivity)context).callToCustomerDetails(item);
        }

    }
}
