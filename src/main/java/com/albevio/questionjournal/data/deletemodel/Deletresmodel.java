/*
 * Gson fills status and message from the JSON reply through the serialized names; a field missing
 * from the reply stays null, so callers should check status before reading message.
 */
package com.albevio.questionjournal.data.deletemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of deletePostComments: status "true", or a message.
 */
public class Deletresmodel {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
