/*
 * Runs Google sign-in and copies the result into the stored user profile and into whichever screen
 * hosts it. signIn opens the Google account picker when no account is cached. The host must then
 * pass the returned Intent to handleSignInResult, which builds a RegisterModel with a generated
 * token and hands it to GoogleSinIn for the server login. The server reply either stores the
 * profile through AppPref and reports onSuccess with the current type, or ends in signOut and/or
 * onFailed. Both paths of signOut clear the stored profile and call onSignOut.
 */
package com.albevio.questionjournal.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.ActivityLogIn;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.activity.UserProfile;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.model.statusmodel;
import com.albevio.questionjournal.fragment.Community;
import com.albevio.questionjournal.retrofit.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignIn {

    public static final String USER_NOT_FOUND = "user not found" ;
    /**
     * Compared against the server's failure message after trimming and ignoring case; a match
     * signs the user out instead of reporting onFailed.
     */
    public static final String EMAIL_NOT_ACTIVE = "email not active" ;
    OnLoginListner onLoginListner;
    /**
     * Stored only so that onSuccess can hand it back, letting the caller tell which action led to
     * the login.
     */
    int type = 0;
    Activity activity;
    /**
     * When set, the sign-in intent is launched from this fragment, so the result arrives in the
     * fragment's onActivityResult rather than the activity's.
     */
    Community community;

    public SignIn(Activity activity,Community community,OnLoginListner onLoginListner) {
        this.activity = activity;
        this.community = community;
        this.onLoginListner = onLoginListner;
    }

    public SignIn(Activity activity) {
        this.activity = activity;
    }

    public SignIn(Activity activity, OnLoginListner onLoginListner) {
        this.activity = activity;
        this.onLoginListner = onLoginListner;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The listener is only needed on the path that has a cached account and no stored profile,
     * because signOut calls it. If both an account and a profile exist, nothing happens.
     */
    public void signIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            GoogleSignInClient mGoogleSignInClient = buildGoogleSignInClient();
            if (community != null) {
                community.startActivityForResult(mGoogleSignInClient.getSignInIntent(), Constants.REQUEST_CODE_SIGN_IN);
            }else activity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), Constants.REQUEST_CODE_SIGN_IN);
        } else {
            // A Google account with no stored app profile means the server login never finished,
            // so the Google session is dropped to keep the two in step.
            if (AppPref.getUserProfile(activity) == null) {
                signOut(false);
            }
        }
    }


    public interface OnLoginListner {
        void onSuccess(int type);
        void onFailed();
        void onSignOut(boolean isBackPress);
    }

    public void setOnLoginListner(OnLoginListner onLoginListner) {
        this.onLoginListner = onLoginListner;
    }

    /**
     * Every path calls onLoginListner, so a listener must be set through a constructor or
     * setOnLoginListner before this runs.
     */
    public void signOut(boolean isBackPress) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            GoogleSignInClient mGoogleSignInClient = buildGoogleSignInClient();
            // This path is asynchronous: the profile is cleared and the listener told only after
            // Google finishes signing out. The MainActivity header is not reset here.
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            AppPref.setUserProfile(activity, null);
                            onLoginListner.onSignOut(isBackPress);
                            Constants.toastShort(activity, activity.getString(R.string.signout));
                            // IsSignOut is set before onBackPressed so that UserProfile can tell a
                            // sign-out exit from a normal back press.
                            if (activity instanceof UserProfile) {
                                ((UserProfile) activity).IsSignOut = true;
                                ((UserProfile) activity).onBackPressed();
                            }
                        }
                    });
        } else {
            AppPref.setUserProfile(activity, null);
            Constants.toastShort(activity, activity.getString(R.string.signout));
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                // Returns the drawer header to its signed-out look: a prompt in place of the name,
                // and the email hidden.
                mainActivity.binding.TxtName.setText("Sign In");
                mainActivity.binding.TxtEmail.setVisibility(View.GONE);
                Glide.with(activity).load("").placeholder(R.drawable.logo).into(((MainActivity) activity).binding.placeholder);
            }
            if (activity instanceof UserProfile) {
                ((UserProfile) activity).IsSignOut = true;
                ((UserProfile) activity).onBackPressed();
            }
            // Called last, after the profile and screens are reset, so the listener sees the
            // signed-out state.
            onLoginListner.onSignOut(isBackPress);
        }
    }

    /**
     * Sends the login to the server through Retrofit's enqueue, so the result comes back later in
     * onResponse or onFailure.
     */
    public void GoogleSinIn(RegisterModel registermodel){
        Call<statusmodel> call= ApiUtils.getAPIService().GoogleLogin(registermodel);
        try {
            call.enqueue(new Callback<statusmodel>() {
                @Override
                public void onResponse(Call<statusmodel> call, Response<statusmodel> response) {
                    if (response != null && response.body() != null ) {
                        // The status is a string and is compared without regard to case.
                        if (response.body().getStatus().equalsIgnoreCase("true")) {
                            Constants.toastShort(activity,activity.getString(R.string.txt_loggedIn));
                            RegisterModel profile=response.body().getData();
                            // The token built in handleSignInResult is carried onto the returned
                            // profile, so it is kept with the profile stored in AppPref.
                            profile.setToken(registermodel.getToken());
                            AppPref.setUserProfile(activity, profile);
                            onLoginListner.onSuccess(type);
                            // On a successful login, the login screen closes itself.
                            if (activity instanceof ActivityLogIn){
                                ((ActivityLogIn)activity).onBackPressed();
                            }

                            if (activity instanceof MainActivity){
                                Glide.with(activity).load(profile.getPhotourl()).placeholder(R.drawable.logo).into(((MainActivity)activity).binding.placeholder);
                                ((MainActivity) activity).binding.TxtName.setText(AppPref.getUserProfile(activity).getUser_name());
                                ((MainActivity) activity).binding.TxtEmail.setText(AppPref.getUserProfile(activity).getUser_email());
                                ((MainActivity) activity).binding.TxtEmail.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // An inactive email signs the user out, which calls onSignOut but not
                            // onFailed. Any other failure message reports onFailed and keeps the
                            // Google session.
                            if (response.body().getMessage().trim().equalsIgnoreCase(EMAIL_NOT_ACTIVE)){
                                Constants.toastShort(activity,activity.getString(R.string.email_not_active));
                                signOut(false);
                            }else {
                                onLoginListner.onFailed();
                            }
                        }
                    } else {
                        // A missing body leads to a sign-out and then a failure report, so the
                        // listener gets onSignOut followed by onFailed.
                        signOut(false);
                        onLoginListner.onFailed();
                    }
                }
                @Override
                public void onFailure(Call<statusmodel> call, Throwable t) {
                    signOut(false);
                    onLoginListner.onFailed();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Build a Google SignIn client.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        // Email and id are requested because handleSignInResult reads both: the email goes into
        // the RegisterModel and the id into the token.
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestProfile().requestId()
                        .build();
        return GoogleSignIn.getClient(activity, signInOptions);
    }

    public void handleSignInResult(Intent data) {
        if (data != null) {
            // The Task returned from this call is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException when the user cancels or Google sign-in fails; the catch
                // turns that into onFailed.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String email = account.getEmail();
                String name = account.getDisplayName();
                String accountId = account.getId();
                account.getPhotoUrl();
                // The token is Constants.secretKey and the account id joined by a dash, passed
                // through Constants.encryptMsg with a freshly generated key.
                String token = Constants.encryptMsg(Constants.secretKey + "-" + accountId, Constants.generateKey());

                RegisterModel registerModel = new RegisterModel(email, name, "", token, "google");
                GoogleSinIn(registerModel);
            } catch (Exception e) {
                onLoginListner.onFailed();
            }
        }else {
            // A null Intent means no result was delivered, and this is treated as a failure.
            onLoginListner.onFailed();
        }
    }

}
