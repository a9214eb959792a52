/*
 * Gson model for a reply result holding a delivery-person record, a session token string, a Stores
 * object and a User object. Any key missing from the JSON leaves its field null.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Read into the DeliveryGuys model, whose keys must match the nested JSON object.
     */
    @SerializedName("deliveryGuys")
    @Expose
    private DeliveryGuys deliveryGuys;
    /**
     * Stored as the raw string from the reply; nothing here saves or checks it.
     */
    @SerializedName("sessionToken")
    @Expose
    private String sessionToken;
    @SerializedName("stores")
    @Expose
    private Stores stores;
    @SerializedName("user")
    @Expose
    private User user;

    /**
     * 
     * @return
     *     The deliveryGuys
     */
    public DeliveryGuys getDeliveryGuys() {
        return deliveryGuys;
    }

    /**
     * 
     * @param deliveryGuys
     *     The deliveryGuys
     */
    public void setDeliveryGuys(DeliveryGuys deliveryGuys) {
        this.deliveryGuys = deliveryGuys;
    }

    /**
     * 
     * @return
     *     The sessionToken
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * 
     * @param sessionToken
     *     The sessionToken
     */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * 
     * @return
     *     The stores
     */
    public Stores getStores() {
        return stores;
    }

    /**
     * 
     * @param stores
     *     The stores
     */
    public void setStores(Stores stores) {
        this.stores = stores;
    }

    /**
     * 
     * @return
     *     The user
     */
    public User getUser() {
        return user;
    }

    /**
     * 
     * @param user
     *     The user
     */
    public void setUser(User user) {
        this.user = user;
    }

}
