package com.albevio.questionjournal.data.likemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of insert_likes. postid holds a post id (type 1 like, type 3 dislike) or a comment
 * id (type 2 like); like is "1" to set and "0" to clear.
 */
public class InsertLikemodel {
    @SerializedName("postid")
    @Expose
    private String postid;

    @SerializedName("user_email")
    @Expose
    private String user_email;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("like")
    @Expose
    private String like;

    public InsertLikemodel(String postid, String user_email, int type, String token, String like) {
        this.postid = postid;
        this.user_email = user_email;
        this.type = type;
        this.token = token;
        this.like = like;
    }
}
