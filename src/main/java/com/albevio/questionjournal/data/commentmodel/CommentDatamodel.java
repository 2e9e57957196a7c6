package com.albevio.questionjournal.data.commentmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getAllComments and getUserComments: one page of comments (at most 20).
 */
public class CommentDatamodel {
    @SerializedName("data")
    @Expose
    private List<CommentReqmodel> data;

    public List<CommentReqmodel> getData() {
        return data;
    }
}
