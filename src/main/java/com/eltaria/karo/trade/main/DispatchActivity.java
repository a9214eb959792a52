/*
 * Shows the store's dispatch orders in a recycler view backed by a single shared list. onCreate
 * inflates the layout, turns the toolbar button into a back button, attaches the adapter and shows
 * the notification message when one is present. Each fetch sends the saved session token. Its
 * Retrofit callback either refills the shared list and notifies the adapter, signs the user out on
 * an unauthorized status, or shows the status text as a toast.
 */
package com.eltaria.karo.trade.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.adapter.DispatchOrderAdapter;
import com.eltaria.karo.trade.databinding.ActivityDispatchBinding;
import com.eltaria.karo.trade.pojo.DispatchResponse;
import com.eltaria.karo.trade.pojo.OrderList;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the store's orders waiting for dispatch; opened from a dispatch notification, whose
 * "messageKey" extra is shown in a popup. The list reloads on every resume.
 */
public class DispatchActivity extends AppCompatActivity {

    ActivityDispatchBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    /**
     * The adapter receives this list, and the shown code only clears and refills it, never
     * replaces it, so the adapter always sees the current orders.
     */
    private List<OrderList> orderLists = new ArrayList<>();
    private DispatchOrderAdapter dispatchOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_dispatch);
        storeUserData = new StoreUserData(activity);
        initViews();

        // getExtras returns null when the intent carries no extras, hence the guard. A key that is
        // present with a null value still opens the popup with no message.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("messageKey")) {
                showMessagePopup(getIntent().getExtras().getString("messageKey"));
            }
        }
    }

    private void initViews() {
        // The shared toolbar's menu button is reused as a back button: its icon is swapped, and a
        // click hides the keyboard and closes the screen with no exit animation.
        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKB(activity, binding.globalToolbar.btnMenu);
                finish();
                overridePendingTransition(0, 0);
            }
        });

        binding.recyclerViewDispatch.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter keeps orderLists by reference, so each load refills the list and notifies it.
        dispatchOrderAdapter = new DispatchOrderAdapter(activity, orderLists);
        binding.recyclerViewDispatch.setAdapter(dispatchOrderAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here drops an order completed on the detail screen when coming back.
        if (Utils.isOnline(activity)) {
            getDispatchOrders();
        } else {
            Toast.makeText(activity, "No internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    private void getDispatchOrders() {
        // Both callbacks dismiss the progress dialog first, so any response or failure closes it.
        Utils.showProgress(activity, "Fetch Orders...");
        Map<String, String> map = Utils.getRequestParams();
        // The token saved under TRADE_TOKEN goes with every fetch, and an UNAUTHORIZED reply below
        // clears the stored data.
        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
        Call<ResponseBody> call = Utils.callApi().getDispatchDetails(map, "");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    // checkStatusCode turns the HTTP code into a status string. Only SUCCESS and
                    // UNAUTHORIZED get their own handling, and any other status is shown as a
                    // toast.
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {
                        DispatchResponse dispatchResponse = new Gson()
                                .fromJson(response.body().string(), DispatchResponse.class);
                        // The list is cleared before the null checks, so a successful reply with
                        // no result or no orders empties the list instead of leaving the old
                        // orders on screen.
                        orderLists.clear();
                        if (dispatchResponse != null && dispatchResponse.getResult() != null
                                && dispatchResponse.getResult().getOrders() != null) {
                            orderLists.addAll(dispatchResponse.getResult().getOrders());
                        }
                        // The adapter holds the same list, so this notify is what makes the
                        // refilled contents appear.
                        dispatchOrderAdapter.notifyDataSetChanged();
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        // Stored data is cleared, and the three flags start SignUpActivity in a
                        // new task that clears the existing one, so back can't return here; finish
                        // ends this screen as well.
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A null body or a parse error throws before the list is cleared, so the
                    // previous orders stay and the error is only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure shows nothing to the user, and the list keeps its previous
                // contents.
                Utils.dismissProgress();
                t.printStackTrace();
            }
        });
    }

    private void showMessagePopup(String messageKey) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(messageKey)
                .setPositiveButton("OK", null)
                .create();
        // Touching outside doesn't close the popup. The OK button, which has a null listener, just
        // dismisses it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
