/*
 * Holds the fields of a post query and is sent as a Gson request body, where each field goes under
 * the key named in its @SerializedName. The overloaded constructors each fill a different subset
 * and leave the rest null. Under Gson's default settings null fields are left out of the JSON, so
 * the constructor and setters used decide which keys are sent.
 */
package com.albevio.questionjournal.data.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPost {
    @SerializedName("user_email")
    @Expose
    private String user_email;

    @SerializedName("search_text")
    @Expose
    private String search_text;

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getLogin_user_email() {
        return login_user_email;
    }

    public void setLogin_user_email(String login_user_email) {
        this.login_user_email = login_user_email;
    }

    @SerializedName("login_user_email")
    @Expose
    private String login_user_email;

    @SerializedName("page_count")
    @Expose
    private String page_count;

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    @SerializedName("token")
    @Expose
    private String  token;

    @SerializedName("filter_text")
    @Expose
    private String filter_text;

    /**
     * filter_text and liked_only have no getter or setter, so only the constructors set them, and
     * only the four-string constructor sets liked_only.
     */
    @SerializedName("liked_only")
    @Expose
    private String liked_only;

    @SerializedName("postid")
    @Expose
    private String postid;

    public String getToken() {
        return token;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public GetPost(String user_email, String page_count, String filter_text, String liked_only) {

        this.user_email = user_email;
        this.page_count = page_count;
        this.filter_text = filter_text;
        this.liked_only = liked_only;
    }

    /**
     * The boolean is never read; without it this would clash with the three-string (postid,
     * user_email, page_count) constructor. liked_only stays null here, so that key is not sent.
     */
    public GetPost(String user_email, String page_count, String filter_text, boolean o) {

        this.user_email = user_email;
        this.page_count = page_count;
        this.filter_text = filter_text;
    }

    public GetPost(String postid, String user_email, String page_count) {

        this.page_count = page_count;
        this.user_email = user_email;
        this.postid = postid;
    }

    public GetPost(String user_email, String page_count) {
        this.user_email = user_email;
        this.page_count = page_count;
    }

    /**
     * The float is never read and only keeps this signature apart from the three-string
     * constructor; this is the only constructor that sets login_user_email.
     */
    public GetPost(String user_email, String login_user_email, String page_count, float v) {
        this.page_count = page_count;
        this.user_email = user_email;
        this.login_user_email = login_user_email;
    }

    public GetPost(String page_count) {
        this.page_count = page_count;
    }

    public String getSearch_text() {
        return search_text;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }
}
