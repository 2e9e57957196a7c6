package com.albevio.questionjournal.data.likemodel;

import com.albevio.questionjournal.data.post.PostModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of insert_likes for a post like (type 1) or dislike (type 3): status "true" with the
 * whole updated post, or a message.
 */
public class Datamodel {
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
