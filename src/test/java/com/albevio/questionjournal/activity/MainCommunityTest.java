/*
 * Runs the community tab and the drawer sign-in inside MainActivity. The feed test compares the
 * first page with the bundled question list. The sign-in test registers a user, drives the log-in
 * screen and hands its result back to main.
 */
package com.albevio.questionjournal.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.fragment.Community;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** J-COM-1 in the running app: the Community tab's feed from the stand-in server, and a sign-in from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainCommunityTest extends ServerTestBase {

    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void communityTabShowsTheFeedTwentyPerPage() throws Exception {
        // Read relative to the working directory, one question per line; index 39 is the 40th
        // line.
        List<String> official = Files.readAllLines(Paths.get("scripts/default_questions.txt"));
        main.binding.includedMainView.txtCommunity.performClick();
        assertEquals(View.VISIBLE, main.binding.includedMainView.frmCommunity.getVisibility());
        Community community = main.community;
        // Waits for a full first page of 20 posts and for the refresh indicator to stop.
        await(() -> community.PostModels.size() == 20 && !community.binding.swipeRefresh.isRefreshing());
        // 21 items for 20 posts: the adapter holds one row beyond the posts.
        assertEquals(21, community.binding.recyclerQuestions.getAdapter().getItemCount());
        // newest first: the last of the 40 default questions heads page 0 (paging on: community/CommunityTest)
        assertEquals(official.get(39), community.PostModels.get(0).getText());
        // Position 19 holds index 20, so page 0 runs from the 40th line down to the 21st.
        assertEquals(official.get(20), community.PostModels.get(19).getText());
    }

    @Test
    public void signInFromTheDrawerShowsTheUserInTheHeader() throws Exception {
        registerUser("ann@example.org", "secret1");
        assertEquals("Sign In", main.binding.TxtName.getText().toString());
        main.binding.llProfile.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityLogIn login = Robolectric.buildActivity(ActivityLogIn.class, intent).setup().get();
        login.binding.etEmail.setText("ann@example.org");
        login.binding.etPassword.setText("secret1");
        login.binding.BtnSignIn.performClick();
        // Waits until the log-in screen finishes before passing its result to main.
        await(login::isFinishing);
        // The result is handed back by hand, with the request intent that main started, as Android
        // would do when the log-in screen closes.
        shadowOf(main).receiveResult(intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals("ann", main.binding.TxtName.getText().toString());
        assertEquals("ann@example.org", main.binding.TxtEmail.getText().toString());
        assertEquals(View.VISIBLE, main.binding.TxtEmail.getVisibility());
    }
}
