/*
 * Tests the sign-in screen, ActivityLogIn, against the test server. setUp registers one account
 * and builds the screen, and signIn fills the email and password and clicks sign-in. The tests
 * check a successful sign-in that stores the profile with a token the server accepts. They also
 * check the cases that keep the screen open: an empty or wrong password, an inactive account, a
 * 500 reply, and a user already signed in. Skipping and opening the reset screen are covered too.
 */
package com.albevio.questionjournal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J-LOGIN-1, 3, 5: the sign-in screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogInTest extends ServerTestBase {

    private ActivityLogIn activity;

    @Before
    public void setUp() throws Exception {
        registerUser("ann@example.org", "secret1");
        activity = Robolectric.buildActivity(ActivityLogIn.class).setup().get();
    }

    private void signIn(String email, String password) {
        activity.binding.etEmail.setText(email);
        activity.binding.etPassword.setText(password);
        activity.binding.BtnSignIn.performClick();
    }

    @Test
    public void rightPasswordStoresProfileWithTokenAndReturnsSignedIn() throws Exception {
        signIn("ann@example.org", "secret1");
        await(activity::isFinishing);
        RegisterModel profile = AppPref.getUserProfile(context());
        assertEquals("ann", profile.getUser_name());
        assertEquals("ann@example.org", profile.getUser_email());
        // the kept token is the one the server recorded at sign-in
        assertEquals("true", ApiUtils.getAPIService().UpdateProfile(profile).execute().body().getStatus());
        // The caller reads both the result code and the SIGN_IN extra, so both are checked.
        assertEquals(1056, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("SIGN_IN", false));
    }

    @Test
    public void refusedSignInsKeepTheScreenOpen() throws Exception {
        // An empty password is refused locally: no request is made and the loader is hidden.
        signIn("ann@example.org", "");
        assertEquals(View.GONE, activity.binding.progressLoader.getVisibility());

        signIn("ann@example.org", "wrong1");
        await(() -> activity.getString(R.string.check_email).equals(ShadowToast.getTextOfLatestToast()));

        // The account is marked inactive on the server, so even the right password is refused.
        server.setActive("ann@example.org", false);
        signIn("ann@example.org", "secret1");
        // showedToast looks at every toast shown, not only the latest.
        await(() -> ShadowToast.showedToast(activity.getString(R.string.email_not_active)));
        assertNull(AppPref.getUserProfile(context()));
        assertFalse(activity.isFinishing());

        serverAnswers500();
        signIn("ann@example.org", "secret1");
        await(() -> activity.getString(R.string.response_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.binding.progressLoader.getVisibility());
        assertNull(AppPref.getUserProfile(context()));

        // Any stored profile, even an empty RegisterModel, counts as already signed in, and the
        // refusal comes before any request.
        AppPref.setUserProfile(context(), new RegisterModel());
        signIn("ann@example.org", "secret1");
        assertEquals(activity.getString(R.string.already_signinnew), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.progressLoader.getVisibility());
    }

    @Test
    public void skipReturnsNotSignedIn() {
        activity.binding.TxtSkip.performClick();
        assertTrue(activity.isFinishing());
        // The default is true, so the assertion passes only when the extra is present and false.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("SIGN_IN", true));
    }

    @Test
    public void forgotOpensTheResetScreen() {
        activity.binding.TxtForget.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityForgetPass.class.getName(), next.getComponent().getClassName());
    }
}
