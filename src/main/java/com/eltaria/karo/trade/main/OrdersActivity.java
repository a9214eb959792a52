/*
 * Lets the user pick a from date and a to date, fetches order totals for that range and shows
 * three amounts, then can open the order list for the same range. Taps on the data-bound views
 * reach UserClickListener, which opens showDatePickerDialog. The dialog's confirm button writes
 * startDate or endDate and calls getTotal once both are non-empty. getTotal clears and then
 * refills orderByDateResponse, and the more-details tap reads that field to decide whether to open
 * OrderListActivity with the two dates as extras. An unauthorized reply wipes stored user data and
 * restarts at SignUpActivity in a fresh task.
 */
package com.eltaria.karo.trade.main;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.eltaria.karo.trade.R;
import com.eltaria.karo.trade.databinding.ActivityOrdersBinding;
import com.eltaria.karo.trade.pojo.OrderByDateResponse;
import com.eltaria.karo.trade.utils.StoreUserData;
import com.eltaria.karo.trade.utils.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersActivity extends AppCompatActivity {
    AppCompatActivity activity;
    ActivityOrdersBinding binding;
    StoreUserData storeUserData;
    /**
     * Dates in yyyy-MM-dd form. An empty string means that end of the range is not set yet, and
     * getTotal is only called when neither is empty.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Parsed reply of the latest fetch. It is null before any fetch and while a new one is in
     * flight.
     */
    private OrderByDateResponse orderByDateResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_orders);
        // The layout sends clicks to this handler's onClick, which tells the views apart by
        // comparing them by identity with the binding's fields.
        binding.setHandler(new UserClickListener());
        initViews();
    }


    private void initViews() {
        binding.globalToolbar.btnMenu.setImageResource(R.drawable.icon_back);
        binding.globalToolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Requests totals for startDate to endDate, with the stored session token as a header, and
     * fills the three amount views from the reply's result. A non-success status other than
     * unauthorized, an exception while reading or parsing, and a network failure each reset all
     * three views to 0 and show a toast.
     */
    private void getTotal() {
        Utils.showProgress(activity, "Total earning...");
        Map<String, String> map = Utils.getRequestParams();
        // The token is read from the key TRADE_TOKEN, which PaymentOptionsActivity writes after a
        // successful registration.
        map.put("X-server-session-token", storeUserData.getString("TRADE_TOKEN"));
        // The earlier range's orders no longer count once a new range is asked for.
        orderByDateResponse = null;
        Call<ResponseBody> call = Utils.callApi().orders(map, startDate, endDate);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    String responseStatus = Utils.checkStatusCode(response.code());
                    if (responseStatus.equals("SUCCESS")) {
                        String responseString = response.body().string();
                        orderByDateResponse = new Gson()
                                .fromJson(responseString, OrderByDateResponse.class);
                        // Any exception from reading the body, parsing it or calling these getters
                        // goes to the catch below, which shows zeros. orderByDateResponse keeps
                        // whatever was assigned before the throw.
                        binding.textViewTotalEarning.setText(String.valueOf(orderByDateResponse.getResult().getTotalEarnings()));
                        binding.textViewCalkaroBalance.setText(String.valueOf(orderByDateResponse.getResult().getCalkaroBalance()));
                        binding.textViewStoreAmountPaid.setText(String.valueOf(orderByDateResponse.getResult().getStoreAmountPaid()));
                    } else if (responseStatus.equals("UNAUTHORIZED")) {
                        // The session was rejected. Stored data is wiped, and the clear-task flags
                        // leave SignUpActivity as the only screen.
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, SignUpActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        binding.textViewTotalEarning.setText("0");
                        binding.textViewCalkaroBalance.setText("0");
                        binding.textViewStoreAmountPaid.setText("0");
                        Toast.makeText(activity, "Records not found", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    binding.textViewTotalEarning.setText("0");
                    binding.textViewCalkaroBalance.setText("0");
                    binding.textViewStoreAmountPaid.setText("0");
                    Toast.makeText(activity, "Records not found", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Utils.dismissProgress();
                binding.textViewTotalEarning.setText("0");
                binding.textViewCalkaroBalance.setText("0");
                binding.textViewStoreAmountPaid.setText("0");
                Toast.makeText(activity, "No internet connection.", Toast.LENGTH_LONG).show();
                t.printStackTrace();
            }
        });
    }


    /**
     * Shows a date picker that starts at today and stores the chosen date as yyyy-MM-dd, both in
     * textView and in startDate (isFrom true) or endDate (isFrom false). Right after show() the
     * picker still holds today, so the field and the matching date are filled with today's date
     * before the user confirms.
     */
    private void showDatePickerDialog(final TextView textView, final boolean isFrom) {
        // Locale.ENGLISH keeps the digits ASCII on any device locale. The pattern zero-pads month
        // and day to two places.
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar newCalendar = Calendar.getInstance();

        final DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            // Left empty because the positive button's own listener below reads the picker
            // directly.
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.show();
        Calendar newDate = Calendar.getInstance();
        newDate.set(fromDatePickerDialog.getDatePicker().getYear(),
                fromDatePickerDialog.getDatePicker().getMonth(),
                fromDatePickerDialog.getDatePicker().getDayOfMonth());
        textView.setText(dateFormatter.format(newDate.getTime()));
        if (isFrom) {
            startDate = dateFormatter.format(newDate.getTime());
        } else {
            endDate = dateFormatter.format(newDate.getTime());
        }
        // This replaces the positive button's default click handling. getButton returns a button
        // here only because show() has already created the dialog.
        fromDatePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDatePickerDialog.dismiss();
                // The picker is read again because the user may have moved it since the value
                // taken at show time.
                Calendar newDate = Calendar.getInstance();
                newDate.set(fromDatePickerDialog.getDatePicker().getYear(),
                        fromDatePickerDialog.getDatePicker().getMonth(),
                        fromDatePickerDialog.getDatePicker().getDayOfMonth());
                textView.setText(dateFormatter.format(newDate.getTime()));
                if (isFrom) {
                    startDate = dateFormatter.format(newDate.getTime());
                } else {
                    endDate = dateFormatter.format(newDate.getTime());
                }
                // A toast names whichever date is still empty. When both are set, every confirm
                // fetches the range again.
                if (startDate.equals("")) {
                    Toast.makeText(activity, "Enter from date", Toast.LENGTH_LONG).show();
                } else if (endDate.equals("")) {
                    Toast.makeText(activity, "Enter to date", Toast.LENGTH_LONG).show();
                } else {
                    getTotal();
                }
            }
        });
        // Cancel only closes the dialog, so the date written at show time stays in the field and
        // in the matching date.
        fromDatePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDatePickerDialog.dismiss();
            }
        });
    }


    public class UserClickListener {
        public void onClick(View view) {
            if (view == binding.textViewFrom) {
                showDatePickerDialog(binding.textViewFrom, true);
            } else if (view == binding.textViewTo) {
                showDatePickerDialog(binding.textViewTo, false);
            } else if (view == binding.textViewMoreDetails) {
                // Nothing happens until the fetch for the current range has succeeded. Until then
                // orderByDateResponse stays null and no toast is shown.
                if (orderByDateResponse != null) {
                    // An empty orders list gives a toast instead of opening the list screen. The
                    // list screen receives only the two dates, not the fetched orders.
                    if (orderByDateResponse.getResult() != null &&
                            orderByDateResponse.getResult().getOrders().size() > 0) {
                        startActivity(new Intent(activity, OrderListActivity.class)
                                .putExtra("startDate", startDate)
                                .putExtra("endDate", endDate));
                    } else {
                        Toast.makeText(activity, "Orders not found", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
