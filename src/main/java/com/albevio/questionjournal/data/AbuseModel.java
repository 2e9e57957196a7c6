package com.albevio.questionjournal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of insert_abuselog. postid holds a post id or a comment id; type tells which: "1"
 * for a post, "2" for a comment.
 */
public class AbuseModel {
    @SerializedName("postid")
    @Expose
    private String postid;

    @SerializedName("user_email")
    @Expose
    private String user_email;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("type")
    @Expose
    private String type;

    public AbuseModel(String postid, String user_email, String token, String type) {
        this.postid = postid;
        this.user_email = user_email;
        this.token = token;
        this.type = type;
    }
}
