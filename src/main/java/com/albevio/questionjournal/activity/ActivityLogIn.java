/*
 * Sign-in screen with three routes: email and password through the server, the SignIn helper's
 * flow, and sign-up in ActivitySignup. It also links to ActivityForgetPass. For email login,
 * UserSignIn prepares a token and password, and CheckForLogIn stores a partial profile in AppPref
 * when the status is "true". GetUserProfile then replaces that profile with the server's copy,
 * keeping the token, and StartActivity closes the screen. Every exit passes through onBackPressed,
 * which returns IsSignIn and IsLogOut as extras.
 */
package com.albevio.questionjournal.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.baseClass.OnFragmentInteractionListener;
import com.albevio.questionjournal.data.model.RegisterLogIn;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.model.UserModel;
import com.albevio.questionjournal.data.model.statusmodel;
import com.albevio.questionjournal.databinding.ActivityLoginBinding;
import com.albevio.questionjournal.retrofit.APIService;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;
import com.albevio.questionjournal.utils.SignIn;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityLogIn extends BaseActivityBinding implements OnFragmentInteractionListener {
    /**
     * Sent back as the SIGN_IN extra. It is set by the helper's onSuccess, by a sign-up result, or
     * by a completed profile fetch.
     */
    public boolean IsSignIn = false;
    ActivityLoginBinding binding;
    APIService mAPIService;
    SignIn signIn;
    /**
     * Copied from the incoming SignOut extra and returned unchanged in onBackPressed.
     */
    boolean IsLogOut=false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mAPIService = ApiUtils.getAPIService();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initVariable() {
        if (getIntent().hasExtra("SignOut"))
        {
            IsLogOut = getIntent().getBooleanExtra("SignOut",false);
        }
    }

    @Override
    protected void setOnClicks() {
        binding.TxtSkip.setOnClickListener(this);
        binding.BtnSignIn.setOnClickListener(this);
        binding.BtnLoginggl.setOnClickListener(this);
        binding.BtnSignUp.setOnClickListener(this);
        binding.TxtForget.setOnClickListener(this);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initMethods() {
        // The helper's results come back through onActivityResult with REQUEST_CODE_SIGN_IN. Its
        // onSuccess only sets IsSignIn and does not close the screen.
        signIn = new SignIn(this, new SignIn.OnLoginListner() {
            @Override
            public void onSuccess(int type) {
                IsSignIn = true;
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSignOut(boolean isBackPress) {

            }
        });
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Txt_skip:
                onBackPressed();
                break;

            case R.id.Btn_loginggl:
                // While AppPref holds a profile, both this route and UserSignIn refuse with the
                // same toast.
                if (AppPref.getUserProfile(context) == null) {
                    signIn.signIn();
                } else {
                    Constants.toastShort(context, getString(R.string.already_signinnew));
                }
                break;
            case R.id.Btn_signIn:
                UserSignIn();
                break;

            case R.id.Btn_signUp:
                // FROM_LOGIN is also the result code set in onBackPressed. onActivityResult matches on
                // it as the request code.
                startActivityForResult(new Intent(ActivityLogIn.this,ActivitySignup.class), Constants.FROM_LOGIN);
                break;

            case R.id.Txt_forget:
                startActivity(new Intent(this,ActivityForgetPass.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
            signIn.handleSignInResult(data);
        }
        else if (requestCode == Constants.FROM_LOGIN)
        {
            // The sign-up screen's SIGN_IN extra is copied and then passed straight on to this
            // screen's caller.
            IsSignIn = data.getBooleanExtra("SIGN_IN",false);
            onBackPressed();
        }
    }

    /**
     * Empty fields return silently with no message. The check does not trim, so a field holding
     * only spaces gets through. Any exception while preparing the token or password is printed,
     * and no request is sent.
     */
    public void UserSignIn() {
        String strEmail = binding.etEmail.getText().toString();
        String strPass = binding.etPassword.getText().toString();
        if (strEmail.equals("") || strPass.equals(""))
            return;

        if (AppPref.getUserProfile(context) == null) {
            try {
                // The token and password are built with the same recipes ActivityForgetPass uses.
                String token = Constants.token + "-" + Constants.getUniqueId();
                token = Constants.encryptMsg(token, Constants.generateKey());
                strPass = Constants.token_Pwd + "-" + strPass;
                String base64pwd = Constants.encryptMsg(strPass, Constants.generateKeyPassword());
                CheckForLogIn(strEmail, base64pwd, token);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Constants.toastShort(context, getString(R.string.already_signinnew));
        }
    }

    public void CheckForLogIn(final String email, final String password, final String token) {

        // Without a connection only a toast appears, and the loader is never shown.
        if (Constants.isInternetConnection(context)) {
            RegisterLogIn model = new RegisterLogIn(token, email, password);
            binding.progressLoader.setVisibility(View.VISIBLE);

            Call<statusmodel> call = mAPIService.CheckForLogIn(model);

            try {
                call.enqueue(new Callback<statusmodel>() {
                    @Override
                    public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {

                        // An error status comes without a body and is shown as a failed request.
                        if (response.body() == null) {
                            // Calling onFailure directly hides the loader and shows the failure
                            // toast. The return skips the loader line below.
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }
                        // The status is compared as the string "true", not as a boolean.
                        if (response.body().getStatus().equals("true")) {
                            Constants.toastShort(context, getString(R.string.txt_loggedIn));
                            // Only the token and email are stored. GetUserProfile reads the email
                            // from this stored profile, so setUserProfile must come before that
                            // call.
                            RegisterModel profile = new RegisterModel();
                            profile.setToken(token);
                            profile.setUser_email(email);

                            AppPref.setUserProfile(context, profile);

                            ClearText();
                            GetUserProfile();

                        } else {

                            // Only these two messages produce feedback. The inactive-email check
                            // is trimmed and case-insensitive and also signs the helper out. Any
                            // other message just hides the loader.
                            if (response.body().getMessage().equals(getString(R.string.check_email))) {
                                Constants.toastShort(context, getString(R.string.check_email));

                            } else if (response.body().getMessage().trim().equalsIgnoreCase("email not active")) {
                                Constants.toastShort(context, context.getString(R.string.email_not_active));
                                signIn.signOut(false);
                            }
                        }
                        binding.progressLoader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<statusmodel> call, Throwable t) {
                        binding.progressLoader.setVisibility(View.GONE);
                        Constants.toastShort(context, getString(R.string.response_failed));
                    }
                });

            } catch (Exception e) {
                binding.progressLoader.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            Constants.toastShort(context, getString(R.string.network_unavailable));
        }
    }

    public void GetUserProfile() {
        if (Constants.isInternetConnection(context)) {

            // Relies on the profile stored by CheckForLogIn; it is called only after
            // setUserProfile.
            Call<statusmodel> call = mAPIService.GetUserProfile(new UserModel(AppPref.getUserProfile(context).getUser_email()));

            try {
                call.enqueue(new Callback<statusmodel>() {
                    @Override
                    public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {

                        if (response.body() != null) {
                            if (response.body().getStatus().equals("true")) {
                                RegisterModel data = response.body().getData();
                                // The stored token is copied into the server's profile before that
                                // profile replaces the stored one. If the status is not "true" or
                                // the body is null, the screen stays open.
                                data.setToken(AppPref.getUserProfile(context).getToken());
                                AppPref.setUserProfile(context, data);
                                StartActivity();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<statusmodel> call, Throwable t) {
                        Constants.toastShort(context, "response failed");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Constants.toastShort(context, getString(R.string.network_unavailable));
        }
    }

    public void ClearText() {
        binding.etEmail.setText("");
        binding.etEmail.clearFocus();
        binding.etPassword.setText("");
        binding.etPassword.clearFocus();
    }

    public void StartActivity() {

        IsSignIn = true;
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Both extras are sent on every exit, including Skip and the system back button.
        Intent intent = new Intent();
        intent.putExtra("SignOut",IsLogOut);
        intent.putExtra("SIGN_IN",IsSignIn);
        // The result code is FROM_LOGIN whatever the outcome, so callers must read SIGN_IN to tell
        // success.
        setResult(Constants.FROM_LOGIN,intent);
        finish();
        super.onBackPressed();
    }
}
