package com.albevio.questionjournal.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body naming one user, for getUserProfile and getTotalPostCommetsUser.
 */
public class UserModel {
    @SerializedName("user_email")
    @Expose
    private String user_email;

    public UserModel(String user_email) {
        this.user_email = user_email;
    }
}
