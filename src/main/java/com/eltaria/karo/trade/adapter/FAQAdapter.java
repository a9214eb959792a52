/*
 * Shows each FAQ as one row from layout_adapter_faq by copying its question and answer strings
 * into the row's data-binding variables. Rows have no click handling: onBindViewHolder fetches the
 * FAQ at the position and passes it to ItemsViewHolder.bind.
 */
package com.eltaria.karo.trade.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.LayoutAdapterFaqBinding;
import com.eltaria.karo.trade.pojo.FAQ;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

List<FAQ> itemList=new ArrayList<>();
Context context;

public FAQAdapter(Context context, List<FAQ> faqList){
    // The caller's list is kept, not copied, so entries added to it appear once the adapter is
    // notified; a null list makes getItemCount throw.
    this.itemList=faqList;
    this.context=context;

}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemsViewHolder viewHolder=(ItemsViewHolder)holder;
        FAQ mv=itemList.get(position);
            viewHolder.bind(mv,position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.layout_adapter_faq,parent,false);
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
        LayoutAdapterFaqBinding binding;
        ItemsViewHolder(View itemView){
            super(itemView);
            // Attaches the generated binding to the already inflated row, so bind can set
            // variables without looking up views.
            binding= DataBindingUtil.bind(itemView);
        }

        public void bind(FAQ item, int pos){
            // Sets two separate string variables rather than the FAQ object, so the layout sees
            // only the question and the answer.
            binding.setQuestion(item.getQuestion());
            binding.setAnswer(item.getAnswer());
        }
    }
}
