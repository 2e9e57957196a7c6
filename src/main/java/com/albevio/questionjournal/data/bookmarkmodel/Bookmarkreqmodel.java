package com.albevio.questionjournal.data.bookmarkmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of insert_bookmark. It carries no on/off flag: each call toggles the bookmark.
 */
public class Bookmarkreqmodel {
    @SerializedName("postid")
    @Expose
    private String postid;

    @SerializedName("user_email")
    @Expose
    private String user_email;

    @SerializedName("token")
    @Expose
    private String token;

    public Bookmarkreqmodel(String postid, String user_email, String token) {
        this.postid = postid;
        this.user_email = user_email;
        this.token = token;
    }
}
