package com.albevio.questionjournal.data.bookmarkmodel;

import com.albevio.questionjournal.data.post.PostModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of insert_bookmark: status "true" with the whole updated post, or a message.
 */
public class Bookmarkresmodel {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private PostModel data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PostModel getData() {
        return data;
    }
}
