package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the tasks reply, whose task list sits under the "result" key.
 */
public class TaskResponse {

    @SerializedName("result")
    @Expose
    private List<Task> result = null;

    /**
     * @return The result
     */
    public List<Task> getResult() {
        return result;
    }

}
