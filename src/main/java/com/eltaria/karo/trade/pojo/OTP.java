/*
 * Gson model pairing an OTP with the telephone it belongs to, with both read from keys of the same
 * names.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTP {

    /**
     * Kept as a String rather than a number, so leading zeros survive: "0421" stays four
     * characters.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * Stored as given, with no prefix added or checked here.
     */
    @SerializedName("telephone")
    @Expose
    private String telephone;

    /**
     * 
     * @return
     *     The otp
     */
    public String getOtp() {
        return otp;
    }

    /**
     * 
     * @param otp
     *     The otp
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * 
     * @return
     *     The telephone
     */
    public String getTelephone() {
        return telephone;
    }

    /**
     * 
     * @param telephone
     *     The telephone
     */
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

}
