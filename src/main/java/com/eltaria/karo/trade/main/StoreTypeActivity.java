/*
 * Shows a home screen with a side drawer and a RecyclerView listing four fixed store categories
 * through CategoryAdapter. onCreate binds the layout and sets UserClickHandler. initViews then
 * sets up the toolbar, the drawer toggle, the list (filled by getData) and the drawer buttons that
 * open orders, profile and a web page. UserClickHandler.onClick opens AmountActivity for whatever
 * view it is bound to. showPopupMwnu builds a popup menu with the same three destinations as the
 * drawer buttons.
 */
package com.eltaria.karo.trade.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.adapter.CategoryAdapter;
import com.eltaria.karo.trade.databinding.ActivityStoreTypeBinding;
import com.eltaria.karo.trade.pojo.CategoryItem;
import com.eltaria.karo.trade.utils.RecyclerDividerItem;

import java.util.ArrayList;
import java.util.List;

public class StoreTypeActivity extends AppCompatActivity {
    AppCompatActivity activity;
    ActivityStoreTypeBinding binding;

    /**
     * Created in getData once itemList is filled.
     */
    private CategoryAdapter categoryAdapter;
    /**
     * Owned by this activity and handed to the adapter. getData appends to it, so a second call
     * would list the four categories twice.
     */
    private List<CategoryItem> itemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_store_type);
        // Set before initViews, so the binding already has its handler when the views are
        // configured.
        binding.setHandler(new UserClickHandler());
        initViews();
    }

    public class UserClickHandler {

        /**
         * Ignores which view was clicked; every view bound to this handler opens AmountActivity.
         */
        public void onClick(View view) {
            startActivity(new Intent(activity, AmountActivity.class));
        }
    }

    private void initViews() {
        // Must come before the getSupportActionBar() calls below, which return null until a
        // toolbar is installed as the action bar.
        setSupportActionBar(binding.globalToolbar.toolbar);
        // Uses app_name as both the open and the close description string. The subclass changes
        // how the content moves while the drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.globalToolbar.toolbar, R.string.app_name, R.string.app_name) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Shifts the main layout by the drawer width times the slide offset, so the
                // content is pushed aside rather than covered. For example, a 300 px drawer at
                // offset 0.5 moves the content 150 px.
                binding.layoutMain.setTranslationX(drawerView.getWidth() * slideOffset);
                // Keeps the drawer drawn above the shifted content; requestLayout makes the new
                // child order take effect.
                binding.drawerLayout.bringChildToFront(drawerView);
                binding.drawerLayout.requestLayout();
            }

        };

        binding.drawerLayout.addDrawerListener(toggle);
        // With the built-in indicator and the home-as-up arrow turned off, btnMenu is the only
        // toolbar control that opens the drawer. syncState is called last, after all the settings
        // are applied.
        toggle.setDrawerIndicatorEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toggle.syncState();

        binding.recyclerViewMain.setLayoutManager(new LinearLayoutManager(activity));
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // remeasuring.
        binding.recyclerViewMain.setHasFixedSize(true);
        binding.recyclerViewMain.addItemDecoration(new RecyclerDividerItem(activity));
        // Called after the layout manager and divider are set, so the adapter is attached to a
        // fully configured list.
        getData();

        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the START drawer: it closes if open and opens otherwise.
                if (binding.drawerLayout.isDrawerOpen(Gravity.START))
                    binding.drawerLayout.closeDrawer(Gravity.START);
                else binding.drawerLayout.openDrawer(Gravity.START);
            }
        });

        binding.btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is closed before leaving the screen. overridePendingTransition(0, 0),
                // called right after startActivity, turns off the transition animation.
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(activity, OrdersActivity.class));
                overridePendingTransition(0, 0);
            }
        });
        binding.btnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                startActivity(new Intent(activity, ProfileActivity.class));
                overridePendingTransition(0, 0);
            }
        });
        binding.btnFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                // Sends a fixed address to whichever app handles ACTION_VIEW. startActivity throws
                // ActivityNotFoundException if no app can handle it.
                String url = "http://www.google.co.in";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

    /**
     * Builds four CategoryItem objects with only the type set, in the order Stationary, Grocery,
     * Vegetables, Flowers, then creates the adapter over itemList and attaches it.
     */
    private void getData() {
        CategoryItem item = new CategoryItem();
        item.setType("Stationary");
        itemList.add(item);

        CategoryItem item1 = new CategoryItem();
        item1.setType("Grocery");
        itemList.add(item1);

        CategoryItem item2 = new CategoryItem();
        item2.setType("Vegetables");
        itemList.add(item2);

        CategoryItem item3 = new CategoryItem();
        item3.setType("Flowers");
        itemList.add(item3);

        categoryAdapter = new CategoryAdapter(activity, itemList);
        binding.recyclerViewMain.setAdapter(categoryAdapter);
    }

    /**
     * Wraps the activity in R.style.PopupMenu so the popup takes that style, and inflates
     * R.menu.pop_up_menu. Unlike the drawer buttons, its choices neither close the drawer nor
     * override the transition.
     */
    private void showPopupMwnu(View view) {
        Context wrapper = new ContextThemeWrapper(activity, R.style.PopupMenu);
        PopupMenu popup = new PopupMenu(wrapper, view);
        popup.getMenuInflater().inflate(R.menu.pop_up_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.action_order:
                        startActivity(new Intent(activity, OrdersActivity.class));
                        break;
                    case R.id.action_profile:
                        startActivity(new Intent(activity, ProfileActivity.class));
                        break;
                    case R.id.action_faq:
                        String url = "http://www.google.co.in";
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                        break;
                }
                // Returns true for every item, including ids the switch does not match, so every
                // click counts as handled.
                return true;
            }
        });
        popup.show();
    }
}
