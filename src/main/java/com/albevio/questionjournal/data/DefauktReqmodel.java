package com.albevio.questionjournal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the forgot-password steps: forgetPassword sends email and token, verifyOtp adds
 * the otp, resetPassword adds the encrypted new password. Fields a constructor does not set stay
 * null and are left out of the JSON.
 */
public class DefauktReqmodel {
    @SerializedName("user_email")
    @Expose
    private String user_email;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("otp")
    @Expose
    private String otp;

    @SerializedName("password")
    @Expose
    private String password;

    public DefauktReqmodel(String user_email, String token) {
        this.user_email = user_email;
        this.token = token;
    }

    public DefauktReqmodel(String user_email, String token, String otp) {
        this(user_email, token);
        this.otp = otp;
    }

    public DefauktReqmodel(String user_email, String token, String otp, String password) {
        this(user_email, token, otp);
        this.password = password;
    }
}
