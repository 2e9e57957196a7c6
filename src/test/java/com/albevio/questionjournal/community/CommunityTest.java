/*
 * Exercises the Community fragment inside MainActivity, reached by tapping the community tab,
 * against the server used by the base class helpers. Tests seed posts, likes and comments through
 * the API, then switch filter tabs, page, pull to refresh, like, and ask questions through the
 * dialog opened by the floating button. One test opens a post in ActivityComment and hands its
 * result back to MainActivity by hand. The list is read through the fragment's PostModels field
 * once the swipe refresh has stopped and at least one post is present.
 */
package com.albevio.questionjournal.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.data.likemodel.InsertLikemodel;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.fragment.Community;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import org.apache.commons.lang3.StringEscapeUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Community tab as MainActivity hosts it (J-COM-2..7, 9). */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends CommunityTestBase {

    private MainActivity main;
    private Community community;

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.txt_community).performClick();
        // The fragment is looked up by its container id after the tab tap, so it is found only
        // once that tab has been opened.
        community = (Community) main.getSupportFragmentManager().findFragmentById(R.id.frm_community);
        loaded();
    }

    private void loaded() {
        await(() -> !community.binding.swipeRefresh.isRefreshing() && community.PostModels.size() > 0);
    }

    private String first() {
        return community.PostModels.get(0).getText();
    }

    private void tab(int id) {
        community.getView().findViewById(id).performClick();
        loaded();
    }

    private void tapLike(int adapterPosition) {
        row(community.binding.recyclerQuestions, adapterPosition).findViewById(R.id.Img_Like).performClick();
    }

    /**
     * Sends a like straight to the API as the given user, using that user's token.
     */
    private static void like(RegisterModel user, PostModel post) throws Exception {
        ApiUtils.getAPIService().savelike(new InsertLikemodel(post.getPostid(), user.getUser_email(), 1, user.getToken(), "1")).execute();
    }

    @Test
    public void eachFilterTabShowsItsList() throws Exception {
        // Setup: two likes on one post, three comments on another, one like and two comments on a
        // third, then a post by the signed-in user. That last post is the newest and leads the
        // default list.
        RegisterModel ann = signedIn("ann@example.com");
        RegisterModel bo = registerUser("bo@example.com", "secret1");
        PostModel liked = post(bo, "Most liked?");
        like(ann, liked);
        like(bo, liked);
        PostModel commented = post(bo, "Most commented?");
        for (int i = 0; i < 3; i++) comment(bo, commented.getPostid(), "c" + i);
        PostModel both = post(bo, "Popular?");
        like(bo, both);
        comment(bo, both.getPostid(), "a");
        comment(bo, both.getPostid(), "b");
        post(ann, "Mine?");

        start();
        assertEquals("Mine?", first());
        tab(R.id.llofficial);
        assertEquals(20, community.PostModels.size());
        for (PostModel p : community.PostModels) assertEquals(Constants.ADMIN_EMAIL, p.getEmail());
        tab(R.id.llWeekly);
        assertEquals(1, community.PostModels.size());
        // Monthly ranks first the post with both a like and comments, while the comments and likes
        // tabs rank first the post with the most of each.
        tab(R.id.llMonthly);
        assertEquals("Popular?", first());
        tab(R.id.llcomments);
        assertEquals("Most commented?", first());
        tab(R.id.ll_likes);
        assertEquals("Most liked?", first());
        tab(R.id.llAnnual);
        assertEquals("Mine?", first());
    }

    @Test
    public void aTabTappedWhileTheListIsOnItsWayShowsOnlyItsOwn() throws Exception {
        post(registerUser("bo@example.com", "secret1"), "Bo's?");
        // Holding the stand-in server's lock keeps the first reply back until the tab's request is out.
        synchronized (server) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.txt_community).performClick();
            community = (Community) main.getSupportFragmentManager().findFragmentById(R.id.frm_community);
            // The tab is tapped while the default list's reply is still held, so the official
            // tab's list must win over the late default reply.
            community.getView().findViewById(R.id.llofficial).performClick();
        }
        loaded();
        assertEquals(20, community.PostModels.size());
        for (PostModel p : community.PostModels) assertEquals(Constants.ADMIN_EMAIL, p.getEmail());
    }

    @Test
    public void scrollingLoadsTheNextPageAndPullToRefreshReplacesTheList() throws Exception {
        start();
        assertEquals(20, community.PostModels.size());
        // Laying the list out brings the end of the first page into view, which loads the next 20
        // posts.
        row(community.binding.recyclerQuestions, 0);
        await(() -> community.PostModels.size() == 40);

        post(signedIn("ann@example.com"), "Fresh?");
        pull(community.binding.swipeRefresh);
        loaded();
        assertEquals(20, community.PostModels.size());
        assertEquals("Fresh?", first());
    }

    @Test
    public void likeSignsInFirstThenReplaysAndASecondTapUnlikes() throws Exception {
        start();
        tapLike(2); // the second post: row 1 is the ad slot
        pickGoogleAccount(main);
        // PostModels index 1 is adapter position 2, since the ad slot takes position 1.
        await(() -> community.PostModels.get(1).Isuserlike());
        assertEquals("cy@example.com", AppPref.getUserProfile(context()).getUser_email());
        assertEquals("1", community.PostModels.get(1).getLikes());

        // A second tap removes the like and brings the count back to 0.
        tapLike(2);
        await(() -> !community.PostModels.get(1).Isuserlike());
        assertEquals("0", community.PostModels.get(1).getLikes());

        // A failing like shows the "post not found" toast and still hides the loader.
        serverAnswers500();
        tapLike(2);
        await(() -> "post not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, community.binding.progressLoader.getVisibility());
    }

    @Test
    public void aQuestionRefusedByTheServerCanBeAskedAgain() throws Exception {
        signedIn("ann@example.com");
        start();
        serverAnswers500();
        ask("Why?");
        await(() -> "You can't post".equals(ShadowToast.getTextOfLatestToast()));
        resetServer(); // a new store, where ann is unknown
        ask("Why?");
        // The new store does not know the user, so posting asks for sign-in again; pressing post
        // in the still-open dialog starts sign-in, and the question is then posted.
        await(() -> "Please Sign In again!".equals(ShadowToast.getTextOfLatestToast()));
        ShadowDialog.getLatestDialog().findViewById(R.id.Btn_post).performClick();
        pickGoogleAccount(main);
        await(() -> "Question Posted Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Why?", first());
    }

    @Test
    public void askingSignsInFirstAndPutsTheQuestionOnTopOfAllOnly() {
        start();
        ask("Why \"now\"?");
        pickGoogleAccount(main);
        await(() -> "Question Posted Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The question is stored Java-escaped, and the dialog closes on success.
        assertEquals(StringEscapeUtils.escapeJava("Why \"now\"?"), first());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // On the official tab a new question is not put on top, so the first post stays an
        // admin's.
        tab(R.id.llofficial);
        ShadowToast.reset();
        ask("Another?");
        await(() -> "Question Posted Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Constants.ADMIN_EMAIL, community.PostModels.get(0).getEmail());
    }

    private void ask(String text) {
        community.binding.fab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.Edit_ques)).setText(text);
        dialog.findViewById(R.id.Btn_post).performClick();
    }

    @Test
    public void openingAPostAndCommentingUpdatesItsRowOnReturn() throws Exception {
        signedIn("ann@example.com");
        AppPref.setIsRateusComment(context(), true);
        start();
        row(community.binding.recyclerQuestions, 0).performClick();
        // Tapping the row starts ActivityComment for a result, and the same intent is used to
        // build that screen directly.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        ActivityComment discussion = Robolectric.buildActivity(ActivityComment.class, opened.intent).setup().get();
        TextView box = discussion.findViewById(R.id.Edit_comment);
        box.setText("Because.");
        discussion.findViewById(R.id.Btn_comment).performClick();
        // The comment box empties once the comment is sent, which marks the request as done.
        await(() -> box.getText().length() == 0);
        discussion.onBackPressed();
        // Activities built separately do not pass results to each other, so the discussion's
        // result is handed to MainActivity, which updates the row's comment total to 1.
        shadowOf(main).receiveResult(opened.intent, shadowOf(discussion).getResultCode(), shadowOf(discussion).getResultIntent());
        assertEquals("1", community.PostModels.get(0).getTotalcomments());
        assertTrue(shadowOf(discussion).getResultIntent().getBooleanExtra("IS_COMMENTADD", false));
    }
}
