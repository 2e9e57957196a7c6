package com.albevio.questionjournal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of getDefaultPosts: asks for the default questions whose id is above last_id.
 */
public class QuestionReq {
    @SerializedName("last_id")
    @Expose
    private String last_id;

    public QuestionReq(String last_id) {
        this.last_id = last_id;
    }
}
