package com.albevio.questionjournal.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the account endpoints: status "true" with the user's profile in data, or a message.
 */
public class statusmodel {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private RegisterModel data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RegisterModel getData() {
        return data;
    }
}
