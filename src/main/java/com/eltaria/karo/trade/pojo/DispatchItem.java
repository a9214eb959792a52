package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of the dispatch reply: the store's orders waiting for dispatch.
 */
public class DispatchItem {

    @SerializedName("orders")
    @Expose
    private List<OrderList> orders = null;

    /**
     * @return The orders
     */
    public List<OrderList> getOrders() {
        return orders;
    }

}
