/*
 * Gson wrapper whose "result" object is read as an OrderByDateResult, or is null if the key is
 * absent.
 */
package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderByDateResponse {

    @SerializedName("result")
    @Expose
    private OrderByDateResult result;

    /**
     * 
     * @return
     *     The result
     */
    public OrderByDateResult getResult() {
        return result;
    }

    /**
     * 
     * @param result
     *     The result
     */
    public void setResult(OrderByDateResult result) {
        this.result = result;
    }

}
