package com.albevio.questionjournal.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's profile as the server returns it, and as AppPref stores it (Gson) for the signed-in
 * user together with that user's token. Also the request body of google_login, where token holds
 * the encrypted Google account id and login_type is "google". photourl is a full URL, "" for none.
 */
public class RegisterModel {
    @SerializedName("user_email")
    @Expose
    private String user_email;

    @SerializedName("user_name")
    @Expose
    private String user_name;

    @SerializedName("photourl")
    @Expose
    private String photourl;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("login_type")
    @Expose
    private String login_type;

    @SerializedName("user_phone")
    @Expose
    private String user_phone;

    @SerializedName("user_bio")
    @Expose
    private String user_bio;

    public RegisterModel() {
    }

    public RegisterModel(String user_email, String user_name, String photourl, String token, String login_type) {
        this.user_email = user_email;
        this.user_name = user_name;
        this.photourl = photourl;
        this.token = token;
        this.login_type = login_type;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPhotourl() {
        return photourl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_bio() {
        return user_bio;
    }

    public void setUser_bio(String user_bio) {
        this.user_bio = user_bio;
    }
}
