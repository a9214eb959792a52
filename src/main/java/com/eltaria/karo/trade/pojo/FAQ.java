package com.eltaria.karo.trade.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question and answer from the "faqs" list of the company info.
 */
public class FAQ {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * With no no-arg constructor, Gson builds instances without running this one and fills the
     * fields from the keys.
     */
    public FAQ(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    /**
     * @return The question
     */
    public String getQuestion() {
        return question;
    }

    /**
     * @return The answer
     */
    public String getAnswer() {
        return answer;
    }

}
