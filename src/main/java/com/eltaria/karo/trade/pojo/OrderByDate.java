/*
 * Gson model for one order in a date-based listing: ID, status, payment status, creation time,
 * amounts, user name and three loosely typed fields. It is Serializable so it can travel in an
 * Intent or Bundle along with OrderByDateResult.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderByDate implements Serializable{

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON. A string stays a String, a
     * number becomes a Double, an object becomes a map and null stays null, and callers must check
     * the type before casting. The same applies to dispatchTime and location.
     */
    @SerializedName("createDate")
    @Expose
    private Object createDate;
    /**
     * Kept separate from createDate: this one is always read as a String.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("dispatchTime")
    @Expose
    private Object dispatchTime;
    /**
     * Another Object field; a nested JSON object here comes back as a map, not a typed model.
     */
    @SerializedName("location")
    @Expose
    private Object location;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;
    /**
     * Double, unlike the Integer amounts in Order, so fractional values such as 12.5 parse as they
     * are.
     */
    @SerializedName("serviceCharge")
    @Expose
    private Double serviceCharge;
    /**
     * Double here, while Order and CallOrder use Integer for the same key.
     */
    @SerializedName("storePrice")
    @Expose
    private Double storePrice;
    /**
     * The JSON key is lowercase username while the field is userName, so the annotation, not the
     * field name, sets the key.
     */
    @SerializedName("username")
    @Expose
    private String userName;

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
     *     The storePrice
     */
    public Double getStorePrice() {
        return storePrice;
    }

    /**
     * 
     * @param storePrice
     *     The storePrice
     */
    public void setStorePrice(Double storePrice) {
        this.storePrice = storePrice;
    }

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
     *     The paymentStatus
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * 
     * @param paymentStatus
     *     The paymentStatus
     */
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * 
     * @return
     *     The location
     */
    public Object getLocation() {
        return location;
    }

    /**
     * 
     * @param location
     *     The location
     */
    public void setLocation(Object location) {
        this.location = location;
    }

    /**
     * 
     * @return
     *     The dispatchTime
     */
    public Object getDispatchTime() {
        return dispatchTime;
    }

    /**
     * 
     * @param dispatchTime
     *     The dispatchTime
     */
    public void setDispatchTime(Object dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    /**
     * 
     * @return
     *     The createDate
     */
    public Object getCreateDate() {
        return createDate;
    }

    /**
     * 
     * @param createDate
     *     The createDate
     */
    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    /**
     * 
     * @return
     *     The serviceCharge
     */
    public Double getServiceCharge() {
        return serviceCharge;
    }

    /**
     * 
     * @param serviceCharge
     *     The serviceCharge
     */
    public void setServiceCharge(Double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName The userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
