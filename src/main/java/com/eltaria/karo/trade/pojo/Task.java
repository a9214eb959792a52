package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer's pending task, Serializable so it can be passed to the customer details screen.
 */
public class Task implements Serializable {

    /**
     * Every field is a String or an Integer, so the whole task goes through the Intent.
     */
    @SerializedName("taskId")
    @Expose
    private Integer taskId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("taskStatus")
    @Expose
    private Integer taskStatus;

    /**
     * @return The taskId
     */
    public Integer getTaskId() {
        return taskId;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return The mobileNumber
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * @return The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @return The taskStatus
     */
    public Integer getTaskStatus() {
        return taskStatus;
    }

}
