/*
 * Drives sign-up the way a user reaches it, through the login screen's sign-up button, which
 * starts ActivitySignup for result. openSignup builds both activities before each test and keeps
 * the started request. signUp fills the three fields and submits them, and loginResult passes the
 * sign-up result back to login and reads its SIGN_IN flag. One test checks that a new account is
 * stored, signed in and able to log in with the ciphered password. The other checks that a
 * mismatch and a taken email leave nothing signed in.
 */
package com.albevio.questionjournal.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.activity.ActivityLogIn;
import com.albevio.questionjournal.activity.ActivitySignup;
import com.albevio.questionjournal.data.model.RegisterLogIn;
import com.albevio.questionjournal.data.model.UserModel;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupTest extends ServerTestBase {
    private ActivityLogIn login;
    /**
     * This is kept so loginResult can answer the same request that opened the sign-up screen.
     */
    private ShadowActivity.IntentForResult started;
    private ActivitySignup signup;

    @Before
    public void openSignup() {
        login = Robolectric.buildActivity(ActivityLogIn.class).setup().get();
        login.findViewById(R.id.Btn_signUp).performClick();
        started = shadowOf(login).getNextStartedActivityForResult();
        // This confirms that the button started sign-up and not some other screen.
        assertEquals(ActivitySignup.class.getName(), started.intent.getComponent().getClassName());
        signup = Robolectric.buildActivity(ActivitySignup.class, started.intent).setup().get();
    }

    private void signUp(String email, String password, String confirmation) {
        ((EditText) signup.findViewById(R.id.etEmail)).setText(email);
        ((EditText) signup.findViewById(R.id.etPassword)).setText(password);
        ((EditText) signup.findViewById(R.id.etConfirmpass)).setText(confirmation);
        signup.findViewById(R.id.Btn_signUp).performClick();
    }

    /** Hands the sign-up screen's result back to the login screen, as Android does when it closes. */
    private boolean loginResult() {
        shadowOf(login).receiveResult(started.intent, shadowOf(signup).getResultCode(), shadowOf(signup).getResultIntent());
        // Login must finish whenever sign-up returns, whatever the outcome; the SIGN_IN extra
        // tells which, and it reads as false when absent.
        assertTrue(login.isFinishing());
        return shadowOf(login).getResultIntent().getBooleanExtra(Constants.SIGN_IN, false);
    }

    @Test
    public void signUpSignsInAndClosesLogin() throws Exception {
        signUp("new@example.com", "secret1", "secret1");
        await(signup::isFinishing);
        assertEquals("new@example.com", AppPref.getUserProfile(context()).getUser_email());
        // The expected name "new" is the email's part before the at sign, since no name is typed.
        assertEquals("new", AppPref.getUserProfile(context()).getUser_name());
        assertTrue(loginResult());
        // The password is stored as the login screen sends it.
        assertEquals("true", ApiUtils.getAPIService().CheckForLogIn(new RegisterLogIn("t", "new@example.com",
                cipherPassword("secret1"))).execute().body().getStatus());
    }

    @Test
    public void takenEmailAndMismatchStayOpenAndSignInNobody() throws Exception {
        // A mismatched confirmation is refused on the device: the screen stays open and the server
        // reports status "false" for that email.
        signUp("odd@example.com", "secret1", "secret2");
        assertFalse(signup.isFinishing());
        assertEquals("false", ApiUtils.getAPIService().GetUserProfile(new UserModel("odd@example.com")).execute().body().getStatus());

        // The account is created directly on the server, so the second sign-up reaches the
        // duplicate check and shows the server's toast.
        registerUser("taken@example.com", "other");
        signUp("taken@example.com", "secret1", "secret1");
        await(() -> "email already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signup.isFinishing());
        // Neither refusal stores a profile locally.
        assertNull(AppPref.getUserProfile(context()));

        // Backing out still returns a result, and login must read it as not signed in.
        signup.onBackPressed();
        assertFalse(loginResult());
    }
}
