/*
 * Runs a password reset in three steps on one screen: entering the email, checking a one-time
 * code, and choosing a new password. Each step has its own container, and whichever container is
 * visible decides what the shared send button does in onClick. The fields Email, Token and OTP
 * carry values from earlier steps into later requests. A step advances only when the server's
 * reply message matches an expected string exactly, and the callback then swaps which containers
 * are visible. After a successful reset the screen closes through onBackPressed.
 */
package com.albevio.questionjournal.activity;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.data.DefauktReqmodel;
import com.albevio.questionjournal.data.post.postresponse;
import com.albevio.questionjournal.databinding.ActivityForgetpassBinding;
import com.albevio.questionjournal.retrofit.APIService;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityForgetPass extends BaseActivityBinding {
    ActivityForgetpassBinding binding;
    APIService mAPIService;
    /**
     * All three start empty. Email is set when the email step is submitted. Token is set only if
     * building it succeeds. OTP is set only after the code is verified. SetPassWord sends whatever
     * the earlier steps left here.
     */
    String Email = "",Token="",OTP="";

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetpass);
        // Every request method calls through mAPIService, so setBinding must run before any click
        // is handled.
        mAPIService = ApiUtils.getAPIService();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setOnClicks() {
        binding.TxtSignin.setOnClickListener(this);
        binding.BtnSend.setOnClickListener(this);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.Txt_signin)
        {
            onBackPressed();
        }
        else if (view.getId() == R.id.Btn_send)
        {
            // The branches are tested in this order, so the first visible container decides the
            // action. Once a code is verified, llOTP is hidden and llNewpass is shown, which sends
            // the next click to the password branch.
            if (binding.llOTP.getVisibility() == View.VISIBLE)
            {
                if (!binding.etOtp.getText().toString().trim().isEmpty())
                {
                    // Only the emptiness check uses the trimmed text; the untrimmed field text is
                    // what gets sent, so " 1234 " goes out with its spaces.
                    SendOtp(Email,Token,binding.etOtp.getText().toString());
                }
                else {
                    Toast.makeText(context,"Please Enter OTP", Toast.LENGTH_SHORT).show();
                }
            }
            else if (binding.llNewpass.getVisibility() == View.VISIBLE)
            {
                String strpass = binding.etnewPass.getText().toString().trim();
                String strConpass = binding.etconfirmpas.getText().toString().trim();

                // Both fields are trimmed. A blank field and a mismatch show the same toast, and
                // neither sends a request.
                if (!strpass.equals("") && !strConpass.equals(""))
                {
                    if (strpass.equals(strConpass))
                    {
                        try {
                            // The password is prefixed with token_Pwd and a hyphen, then passed to
                            // encryptMsg with the generateKeyPassword key.
                            // ActivityLogIn.UserSignIn builds its password value the same way.
                            strpass = Constants.token_Pwd+"-"+strpass;
                            strpass = Constants.encryptMsg(strpass,Constants.generateKeyPassword());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SetPassWord(Email,Token,OTP,strpass);
                    }
                    else {
                        Toast.makeText(context,"Please Enter Valid PassWord", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(context,"Please Enter Valid PassWord", Toast.LENGTH_SHORT).show();
                }
            }
            else if (binding.llEmail.getVisibility() == View.VISIBLE)
            {
                // If building the token throws, the request still goes out with this empty local
                // value, and the Token field keeps its previous contents.
                String token = "";
                if (!binding.etEmail.getText().toString().trim().isEmpty())
                {
                    // The email is stored untrimmed, even though the emptiness check above trims
                    // it.
                    Email = binding.etEmail.getText().toString();
                    try {
                        // The token is Constants.token, a hyphen and getUniqueId, passed to
                        // encryptMsg with the generateKey key. This is the same recipe
                        // ActivityLogIn uses for its login token.
                        token = Constants.token+"-"+ Constants.getUniqueId();
                        token= Constants.encryptMsg(token,Constants.generateKey());
                        Token = token;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SendEmail(Email,token);
                }
                else {
                    Toast.makeText(context,"Please Enter Email", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Requests a code for the email. A matching reply moves the screen from the email container to
     * the OTP container and retitles it.
     */
    private void SendEmail(String email, String token) {
        DefauktReqmodel model = new DefauktReqmodel(email,token);

        Call<postresponse> call = mAPIService.SendOTP(model);

        binding.progressLoader.setVisibility(View.VISIBLE);

        try {
            call.enqueue(new Callback<postresponse>() {
                @Override
                public void onResponse(Call<postresponse> call, Response<postresponse> response) {

                    // The outcome depends on the server's reply text, so these strings must match
                    // it exactly. Any other message, or none, changes nothing except hiding the
                    // loader.
                    if (response.body() != null && response.body().getMessage().equals("Email Otp sent"))
                    {
                        Toast.makeText(context,"OTP Send", Toast.LENGTH_SHORT).show();
                        binding.llEmail.setVisibility(View.GONE);
                        // Only the input is cleared; the Email field still holds the address for
                        // the next two requests.
                        binding.etEmail.setText("");
                        binding.llOTP.setVisibility(View.VISIBLE);
                        binding.TxtlogIn.setText("Verify OTP");
                    }
                    else if (response.body() != null && response.body().getMessage().equals("user not found"))
                    {
                        binding.etEmail.setText("");
                        Toast.makeText(context,"Please Enter Valid Email", Toast.LENGTH_SHORT).show();
                    }

                    // Runs after either branch, and also when the body is null or the message is
                    // something else.
                    binding.progressLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<postresponse> call, Throwable t) {
                    binding.progressLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // This catch only covers a synchronous throw from enqueue. Network errors arrive in
            // onFailure instead.
            binding.progressLoader.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private void SendOtp(String email, String token, String otp) {
        // The button stays unclickable while verification is pending. It becomes clickable again
        // when the reply or the failure arrives.
        binding.BtnSend.setClickable(false);
        DefauktReqmodel model = new DefauktReqmodel(email,token,otp);

        Call<postresponse> call = mAPIService.VerifyOTP(model);

        binding.progressLoader.setVisibility(View.VISIBLE);

        try {
            call.enqueue(new Callback<postresponse>() {
                @Override
                public void onResponse(Call<postresponse> call, Response<postresponse> response) {

                    // A null body or any other message skips both branches. The button and loader
                    // are still restored at the end of the method.
                    if (response.body() != null && response.body().getMessage().equals("Otp verified Successfully"))
                    {
                        Toast.makeText(context,"Otp verified Successfully", Toast.LENGTH_SHORT).show();
                        binding.llEmail.setVisibility(View.GONE);
                        // The code must be read before the next line clears the input. Reversing
                        // the two lines would store an empty OTP for SetPassWord.
                        OTP = binding.etOtp.getText().toString();
                        binding.etOtp.setText("");
                        binding.llOTP.setVisibility(View.GONE);
                        // Both password containers are shown, but onClick checks only llNewpass to
                        // pick the password branch.
                        binding.llConfirmpass.setVisibility(View.VISIBLE);
                        binding.llNewpass.setVisibility(View.VISIBLE);
                        binding.TxtlogIn.setText("Reset PassWord");
                        binding.BtnSend.setClickable(true);
                    }
                    else if (response.body() != null && response.body().getMessage().equals("Otp expire or check user"))
                    {
                        binding.etOtp.setText("");
                        Toast.makeText(context,"Otp expire or check user", Toast.LENGTH_SHORT).show();
                        binding.BtnSend.setClickable(true);
                    }

                    // Restores the button for every reply, including messages that match neither
                    // branch.
                    binding.BtnSend.setClickable(true);
                    binding.progressLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<postresponse> call, Throwable t) {
                    binding.BtnSend.setClickable(true);
                    binding.progressLoader.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            binding.progressLoader.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Sends the email, token, verified code and prepared password together. The server reply
     * decides whether the screen resets and closes.
     */
    private void SetPassWord(String email, String token, String otp, String strpass) {
        // The button stays disabled until a response or a failure arrives; each of them enables it
        // again.
        binding.BtnSend.setClickable(false);
        DefauktReqmodel model = new DefauktReqmodel(email,token,otp,strpass);

        Call<postresponse> call = mAPIService.resetPassword(model);

        binding.progressLoader.setVisibility(View.VISIBLE);

        try {
            call.enqueue(new Callback<postresponse>() {
                @Override
                public void onResponse(Call<postresponse> call, Response<postresponse> response) {

                    if (response.body() != null && response.body().getMessage().equals("Password to reset done"))
                    {
                        Toast.makeText(context,"Password to reset done", Toast.LENGTH_SHORT).show();
                        // On success the containers go back to the email step and the password
                        // inputs are cleared before the screen is closed.
                        binding.llEmail.setVisibility(View.VISIBLE);
                        binding.etnewPass.setText("");
                        binding.etconfirmpas.setText("");
                        binding.llOTP.setVisibility(View.GONE);
                        binding.llConfirmpass.setVisibility(View.GONE);
                        binding.llNewpass.setVisibility(View.GONE);
                        binding.TxtlogIn.setText("Reset PassWord");
                        binding.BtnSend.setClickable(true);
                        onBackPressed();
                    }
                    else
                    {
                        binding.BtnSend.setClickable(true);
                        Toast.makeText(ActivityForgetPass.this,"Password Reset Failed", Toast.LENGTH_SHORT).show();
                    }

                    binding.progressLoader.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<postresponse> call, Throwable t) {
                    binding.BtnSend.setClickable(true);
                    binding.progressLoader.setVisibility(View.GONE);
                    // Shows the throwable's own toString text as the toast.
                    Toast.makeText(ActivityForgetPass.this,t.toString(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            binding.progressLoader.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
