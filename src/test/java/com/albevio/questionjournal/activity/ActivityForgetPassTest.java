/*
 * Walks the password reset screen through its three steps, email, OTP and new password, all
 * submitted with the same Send button. send clicks Send and waits for an expected toast. mailedOtp
 * captures System.out while the email is sent, because the test server writes the OTP mail there,
 * and extracts the code. sendFails checks that a failed request hides the loader and leaves Send
 * clickable. Each step's layout is checked through the title text and the visibility of the email,
 * OTP and new-password groups.
 */
package com.albevio.questionjournal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.albevio.questionjournal.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J-FP-1..4: the reset screen against the stand-in server, which "e-mails" the OTP to its log (System.out). */
@RunWith(RobolectricTestRunner.class)
public class ActivityForgetPassTest extends ServerTestBase {

    private ActivityForgetPass activity;

    @Before
    public void setUp() throws Exception {
        // Every test starts with a known account for the reset to target.
        registerUser("ann@example.org", "oldpass1");
        activity = Robolectric.buildActivity(ActivityForgetPass.class).setup().get();
    }

    /** Clicks Send and waits until the server's reply has shown its toast. */
    private void send(String expectedToast) {
        // Clearing toasts first means an older toast with the same text cannot satisfy the wait.
        ShadowToast.reset();
        activity.binding.BtnSend.performClick();
        await(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetsPasswordByOtpStepByStepThenNewPasswordSignsIn() throws Exception {
        activity.binding.etEmail.setText("nobody@example.org");
        // An unknown email is refused, and the email group stays shown.
        send("Please Enter Valid Email");
        assertEquals(View.VISIBLE, activity.binding.llEmail.getVisibility());

        // Sending a registered email moves the screen to the OTP step and hides the email group.
        String otp = mailedOtp();
        assertEquals("Verify OTP", activity.binding.TxtlogIn.getText().toString());
        assertEquals(View.GONE, activity.binding.llEmail.getVisibility());

        // Any code other than the mailed one is wrong; "111111" is used when the mail holds
        // "000000", so the guess never matches by chance.
        activity.binding.etOtp.setText(otp.equals("000000") ? "111111" : "000000");
        send("Otp expire or check user");
        // A rejected OTP leaves Send clickable and the OTP group shown for another try.
        assertTrue(activity.binding.BtnSend.isClickable());
        assertEquals(View.VISIBLE, activity.binding.llOTP.getVisibility());
        activity.binding.etOtp.setText(otp);
        send("Otp verified Successfully");
        assertEquals("Reset PassWord", activity.binding.TxtlogIn.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llNewpass.getVisibility());

        activity.binding.etnewPass.setText("newpass1");
        activity.binding.etconfirmpas.setText("newpass2");
        activity.binding.BtnSend.performClick();
        // The password mismatch is caught before any request, so the toast is already there with
        // no wait and the loader never shows.
        assertEquals("Please Enter Valid PassWord", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.progressLoader.getVisibility());
        activity.binding.etconfirmpas.setText("newpass1");
        send("Password to reset done");
        assertTrue(activity.isFinishing());

        // A fresh login with the new password must succeed, which proves the reset reached the
        // server.
        ActivityLogIn login = Robolectric.buildActivity(ActivityLogIn.class).setup().get();
        login.binding.etEmail.setText("ann@example.org");
        login.binding.etPassword.setText("newpass1");
        login.binding.BtnSignIn.performClick();
        await(login::isFinishing);
        assertTrue(shadowOf(login).getResultIntent().getBooleanExtra("SIGN_IN", false));
    }

    /** Asks for the OTP for ann@example.org and returns the one the server "e-mailed". */
    private String mailedOtp() {
        PrintStream out = System.out;
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        // Autoflush is on so everything printed reaches the buffer before it is searched.
        System.setOut(new PrintStream(mail, true));
        try {
            activity.binding.etEmail.setText("ann@example.org");
            send("OTP Send");
        } finally {
            // Restoring System.out in finally keeps later output normal even when the wait fails.
            System.setOut(out);
        }
        // The dot does not match line breaks, so "To:" with the address and "OTP is" must sit on
        // one line; group 1 holds the digits.
        Matcher otp = Pattern.compile("To: ann@example.org .*OTP is (\\d+)").matcher(mail.toString());
        // On failure, the whole captured log becomes the assertion message.
        assertTrue(mail.toString(), otp.find());
        return otp.group(1);
    }

    /** Clicks Send while the server is down or answers with an error; the loader goes and Send works again. */
    private void sendFails() {
        activity.binding.BtnSend.performClick();
        await(() -> activity.binding.progressLoader.getVisibility() == View.GONE);
        assertTrue(activity.binding.BtnSend.isClickable());
    }

    @Test
    public void aStepThatFailsOrIsAnsweredWithAnErrorLeavesSendUsable() throws Exception {
        serverAnswers500();
        activity.binding.etEmail.setText("ann@example.org");
        sendFails();
        assertEquals(View.VISIBLE, activity.binding.llEmail.getVisibility());

        // Round 0 fails at the OTP step and round 1 at the new-password step after verifying; each
        // round resets the server and rebuilds the screen, so a fresh OTP is mailed.
        for (int step = 0; step < 2; step++) {
            resetServer();
            setUp();
            activity.binding.etOtp.setText(mailedOtp());
            if (step == 1) send("Otp verified Successfully");
            activity.binding.etnewPass.setText("newpass1");
            activity.binding.etconfirmpas.setText("newpass1");
            serverDown();
            sendFails();
            serverAnswers500();
            sendFails();
            // The screen must stay on the step that failed.
            assertEquals(View.VISIBLE, (step == 0 ? activity.binding.llOTP : activity.binding.llNewpass).getVisibility());
        }
        // The final failure, a 500 reply to the reset request, shows this toast.
        assertEquals("Password Reset Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backToSignInClosesTheScreen() {
        activity.binding.TxtSignin.performClick();
        assertTrue(activity.isFinishing());
    }
}
