/*
 * Carries a store's registration and profile data as a Gson-mapped bean, and the register call
 * sends an instance as its request body. Every field has both @SerializedName and @Expose. The
 * JSON keys therefore come from the annotations rather than the field names, and every field stays
 * included even when Gson is set to skip unexposed fields. The getters and setters read and write
 * the fields with no checks, so any value, including null, passes through unchanged.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initializers
 * below run before any JSON values are applied.
 */
public class Stores implements Serializable {

    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * Held as a String, so Gson writes it as a JSON string and this class does no numeric parsing
     * or range check.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("ownerName")
    @Expose
    private String ownerName;
    @SerializedName("secretCode")
    @Expose
    private String secretCode;
    @SerializedName("storeAddress")
    @Expose
    private String storeAddress;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("storeType")
    @Expose
    private String storeType;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    /**
     * Stays null when the JSON has no languageList key, and Gson's default output then leaves the
     * key out.
     */
    @SerializedName("languageList")
    @Expose
    private List<String> languageList;
    @SerializedName("deliveryUrl")
    @Expose
    private String deliveryUrl;

    /**
     * Starts at 0.0f, so an instance whose setter was never called, or one parsed from JSON
     * without this key, carries zero rather than null. As a float it holds limited precision; for
     * example, 0.1f is stored as about 0.100000001.
     */
    @SerializedName("deliveryCharge")
    @Expose
    private float deliveryCharge = 0.0f;
    /**
     * Defaults to 0.0f for the same reason as deliveryCharge when the key is absent.
     */
    @SerializedName("minimumAmount")
    @Expose
    private float minimumAmount = 0.0f;

    /**
     * Primitive booleans default to false, so cod and the three flags below stay false unless they
     * are set or present in the JSON.
     */
    @SerializedName("cod")
    @Expose
    private boolean cod;
    /**
     * The JSON key is "whatsapp" while the field and its accessors use whatsappPay, so renaming
     * either side changes which key is read and written.
     */
    @SerializedName("whatsapp")
    @Expose
    private boolean whatsappPay;
    @SerializedName("paytm")
    @Expose
    private boolean paytm;
    @SerializedName("bhim")
    @Expose
    private boolean bhim;

    /**
     * Each flag above has a code and number pair here by name. Nothing in this class links them,
     * so a flag can be true while its pair is null.
     */
    @SerializedName("whatsappCode")
    @Expose
    private String whatsappCode;
    @SerializedName("whatsappNumber")
    @Expose
    private String whatsappNumber;
    @SerializedName("paytmCode")
    @Expose
    private String paytmCode;
    @SerializedName("paytmNumber")
    @Expose
    private String paytmNumber;
    @SerializedName("bhimCode")
    @Expose
    private String bhimCode;
    @SerializedName("bhimNumber")
    @Expose
    private String bhimNumber;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getSecretCode() {
        return secretCode;
    }

    public void setSecretCode(String secretCode) {
        this.secretCode = secretCode;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits show up in this object and
     * in whatever Gson later serializes.
     */
    public List<String> getLanguageList() {
        return languageList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this object.
     */
    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public String getDeliveryUrl() {
        return deliveryUrl;
    }

    public void setDeliveryUrl(String deliveryUrl) {
        this.deliveryUrl = deliveryUrl;
    }

    /**
     * Boolean accessors use the isX form. Gson reads the fields directly, so these method names
     * have no effect on the JSON.
     */
    public boolean isBhim() {
        return bhim;
    }

    public void setBhim(boolean bhim) {
        this.bhim = bhim;
    }

    public String getBhimCode() {
        return bhimCode;
    }

    public void setBhimCode(String bhimCode) {
        this.bhimCode = bhimCode;
    }

    public String getBhimNumber() {
        return bhimNumber;
    }

    public void setBhimNumber(String bhimNumber) {
        this.bhimNumber = bhimNumber;
    }

    public boolean isPaytm() {
        return paytm;
    }

    public void setPaytm(boolean paytm) {
        this.paytm = paytm;
    }

    public String getPaytmCode() {
        return paytmCode;
    }

    public void setPaytmCode(String paytmCode) {
        this.paytmCode = paytmCode;
    }

    public String getPaytmNumber() {
        return paytmNumber;
    }

    public void setPaytmNumber(String paytmNumber) {
        this.paytmNumber = paytmNumber;
    }

    public boolean isWhatsappPay() {
        return whatsappPay;
    }

    public void setWhatsappPay(boolean whatsappPay) {
        this.whatsappPay = whatsappPay;
    }

    public String getWhatsappCode() {
        return whatsappCode;
    }

    public void setWhatsappCode(String whatsappCode) {
        this.whatsappCode = whatsappCode;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public void setWhatsappNumber(String whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }

    public boolean isCod() {
        return cod;
    }

    public void setCod(boolean cod) {
        this.cod = cod;
    }

    public float getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(float deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public float getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(float minimumAmount) {
        this.minimumAmount = minimumAmount;
    }
}
