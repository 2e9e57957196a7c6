package com.albevio.questionjournal.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of simple_login_check and simple_login_Register. password is the encrypted
 * password, never the plain one.
 */
public class RegisterLogIn {
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("user_email")
    @Expose
    private String user_email;

    @SerializedName("password")
    @Expose
    private String password;

    public RegisterLogIn(String token, String user_email, String password) {
        this.token = token;
        this.user_email = user_email;
        this.password = password;
    }
}
