/*
 * Runs Google sign-in on ActivityLogIn without Google's screens. signInWithGoogle() catches the
 * picker started for a result, saves an account in Play services' Storage and delivers the reply
 * the picker would give. The tests then read the stored profile, the activity's result and its
 * toasts. Server state and helpers such as registerUser, signedIn and await come from
 * ServerTestBase.
 */
package com.albevio.questionjournal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.activity.ActivityLogIn;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest extends ServerTestBase {
    private static final String GOOGLE_ID = "104729";
    private ActivityLogIn activity;

    @Before
    public void startScreen() {
        activity = Robolectric.buildActivity(ActivityLogIn.class).setup().get();
    }

    /** Taps the Google button and answers the account picker as Google's sign-in activity does (it also keeps the account). */
    private void signInWithGoogle(String email) {
        activity.findViewById(R.id.Btn_loginggl).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker must be started with REQUEST_CODE_SIGN_IN for the reply to be matched to it.
        assertEquals(Constants.REQUEST_CODE_SIGN_IN, picker.requestCode);
        GoogleSignInAccount account = GoogleSignInAccount.zaa(GOOGLE_ID, null, email, "Ann Lee", "Ann", "Lee",
                null, 0L, GOOGLE_ID, new HashSet<>());
        // Saving the account is what lets GoogleSignIn.getLastSignedInAccount return it, which the
        // sign-out test expects to be cleared.
        Storage.getInstance(activity).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
        Intent reply = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // receiveResult hands the reply to the activity's onActivityResult as though the picker
        // had finished.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, reply);
    }

    @Test
    public void googleSignInStoresProfileWithTokenAndReturnsSignedIn() throws Exception {
        signInWithGoogle("ann@example.com");
        // The activity finishing is taken as the end of sign-in.
        await(activity::isFinishing);

        RegisterModel profile = AppPref.getUserProfile(context());
        assertEquals("ann@example.com", profile.getUser_email());
        assertEquals("Ann Lee", profile.getUser_name());
        // The expected token is secretKey, a dash and the Google id, encrypted with generateKey().
        assertEquals(Constants.encryptMsg(Constants.secretKey + "-" + GOOGLE_ID, Constants.generateKey()), profile.getToken());
        // The caller gets result code 1056 and SIGN_IN true.
        assertEquals(1056, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("SIGN_IN", false));
    }

    @Test
    public void inactiveAccountIsSignedOut_storedProfileStartsNoPicker() throws Exception {
        // Registers the email, then marks it inactive on the server, so the Google sign-in with it
        // must be refused.
        registerUser("bo@example.com", "secret1");
        server.setActive("bo@example.com", false);
        signInWithGoogle("bo@example.com");
        // The refusal shows the signout toast, clears both the stored profile and the Google
        // account, and leaves the screen open.
        await(() -> activity.getString(R.string.signout).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppPref.getUserProfile(context()));
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertFalse(activity.isFinishing());

        // With a profile already stored, the button must start no picker and only show
        // already_signinnew.
        signedIn("cy@example.com");
        activity.findViewById(R.id.Btn_loginggl).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(activity.getString(R.string.already_signinnew), ShadowToast.getTextOfLatestToast());
    }
}
