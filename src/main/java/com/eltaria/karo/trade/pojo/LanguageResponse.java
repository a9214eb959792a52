package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the languages reply, a plain list of language names under "result".
 */
public class LanguageResponse {

    @SerializedName("result")
    @Expose
    private List<String> result = null;

    /**
     * @return The result
     */
    public List<String> getResult() {
        return result;
    }

}
