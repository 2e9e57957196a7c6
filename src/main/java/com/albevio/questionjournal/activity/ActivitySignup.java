/*
 * Checks an email and a password typed twice, registers the account with the server, then fetches
 * the full profile and stores it as the signed-in user. UserSignUp validates the fields locally
 * and derives the encrypted token and password, which RegisterLogin then sends. On a "true"
 * status, a partial profile holding only the token and email is stored in AppPref so that
 * GetUserProfile can read the email back. The server's answer then replaces that partial profile
 * while keeping the token. IsSignIn becomes true only after the profile fetch succeeds, and it
 * travels back in the activity result.
 */
package com.albevio.questionjournal.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.data.model.RegisterLogIn;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.model.UserModel;
import com.albevio.questionjournal.data.model.statusmodel;
import com.albevio.questionjournal.databinding.ActivitySignupBinding;
import com.albevio.questionjournal.retrofit.APIService;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up screen. A new account is signed in at once, as ActivityLogIn signs in. Every close goes
 * through onBackPressed, which hands ActivityLogIn a result carrying SIGN_IN.
 */
public class ActivitySignup extends BaseActivityBinding {
    ActivitySignupBinding binding;
    APIService mAPIService;
    /**
     * Sent back as the SIGN_IN extra; it stays false on any close before the profile fetch
     * succeeds.
     */
    boolean IsSignIn = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        mAPIService = ApiUtils.getAPIService();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setOnClicks() {
        binding.BtnSignUp.setOnClickListener(this);
        binding.TxtSignin.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Btn_signUp:
                UserSignUp();
                break;
            case R.id.Txt_signin:
                onBackPressed();
                break;
        }
    }

    public void UserSignUp() {
        String strEmail = binding.etEmail.getText().toString();
        String strPass = binding.etPassword.getText().toString();
        if (!Constants.isValidEmail(strEmail)) {
            Constants.toastShort(context, "Please Enter Valid Email");
            return;
        }
        // An empty password is rejected with the same message as a mismatch; for example, "abc"
        // with confirmation "abd" stops here.
        if (strPass.equals("") || !strPass.equals(binding.etConfirmpass.getText().toString())) {
            Constants.toastShort(context, "Password and confirmation do not match");
            return;
        }
        // A stored profile means a user is already signed in on this device, so sign-up is refused
        // before any request is made.
        if (AppPref.getUserProfile(context) != null) {
            Constants.toastShort(context, getString(R.string.already_signinnew));
            return;
        }
        try {
            // Token and password are made exactly as ActivityLogIn makes them.
            String token = Constants.token + "-" + Constants.getUniqueId();
            token = Constants.encryptMsg(token, Constants.generateKey());
            strPass = Constants.token_Pwd + "-" + strPass;
            String base64pwd = Constants.encryptMsg(strPass, Constants.generateKeyPassword());
            RegisterLogin(strEmail, base64pwd, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void RegisterLogin(final String email, final String password, final String token) {
        // Without a connection, only a toast appears and the spinner never starts.
        if (Constants.isInternetConnection(context)) {
            binding.progressLoader.setVisibility(View.VISIBLE);
            mAPIService.RegisterLogin(new RegisterLogIn(token, email, password)).enqueue(new Callback<statusmodel>() {
                @Override
                public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                    // Only the literal status string "true" counts as success; a null body, as
                    // Retrofit gives for an error HTTP status, hides the spinner without any
                    // message.
                    if (response.body() != null && response.body().getStatus().equals("true")) {
                        // The spinner stays visible here, because it is hidden only when
                        // GetUserProfile finishes.
                        RegisterModel profile = new RegisterModel();
                        profile.setToken(token);
                        profile.setUser_email(email);
                        AppPref.setUserProfile(context, profile);
                        GetUserProfile();
                    } else {
                        binding.progressLoader.setVisibility(View.GONE);
                        if (response.body() != null) {
                            Constants.toastShort(context, response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<statusmodel> call, Throwable t) {
                    binding.progressLoader.setVisibility(View.GONE);
                    Constants.toastShort(context, getString(R.string.response_failed));
                }
            });
        } else {
            Constants.toastShort(context, getString(R.string.network_unavailable));
        }
    }

    public void GetUserProfile() {
        // Reads the email back from AppPref, so this call must run after RegisterLogin has stored
        // the partial profile.
        mAPIService.GetUserProfile(new UserModel(AppPref.getUserProfile(context).getUser_email())).enqueue(new Callback<statusmodel>() {
            @Override
            public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                binding.progressLoader.setVisibility(View.GONE);
                // A status other than "true" only hides the spinner; the partial profile stays
                // stored and the screen stays open.
                if (response.body() != null && response.body().getStatus().equals("true")) {
                    RegisterModel data = response.body().getData();
                    // The token from the partial profile is copied onto the server's data before
                    // that data replaces it, so the stored profile keeps the token made at
                    // sign-up.
                    data.setToken(AppPref.getUserProfile(context).getToken());
                    AppPref.setUserProfile(context, data);
                    Constants.toastShort(context, getString(R.string.txt_loggedIn));
                    IsSignIn = true;
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<statusmodel> call, Throwable t) {
                binding.progressLoader.setVisibility(View.GONE);
                Constants.toastShort(context, getString(R.string.response_failed));
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result code is FROM_LOGIN rather than RESULT_OK, and the caller reads SIGN_IN to
        // learn whether an account was signed in.
        intent.putExtra(Constants.SIGN_IN, IsSignIn);
        setResult(Constants.FROM_LOGIN, intent);
        finish();
        super.onBackPressed();
    }
}
