/*
 * Shows CategoryItem rows from layout_main_category_item through data binding and keeps at most
 * one category checked. onBindViewHolder passes the item and its position to ItemsViewHolder.bind,
 * which sets the item and a fresh UserClickHandler on the row's binding. The layout calls the
 * handler's onClick, which edits the checked flags in the shared itemList and then redraws the
 * rows.
 */
package com.eltaria.karo.trade.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.LayoutMainCategoryItemBinding;
import com.eltaria.karo.trade.pojo.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Replaced by the constructor argument, so the adapter works on the caller's own list; a null
     * list makes getItemCount throw.
     */
    List<CategoryItem> itemList=new ArrayList<>();
    Context context;
    public CategoryAdapter(Context context, List<CategoryItem> itemList){
        this.itemList=itemList;
        this.context=context;

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemsViewHolder viewHolder=(ItemsViewHolder)holder;
        CategoryItem mv=itemList.get(position);
        viewHolder.bind(mv,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.layout_main_category_item,parent,false);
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
        LayoutMainCategoryItemBinding binding;
        ItemsViewHolder(View itemView){
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }

        public void bind(CategoryItem item, int pos){
            binding.setItem(item);
            // A new handler on every bind captures this row's current position, so a recycled row
            // never acts on the item it showed before.
            binding.setHandler(new UserClickHandler(item,pos));
        }
    }

    public class UserClickHandler{
        private final CategoryItem item;
        int position=0;

        public UserClickHandler(CategoryItem item, int pos) {
            this.item = item;
            this.position=pos;
        }

        public void onClick(View view){
            // Flips the clicked item, then clears all the others. For example, with item 1
            // checked, a click on item 2 leaves only item 2 checked, and a second click on item 2
            // leaves none checked.
            if(item.isChecked()){
                itemList.get(position).setChecked(false);
            }else{
                itemList.get(position).setChecked(true);
            }
            // only one category may stay checked
            for(int i=0;i<itemList.size();i++){
                if(i!=position){
                    itemList.get(i).setChecked(false);
                }
                // Every row is redrawn because one click can change any row's flag, not just the
                // tapped one.
                notifyDataSetChanged();

            }
        }

    }
}
