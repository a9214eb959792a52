/*
 * Gson wrapper for a reply whose "result" object is read as a DispatchItem.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DispatchResponse {

    /**
     * Stays null if the reply has no "result" key, so callers must check before using it.
     */
    @SerializedName("result")
    @Expose
    private DispatchItem result;

    /**
     * @return The result
     */
    public DispatchItem getResult() {
        return result;
    }

    /**
     * @param result The result
     */
    public void setResult(DispatchItem result) {
        this.result = result;
    }
}
