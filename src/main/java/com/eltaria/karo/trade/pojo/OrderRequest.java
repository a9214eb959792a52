/*
 * Gson model sent as an order request: payment flags cod, prepaid and partial, the customer's name
 * and telephone, a Float store price, a task ID and the usemyAddress flag. Nothing here enforces
 * how the three payment flags combine, and each JSON key matches its field name.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequest {

    /**
     * Boxed, so a flag never set stays null, and a default Gson leaves null fields out of the JSON
     * it writes.
     */
    @SerializedName("cod")
    @Expose
    private Boolean cod;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerTelephone")
    @Expose
    private String customerTelephone;
    @SerializedName("partial")
    @Expose
    private Boolean partial;
    @SerializedName("prepaid")
    @Expose
    private Boolean prepaid;
    /**
     * Float, so fractional prices such as 49.5 are kept, unlike the Integer storePrice in
     * CallOrder.
     */
    @SerializedName("storePrice")
    @Expose
    private Float storePrice;
    /**
     * Primitive int, so it can never be null. It is always written, and it is sent as 0 when
     * setTaskId was never called.
     */
    @SerializedName("taskId")
    @Expose
    private int taskId;
    @SerializedName("usemyAddress")
    @Expose
    private Boolean usemyAddress;

    public Boolean getCod() {
        return cod;
    }

    public void setCod(Boolean cod) {
        this.cod = cod;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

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

    public Boolean getPrepaid() {
        return prepaid;
    }

    public void setPrepaid(Boolean prepaid) {
        this.prepaid = prepaid;
    }

    public Float getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(Float storePrice) {
        this.storePrice = storePrice;
    }

    public Boolean getUsemyAddress() {
        return usemyAddress;
    }

    public void setUsemyAddress(Boolean usemyAddress) {
        this.usemyAddress = usemyAddress;
    }

}
