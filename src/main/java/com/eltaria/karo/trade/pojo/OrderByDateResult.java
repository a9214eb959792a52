/*
 * Gson model for a date-based order report: five Double totals plus the list of orders. It is
 * Serializable so the whole report can be passed in an Intent or Bundle, which also requires the
 * list and each OrderByDate inside it to be serializable.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderByDateResult implements Serializable{

    /**
     * Each total is a boxed Double, so a missing key gives null, and unboxing that null in
     * arithmetic throws.
     */
    @SerializedName("calkaroBalance")
    @Expose
    private Double calkaroBalance;
    @SerializedName("cashCollected")
    @Expose
    private Double cashCollected;
    @SerializedName("onlinePaid")
    @Expose
    private Double onlinePaid;
    @SerializedName("storeAmountPaid")
    @Expose
    private Double storeAmountPaid;
    @SerializedName("totalEarnings")
    @Expose
    private Double totalEarnings;
    /**
     * Starts as null, not an empty list, so if the reply has no "orders" key it stays null and a
     * loop over it throws. An empty JSON array gives an empty list.
     */
    @SerializedName("orders")
    @Expose
    private List<OrderByDate> orders = null;

    /**
     * 
     * @return
     *     The orders
     */
    public List<OrderByDate> getOrders() {
        return orders;
    }

    /**
     * 
     * @param orders
     *     The orders
     */
    public void setOrders(List<OrderByDate> orders) {
        this.orders = orders;
    }

    /**
     * 
     * @return
     *     The totalEarnings
     */
    public Double getTotalEarnings() {
        return totalEarnings;
    }

    /**
     * 
     * @param totalEarnings
     *     The totalEarnings
     */
    public void setTotalEarnings(Double totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    /**
     * 
     * @return
     *     The cashCollected
     */
    public Double getCashCollected() {
        return cashCollected;
    }

    /**
     * 
     * @param cashCollected
     *     The cashCollected
     */
    public void setCashCollected(Double cashCollected) {
        this.cashCollected = cashCollected;
    }

    /**
     * 
     * @return
     *     The onlinePaid
     */
    public Double getOnlinePaid() {
        return onlinePaid;
    }

    /**
     * 
     * @param onlinePaid
     *     The onlinePaid
     */
    public void setOnlinePaid(Double onlinePaid) {
        this.onlinePaid = onlinePaid;
    }

    /**
     * 
     * @return
     *     The calkaroBalance
     */
    public Double getCalkaroBalance() {
        return calkaroBalance;
    }

    /**
     * 
     * @param calkaroBalance
     *     The calkaroBalance
     */
    public void setCalkaroBalance(Double calkaroBalance) {
        this.calkaroBalance = calkaroBalance;
    }

    /**
     * 
     * @return
     *     The storeAmountPaid
     */
    public Double getStoreAmountPaid() {
        return storeAmountPaid;
    }

    /**
     * 
     * @param storeAmountPaid
     *     The storeAmountPaid
     */
    public void setStoreAmountPaid(Double storeAmountPaid) {
        this.storeAmountPaid = storeAmountPaid;
    }

}
