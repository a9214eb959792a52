/*
 * Shows SelectionItem rows from adapter_item_selection, each with a title and a check icon that
 * follows the item's selected flag. Row taps are reported to an AdapterView.OnItemClickListener.
 * The adapter never changes a selected flag itself. For the icons to change, the flags must be
 * updated from outside and the adapter then notified, after which onBindViewHolder redraws them.
 */
package com.eltaria.karo.trade.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.AdapterItemSelectionBinding;
import com.eltaria.karo.trade.pojo.SelectionItem;

import java.util.ArrayList;
import java.util.List;

public class PaymentSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SelectionItem> selectionItemList=new ArrayList<>();
    /**
     * Set through setOnItemClickListener. It has to be set before the first tap, because onClick
     * calls it directly.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    private Context context;


    public PaymentSelectionAdapter(Context context, List<SelectionItem> selectionItemList) {
        this.context = context;
        this.selectionItemList=selectionItemList;
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<SelectionItem> getSelectionItemList() {
        return selectionItemList;
    }

    public void setSelectionItemList(List<SelectionItem> selectionItemList) {
        // Only swaps the reference; the caller must call notifyDataSetChanged for the rows to show
        // the new list.
        this.selectionItemList = selectionItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_selection, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, which leaves the row showing
        // whatever its recycled holder last displayed.
        try{
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.binding.textViewTitle.setText(selectionItemList.get(position).getTitle());
            // The icon is set in both branches, so a recycled row never keeps the previous item's
            // check state.
            if(selectionItemList.get(position).isSelected()){
                itemViewHolder.binding.imageViewCheck.setImageResource(R.drawable.icon_check_true);
            }else{
                itemViewHolder.binding.imageViewCheck.setImageResource(R.drawable.icon_check_false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return selectionItemList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterItemSelectionBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is attached once per holder, so the clicked row is found by its
            // position at click time rather than at bind time.
            itemView.setOnClickListener(this);
        }



        @Override
        public void onClick(View view) {
            // The parent argument is null because there is no AdapterView. getAdapterPosition
            // gives the row's current index, and getItemId stays RecyclerView.NO_ID because this
            // adapter sets no stable ids.
            onItemClickListener.onItemClick(null, view, getAdapterPosition(), getItemId());

        }
    }
}
