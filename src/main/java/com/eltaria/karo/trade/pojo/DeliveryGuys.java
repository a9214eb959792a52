/*
 * Gson model for one delivery person: an active flag plus string fields for address, email,
 * government ID number, proof and document URL, name, reference mobile number and telephone. Every
 * JSON key matches its field name, and any key missing from the JSON leaves its field null.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryGuys {

    /**
     * The only non-string field. It is a boxed Boolean, so an absent key gives null rather than
     * false.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Kept apart from govtIdProof and govtIdNumber; all three are plain strings with no format
     * checks.
     */
    @SerializedName("govtDocsUrl")
    @Expose
    private String govtDocsUrl;
    @SerializedName("govtIdNumber")
    @Expose
    private String govtIdNumber;
    @SerializedName("govtIdProof")
    @Expose
    private String govtIdProof;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stored as a string, so leading zeros and a leading + are kept exactly as sent.
     */
    @SerializedName("refMobileNo")
    @Expose
    private String refMobileNo;
    /**
     * Stored as received; nothing here adds or checks a prefix.
     */
    @SerializedName("telephone")
    @Expose
    private String telephone;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGovtDocsUrl() {
        return govtDocsUrl;
    }

    public void setGovtDocsUrl(String govtDocsUrl) {
        this.govtDocsUrl = govtDocsUrl;
    }

    public String getGovtIdNumber() {
        return govtIdNumber;
    }

    public void setGovtIdNumber(String govtIdNumber) {
        this.govtIdNumber = govtIdNumber;
    }

    public String getGovtIdProof() {
        return govtIdProof;
    }

    public void setGovtIdProof(String govtIdProof) {
        this.govtIdProof = govtIdProof;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRefMobileNo() {
        return refMobileNo;
    }

    public void setRefMobileNo(String refMobileNo) {
        this.refMobileNo = refMobileNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

}
