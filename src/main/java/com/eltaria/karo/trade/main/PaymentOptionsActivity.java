/*
 * Last step of store registration: it shows the payment types offered by the server, lets the user
 * switch each one on or off, and submits the store with the chosen payment details. A Stores
 * object arrives in the launching intent under store. callAPI fills selectionItemList from the
 * server, and setPaymentSelection binds that list to the recycler view. Three of the types need a
 * number and a code, which are gathered from EnterPaymentDetailActivity and come back through
 * onActivityResult into paired string fields, while cod is a plain toggle. The register button
 * copies those fields onto stores and sends it. On success the session token and the returned
 * store are saved, and MainActivity replaces the task.
 */
package com.eltaria.karo.trade.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.adapter.PaymentSelectionAdapter;
import com.eltaria.karo.trade.databinding.ActivityPaymentOptionsBinding;
import com.eltaria.karo.trade.pojo.SelectionItem;
import com.eltaria.karo.trade.pojo.Stores;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentOptionsActivity extends AppCompatActivity implements View.OnClickListener {

    AppCompatActivity activity;
    private ProgressDialog progressDialog;
    private StoreUserData storeUserData;
    private ActivityPaymentOptionsBinding binding;
    private Stores stores;

    /**
     * Number and code for each of the three detail-backed types. At register time an empty code
     * sends that type as off.
     */
    private String paytmNumber = "", paytmCode = "", bhimNumber = "", bhimCode = "", payNumber = "", payCode = "";
    /**
     * Changed only by the cod row's toggle, and copied to stores unchanged at register time.
     */
    private boolean isCod = false;
    /**
     * One row per payment type title from the server, in server order. Each row's selected flag
     * controls how the adapter shows it.
     */
    private List<SelectionItem> selectionItemList = new ArrayList<>();
    private PaymentSelectionAdapter paymentSelectionAdapter;
    /**
     * The row waiting on EnterPaymentDetailActivity. onActivityResult marks or unmarks this row,
     * because the request code only says which type was asked for.
     */
    private int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_payment_options);
        initViews();
    }

    private void initViews() {
        storeUserData = new StoreUserData(activity);
        // The launcher must pass a Serializable Stores under the key store. Without an extras
        // bundle, getExtras() returns null and this line throws.
        stores = (Stores) getIntent().getExtras().getSerializable("store");
        // The dialog is created here, so callAPI and callRegisterAPI take their else branch and
        // only set the message and show it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        binding.recyclerViewPayments.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerViewPayments.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        binding.searchToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.searchToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.buttonReigster.setOnClickListener(this);

        callAPI();
    }


    /**
     * Fetches the payment type titles and rebuilds selectionItemList as unselected rows, in the
     * order the server sends them. The list is cleared before the status check, so after a
     * non-success reply it stays empty.
     */
    private void callAPI() {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
            } else {
                progressDialog.setMessage("Please wait...");
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }
            Map<String, String> map = Utils.getRequestParams();
            Call<ResponseBody> call = Utils.callApi().getPaymentTypes(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    try {
                        selectionItemList.clear();
                        String responseStatus = Utils.checkStatusCode(response.code());
                        if (responseStatus.equals("SUCCESS")) {
                            String responseString = response.body().string();
                            // Expects an object whose result key holds an array of strings. A
                            // missing key or a wrong shape throws, and the catch only prints the
                            // stack trace.
                            JSONObject jsonObject = new JSONObject(responseString);
                            if (jsonObject != null && jsonObject.length() > 0) {
                                JSONArray jsonArray = jsonObject.getJSONArray("result");

                                List<String> stringList = new Gson().fromJson(jsonArray.toString(),
                                        new TypeToken<List<String>>() {
                                        }.getType());

                                // An empty array adds no rows and never creates the adapter.
                                if (stringList != null && stringList.size() > 0) {
                                    for (int i = 0; i < stringList.size(); i++) {
                                        SelectionItem selectionItem = new SelectionItem();
                                        selectionItem.setTitle(stringList.get(i));
                                        selectionItem.setSelected(false);
                                        selectionItemList.add(selectionItem);
                                    }
                                    // A new adapter is built and attached on each successful
                                    // fetch, rather than an existing one being notified.
                                    setPaymentSelection();
                                }
                            }
                        } else if (responseStatus.equals("UNAUTHORIZED")) {
                            storeUserData.clearData(activity);
                            startActivity(new Intent(activity, SignUpActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            finish();
                        } else {
                            // Any other status is shown to the user as the status string itself.
                            Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    Toast.makeText(activity, "No internet connection.", Toast.LENGTH_LONG).show();
                    t.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the adapter and handles row taps by title, compared ignoring case. For the three
     * detail-backed types, tapping a selected row clears its number and code and unselects it.
     * Tapping an unselected row records its position and opens EnterPaymentDetailActivity with
     * type 0, 1 or 2 and request code 1001, 1002 or 1003. Rows with any other title do nothing.
     */
    private void setPaymentSelection() {
        try {
            paymentSelectionAdapter = new PaymentSelectionAdapter(activity, selectionItemList);
            binding.recyclerViewPayments.setAdapter(paymentSelectionAdapter);
            paymentSelectionAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    if (selectionItemList.get(position).getTitle().equalsIgnoreCase("paytm")) {
                        if (selectionItemList.get(position).isSelected()) {
                            paytmCode = "";
                            paytmNumber = "";
                            selectionItemList.get(position).setSelected(false);
                            paymentSelectionAdapter.notifyItemChanged(position);

                        } else {
                            // The row stays unselected for now. onActivityResult selects it once
                            // details come back.
                            selectedPosition = position;
                            startActivityForResult(new Intent(activity, EnterPaymentDetailActivity.class)
                                    .putExtra("type", 0), 1001);
                        }
                    } else if (selectionItemList.get(position).getTitle().equalsIgnoreCase("bhim")) {
                        if (selectionItemList.get(position).isSelected()) {
                            bhimCode = "";
                            bhimNumber = "";
                            selectionItemList.get(position).setSelected(false);
                            paymentSelectionAdapter.notifyItemChanged(position);
                        } else {
                            selectedPosition = position;
                            startActivityForResult(new Intent(activity, EnterPaymentDetailActivity.class)
                                    .putExtra("type", 1), 1002);
                        }
                    } else if (selectionItemList.get(position).getTitle().equalsIgnoreCase("whatsapp")
                            || selectionItemList.get(position).getTitle().equalsIgnoreCase("Whtsapay")) {
                        if (selectionItemList.get(position).isSelected()) {
                            payCode = "";
                            payNumber = "";
                            selectionItemList.get(position).setSelected(false);
                            paymentSelectionAdapter.notifyItemChanged(position);
                        } else {
                            selectedPosition = position;
                            startActivityForResult(new Intent(activity, EnterPaymentDetailActivity.class)
                                    .putExtra("type", 2), 1003);
                        }
                    } else if (selectionItemList.get(position).getTitle().equalsIgnoreCase("cod")) {
                        // Cod needs no details, so it flips in place and the row is refreshed at
                        // once.
                        if (selectionItemList.get(position).isSelected()) {
                            isCod = false;
                            selectionItemList.get(position).setSelected(false);
                        } else {
                            isCod = true;
                            selectionItemList.get(position).setSelected(true);
                        }
                        paymentSelectionAdapter.notifyItemChanged(position);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before acting on the click.
        Utils.hideKB(activity, v);
        if (v == binding.buttonReigster) {
            // Connectivity is checked first, so an offline tap only shows a toast and sends no
            // request.
            if (Utils.isOnline(activity))
                callRegisterAPI();
            else
                Utils.showToast(activity, "No internet connection.");
        }
    }

    /**
     * Copies the chosen payment data onto stores and posts it as the registration body. For each
     * detail-backed type, a non-empty code turns the flag on and copies its code and number;
     * otherwise the flag, code and number are reset to off and empty. Cod is copied from isCod.
     */
    private void callRegisterAPI() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        } else {
            progressDialog.setMessage("Please wait...");
            if (!progressDialog.isShowing())
                progressDialog.show();
        }

        // The token is saved under TRADE_FCM before the request is sent, so it is stored whether
        // or not registration succeeds.
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        storeUserData.setString("TRADE_FCM", refreshedToken);

        if (paytmCode.length() > 0) {
            stores.setPaytm(true);
            stores.setPaytmCode(paytmCode);
            stores.setPaytmNumber(paytmNumber);
        } else {
            stores.setPaytm(false);
            stores.setPaytmCode("");
            stores.setPaytmNumber("");
        }

        if (bhimCode.length() > 0) {
            stores.setBhim(true);
            stores.setBhimCode(bhimCode);
            stores.setBhimNumber(bhimNumber);
        } else {
            stores.setBhim(false);
            stores.setBhimCode("");
            stores.setBhimNumber("");
        }

        if (payCode.length() > 0) {
            stores.setWhatsappPay(true);
            stores.setWhatsappCode(payCode);
            stores.setWhatsappNumber(payNumber);
        } else {
            stores.setWhatsappPay(false);
            stores.setWhatsappCode("");
            stores.setWhatsappNumber("");
        }

        stores.setCod(isCod);

        Map<String, String> map = Utils.getRequestParams();
        Call<ResponseBody> call = Utils.callApi().register(map, stores);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                try {
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        // The new session token goes under TRADE_TOKEN, the value OrdersActivity
                        // later sends as its session header.
                        storeUserData.setString("TRADE_TOKEN", jsonObject.getJSONObject("result").getString("sessionToken"));

                        // result.stores is read as text and parsed by Gson into a new local
                        // Stores, which hides the field of the same name. This copy from the
                        // server, not the one that was sent, is what gets saved.
                        Stores stores = new Gson().fromJson(jsonObject.getJSONObject("result").getString("stores"), new TypeToken<Stores>() {
                        }.getType());

                        storeUserData.setTrade(stores);
                        // The clear-task flags make MainActivity the only screen, so back does not
                        // return to registration.
                        startActivity(new Intent(activity, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();

                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        Toast.makeText(activity, responseStatus, Toast.LENGTH_LONG).show();
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(activity, "No internet connection.", Toast.LENGTH_LONG).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Applies a result from EnterPaymentDetailActivity to the type given by the request code.
     * RESULT_OK stores the returned number and code and selects the row at selectedPosition.
     * RESULT_CANCELED empties them and unselects that row. For example, request 1002 with
     * RESULT_OK fills bhimNumber and bhimCode from the extras number and code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    paytmNumber = data.getExtras().getString("number");
                    paytmCode = data.getExtras().getString("code");
                    break;

                case 1002:
                    bhimNumber = data.getExtras().getString("number");
                    bhimCode = data.getExtras().getString("code");
                    break;

                case 1003:
                    payNumber = data.getExtras().getString("number");
                    payCode = data.getExtras().getString("code");
                    break;
            }
            // The row is selected only after details arrive, because the tap handler leaves it
            // unselected when it opens the detail screen.
            selectionItemList.get(selectedPosition).setSelected(true);
            paymentSelectionAdapter.notifyItemChanged(selectedPosition);
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case 1001:
                    // Cancelling also drops any details stored earlier for this type, so it
                    // registers as off.
                    paytmNumber = "";
                    paytmCode = "";
                    break;

                case 1002:
                    bhimNumber = "";
                    bhimCode = "";
                    break;

                case 1003:
                    payNumber = "";
                    payCode = "";
                    break;
            }
            selectionItemList.get(selectedPosition).setSelected(false);
            paymentSelectionAdapter.notifyItemChanged(selectedPosition);
        }
    }
}
