package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One dispatched order, Serializable so it can be passed to the dispatch detail screen.
 */
public class OrderList implements Serializable {

    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("customerMobile")
    @Expose
    private String customerMobile;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Both dates are kept as the server's strings and never parsed.
     */
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("dispatchTime")
    @Expose
    private String dispatchTime;
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;
    /**
     * Boxed, so it is null when the reply has no storePrice. Reading it as a number then unboxes
     * the null.
     */
    @SerializedName("storePrice")
    @Expose
    private Double storePrice;

    /**
     * @return The orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return The customerMobile
     */
    public String getCustomerMobile() {
        return customerMobile;
    }

    /**
     * @return The location
     */
    public String getLocation() {
        return location;
    }

    /**
     * @return The createDate
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * @return The dispatchTime
     */
    public String getDispatchTime() {
        return dispatchTime;
    }

    /**
     * @return The paymentStatus
     */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * @return The storePrice
     */
    public Double getStorePrice() {
        // May be null, see the field.
        return storePrice;
    }

}
