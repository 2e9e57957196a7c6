package com.albevio.questionjournal.data;

import com.albevio.questionjournal.data.post.PostModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getDefaultPosts: the default questions, each with its postid and text.
 */
public class QuestionData {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<PostModel> data;
}
