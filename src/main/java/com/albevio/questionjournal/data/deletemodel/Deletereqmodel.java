package com.albevio.questionjournal.data.deletemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of deletePostComments (postid is a post id for type 1, a comment id for type 2)
 * and of getPostsById, which sends only postid and the viewer's user_email.
 */
public class Deletereqmodel {
    @SerializedName("postid")
    @Expose
    private String postid;

    @SerializedName("user_email")
    @Expose
    private String user_email;

    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("token")
    @Expose
    private String token;

    public Deletereqmodel(String postid, String user_email) {
        this.postid = postid;
        this.user_email = user_email;
    }

    public Deletereqmodel(String postid, String user_email, int type, String token) {
        this(postid, user_email);
        this.type = type;
        this.token = token;
    }
}
