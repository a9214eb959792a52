/*
 * Gson model for an order summary: a creation timestamp, order ID, status and three whole-number
 * amounts. It implements Serializable so an instance can be placed in an Intent or Bundle with
 * putExtra, which requires every field to be serializable, as these String and Integer fields are.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order implements Serializable{

    /**
     * Kept as the raw string from the JSON; no date parsing is done here.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    /**
     * Integer, so fractional amounts cannot be read. OrderByDate holds its money fields as Double.
     */
    @SerializedName("serviceTax")
    @Expose
    private Integer serviceTax;
    @SerializedName("storePrice")
    @Expose
    private Integer storePrice;
    /**
     * Read from the reply as sent. Nothing here checks it against serviceTax plus storePrice.
     */
    @SerializedName("totalAmount")
    @Expose
    private Integer totalAmount;

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 
     * @param orderId
     *     The orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 
     * @return
     *     The orderStatus
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * 
     * @param orderStatus
     *     The orderStatus
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 
     * @return
     *     The serviceTax
     */
    public Integer getServiceTax() {
        return serviceTax;
    }

    /**
     * 
     * @param serviceTax
     *     The serviceTax
     */
    public void setServiceTax(Integer serviceTax) {
        this.serviceTax = serviceTax;
    }

    /**
     * 
     * @return
     *     The storePrice
     */
    public Integer getStorePrice() {
        return storePrice;
    }

    /**
     * 
     * @param storePrice
     *     The storePrice
     */
    public void setStorePrice(Integer storePrice) {
        this.storePrice = storePrice;
    }

    /**
     * 
     * @return
     *     The totalAmount
     */
    public Integer getTotalAmount() {
        return totalAmount;
    }

    /**
     * 
     * @param totalAmount
     *     The totalAmount
     */
    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

}
