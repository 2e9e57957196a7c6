package com.albevio.questionjournal.data.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the post list endpoints and of getPostsById: one page of posts (at most 20).
 */
public class ModelPost {
    @SerializedName("data")
    @Expose
    private List<PostModel> data;

    public List<PostModel> getData() {
        return data;
    }
}
