/*
 * Shows a list of FAQs read from a JSON string cached under "info" in StoreUserData, with no
 * network call. onCreate binds the layout first and then calls init, which reads its views through
 * that binding. init wires the back button and fills the RecyclerView from the cached data.
 */
package com.eltaria.karo.trade.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.adapter.FAQAdapter;
import com.eltaria.karo.trade.databinding.ActivityInfoBinding;
import com.eltaria.karo.trade.pojo.FAQ;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfoActivity extends AppCompatActivity {
    ActivityInfoBinding binding;
    StoreUserData storeUserData;
    AppCompatActivity activity;
    private FAQAdapter faqAdapter;
    private List<FAQ> faqList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_info);
        init();
    }

    private void init() {
        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before finishing, and the zero transition values close
                // the screen without an animation.
                Utils.hideKB(InfoActivity.this, binding.globalToolbar.btnMenu);
                finish();
                overridePendingTransition(0, 0);
            }
        });
        binding.recyclerVIewFaqs.setLayoutManager(new LinearLayoutManager(activity));
        try {
            // Expects {"result":{"faqs":[{"question":...,"answer":...}]}}. A missing "result",
            // unparsable text, or an item without "question" or "answer" throws, and the catch
            // below handles it.
            String responseString = storeUserData.getString("info");
            JSONObject jsonObject = new JSONObject(responseString);
            jsonObject = jsonObject.getJSONObject("result");
            if (jsonObject.has("faqs")) {
                JSONArray jsonArray = jsonObject.getJSONArray("faqs");
                if (jsonArray != null && jsonArray.length() > 0) {
                    // Cleared before filling, so calling init again replaces the list rather than
                    // appending duplicates.
                    faqList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject faqObject = jsonArray.getJSONObject(i);
                        faqList.add(new FAQ(faqObject.getString("question"), faqObject.getString("answer")));
                    }
                }
                // The adapter is attached only when at least one FAQ was parsed. An empty or
                // absent "faqs" array leaves the RecyclerView without an adapter.
                if (faqList != null && faqList.size()>0) {
                    faqAdapter = new FAQAdapter(activity, faqList);
                    binding.recyclerVIewFaqs.setAdapter(faqAdapter);
                }
            }
        } catch (Exception e) {
            // Parse errors are only logged. If an item fails partway through the loop, control
            // skips the adapter step, so nothing is shown.
            e.printStackTrace();
        }

    }
}
