/*
 * Gson model holding a customer name and telephone, a partial flag, a store price and a
 * usemyAddress flag. Each JSON key is the same as its field name, and @Expose only matters for a
 * Gson built with excludeFieldsWithoutExposeAnnotation.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallOrder {

    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerTelephone")
    @Expose
    private String customerTelephone;
    /**
     * Boxed Boolean, so a missing key leaves it null, and unboxing that null throws a
     * NullPointerException.
     */
    @SerializedName("partial")
    @Expose
    private Boolean partial;
    /**
     * Integer accepts only whole numbers: a JSON value such as 12.5 fails to parse. OrderRequest
     * holds the same key as a Float.
     */
    @SerializedName("storePrice")
    @Expose
    private Integer storePrice;
    /**
     * The key is spelled exactly usemyAddress, and renaming it would break the mapping.
     */
    @SerializedName("usemyAddress")
    @Expose
    private Boolean usemyAddress;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public Boolean getPartial() {
        return partial;
    }

    public void setPartial(Boolean partial) {
        this.partial = partial;
    }

    public Integer getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(Integer storePrice) {
        this.storePrice = storePrice;
    }

    public Boolean getUsemyAddress() {
        return usemyAddress;
    }

    public void setUsemyAddress(Boolean usemyAddress) {
        this.usemyAddress = usemyAddress;
    }
}
