/*
 * Tests the profile screen, UserProfile, for the signed-in user and for another user, against the
 * test server. signIn stores a user before each test, and open builds the screen for an email and
 * waits until that email is displayed. onServer reads the server's copy of a profile, and
 * photoMenu taps the photo button and picks an entry from its dialog. The tests cover the counts,
 * a name and bio edit that must reach the server, local storage and the main screen, opening the
 * question and answer lists, uploading and removing a photo, signing out, and the owner-only views
 * hidden on another user's profile.
 */
package com.albevio.questionjournal.accounts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.activity.ActivityComments;
import com.albevio.questionjournal.activity.ActivityPostView;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.activity.UserProfile;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.model.UserModel;
import com.albevio.questionjournal.imagePicker.EasyImage;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest extends ServerTestBase {
    /**
     * This is the signed-in user, used to create posts and answers and to compare its token after
     * the edit.
     */
    private RegisterModel me;

    @Before
    public void signIn() throws Exception {
        me = signedIn("me@example.com");
    }

    private UserProfile open(String email) {
        UserProfile profile = Robolectric.buildActivity(UserProfile.class, new Intent().putExtra("email", email)).setup().get();
        // The email text is filled only after the profile loads, so waiting on it means the other
        // fields have loaded too.
        await(() -> email.equals(text(profile, R.id.txtEmail)));
        return profile;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RegisterModel onServer(String email) throws Exception {
        // A synchronous execute() call bypasses the screen and shows what the server actually
        // stored.
        return ApiUtils.getAPIService().GetUserProfile(new UserModel(email)).execute().body().getData();
    }

    /** Taps the photo button and picks the given entry of its menu. */
    private static void photoMenu(UserProfile profile, int item) {
        profile.findViewById(R.id.imagepicker).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Idling runs the chosen menu action before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownProfileShowsEditsAndCounts() throws Exception {
        String postid = post(me, "Why?").getPostid();
        comment(me, postid, "Because.");
        comment(me, postid, "And so.");
        UserProfile profile = open("me@example.com");
        // One post and two answers were made, so the answer count must reach "2" and the question
        // count "1".
        await(() -> text(profile, R.id.Txt_Ans).equals("2"));
        assertEquals("1", text(profile, R.id.Txt_Ques));
        assertEquals("me", text(profile, R.id.UserName));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.Btn_signOut).getVisibility());

        shadowOf(profile).clickMenuItem(R.id.Edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText("Ann \"A\" Lee");
        ((EditText) dialog.findViewById(R.id.etBio)).setText("Asks a lot");
        dialog.findViewById(R.id.btnOk).performClick();
        await(() -> text(profile, R.id.txtBio).equals("Asks a lot"));
        assertEquals("Ann \"A\" Lee", text(profile, R.id.UserName));
        // The server keeps the quotes escaped with a backslash, while the screen and local copy
        // show the name as typed.
        assertEquals("Ann \\\"A\\\" Lee", onServer("me@example.com").getUser_name());
        assertEquals("Asks a lot", AppPref.getUserProfile(context()).getUser_bio());
        // The edit must keep the session token in the stored profile and not drop it.
        assertEquals(me.getToken(), AppPref.getUserProfile(context()).getToken());
        // A freshly built MainActivity must show the edited name, so the change reaches what that
        // screen displays.
        assertEquals("Ann \"A\" Lee", Robolectric.buildActivity(MainActivity.class).setup().get().binding.TxtName.getText().toString());

        // A new post seen in the questions screen refreshes the count on return.
        profile.findViewById(R.id.ll_post).performClick();
        ShadowActivity.IntentForResult posts = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(ActivityPostView.class.getName(), posts.intent.getComponent().getClassName());
        assertEquals("me@example.com", posts.intent.getStringExtra("email"));
        // The post is made while the questions screen is open; a POSTS result with IS_CHANGE true
        // makes the profile reload its counts, so 1 becomes 2.
        post(me, "And how?");
        shadowOf(profile).receiveResult(posts.intent, Constants.POSTS, new Intent().putExtra(Constants.IS_CHANGE, true));
        await(() -> text(profile, R.id.Txt_Ques).equals("2"));
        profile.findViewById(R.id.ll_comments).performClick();
        Intent comments = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ActivityComments.class.getName(), comments.getComponent().getClassName());
        assertEquals("me@example.com", comments.getStringExtra("email"));
    }

    @Test
    public void photoUploadThenRemove() throws Exception {
        // A small temporary file serves as the picked image, and its bytes are later compared with
        // the uploaded copy.
        File picked = File.createTempFile("face", ".png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        UserProfile profile = open("me@example.com");
        photoMenu(profile, 0);
        // Menu entry 0 leads to a confirmation dialog, and accepting it starts the EasyImage
        // source chooser for result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(EasyImage.REQ_SOURCE_CHOOSER, chooser.requestCode);
        // The file's Uri is returned as the chooser's result, and the upload then stores a
        // non-empty photo URL locally.
        shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await(() -> !AppPref.getUserProfile(context()).getPhotourl().isEmpty());
        String url = AppPref.getUserProfile(context()).getPhotourl();
        assertEquals(url, onServer("me@example.com").getPhotourl());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.babyimage).getVisibility());
        // Downloading from the stored URL must return exactly the picked bytes.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }

        // Menu entry 1 removes the photo: the URL becomes empty locally and on the server, and the
        // placeholder shows.
        photoMenu(profile, 1);
        await(() -> AppPref.getUserProfile(context()).getPhotourl().isEmpty());
        assertEquals("", onServer("me@example.com").getPhotourl());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.placeholder).getVisibility());
    }

    @Test
    public void signOutClearsProfileAndCloses() {
        UserProfile profile = open("me@example.com");
        // Sign-out clears the stored profile at once, with no wait, and finishes with SIGN_OUT set
        // in the result.
        profile.findViewById(R.id.Btn_signOut).performClick();
        assertNull(AppPref.getUserProfile(context()));
        assertTrue(profile.isFinishing());
        assertTrue(shadowOf(profile).getResultIntent().getBooleanExtra(Constants.SIGN_OUT, false));
    }

    @Test
    public void otherUsersProfileHidesOwnerViews() throws Exception {
        // The other account is registered directly on the server and viewed by the signed-in user,
        // so owner-only controls must be hidden.
        registerUser("other@example.com", "secret2");
        UserProfile profile = open("other@example.com");
        assertEquals("other", text(profile, R.id.UserName));
        assertEquals(View.GONE, profile.findViewById(R.id.Btn_signOut).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.imagepicker).getVisibility());
        assertFalse(shadowOf(profile).getOptionsMenu().findItem(R.id.Edit).isVisible());
    }
}
