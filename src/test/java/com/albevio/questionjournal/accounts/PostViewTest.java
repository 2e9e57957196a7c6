/*
 * Exercises one user's questions screen, ActivityPostView, against the test server through
 * Robolectric. open builds the screen for an email and waits for a given row count. row and
 * firstRow idle the main looper before reading a bound row, and likes reads the first row's
 * counter. The tests cover paging, a failed page, liking while signed in or signed out, and a post
 * deleted from its discussion screen. Results from other screens are handed back by hand through
 * the shadow's receiveResult.
 */
package com.albevio.questionjournal.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.activity.ActivityPostView;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.databinding.ItemPostsBinding;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostViewTest extends ServerTestBase {
    private ActivityPostView screen;
    private RecyclerView list;

    /** Opens the questions of the given user and waits for the first page (the ad row makes one more). */
    private void open(String email, int rows) {
        // The email extra selects whose questions are loaded, and setup() takes the activity
        // through create, start and resume.
        screen = Robolectric.buildActivity(ActivityPostView.class, new Intent().putExtra("email", email)).setup().get();
        list = screen.findViewById(R.id.recycler_questions);
        // The row count is the only sign the page has arrived, so the helper waits on it rather
        // than on a fixed delay.
        await(() -> list.getAdapter().getItemCount() == rows);
    }

    private View row(int position) {
        // Idling runs pending layout first; without it findViewHolderForAdapterPosition can return
        // null for a row that has not been laid out yet.
        shadowOf(screen.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ItemPostsBinding firstRow() {
        // Rows are inflated through data binding, so getBinding on the row's root view returns its
        // ItemPostsBinding.
        return DataBindingUtil.getBinding(row(0));
    }

    private String likes() {
        // The like counter is the view bound as textQuestion, and the tests compare it as text
        // such as "0" or "1".
        return firstRow().textQuestion.getText().toString();
    }

    @Test
    public void listsUserPostsTwentyAPage() throws Exception {
        open(Constants.ADMIN_EMAIL, 21);
        // Scrolling to the last row, position 20, asks for the next page, so 21 rows grow to 41:
        // forty posts plus the extra row.
        list.scrollToPosition(20);
        await(() -> list.getAdapter().getItemCount() == 41);

        // A user with no posts gives zero rows, and the no-data text must become visible instead.
        open("nobody@example.com", 0);
        await(() -> screen.findViewById(R.id.Txt_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedPageHidesItsProgressAndSaysSo() throws Exception {
        open(Constants.ADMIN_EMAIL, 21);
        // The server goes down only after the first page, so only the second page request fails;
        // the row count must stay at 21.
        serverDown();
        list.scrollToPosition(20);
        await(() -> screen.getString(R.string.failedToGetMessage).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void likeWhileSignedInUpdatesRow() throws Exception {
        // The profile is stored before the screen opens, so the like goes straight to the server
        // without a sign-in step.
        signedIn("me@example.com");
        open(Constants.ADMIN_EMAIL, 21);
        assertEquals("0", likes());
        row(0).findViewById(R.id.Img_Like).performClick();
        await(() -> likes().equals("1"));
    }

    @Test
    public void likeWhileSignedOutSignsInThenLikes() throws Exception {
        open(Constants.ADMIN_EMAIL, 21);
        row(0).findViewById(R.id.Img_Like).performClick();
        // Signed out, the like starts sign-in for result under REQUEST_CODE_SIGN_IN; once
        // googleReply answers it, the pending like completes and that account is stored.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Constants.REQUEST_CODE_SIGN_IN, picker.requestCode);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, googleReply("g@example.com", "Gil", "4711"));
        await(() -> likes().equals("1"));
        assertEquals("g@example.com", AppPref.getUserProfile(context()).getUser_email());
    }

    @Test
    public void postDeletedInItsDiscussionLeavesTheList() throws Exception {
        RegisterModel me = signedIn("me@example.com");
        post(me, "First?");
        post(me, "Second?");
        // Two posts plus the extra row give 3 rows, with the newest post, "Second?", first.
        open("me@example.com", 3);
        row(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActivityComment.class.getName(), opened.intent.getComponent().getClassName());
        // Robolectric does not start the requested activity, so the test builds ActivityComment
        // itself from the same intent.
        ActivityComment discussion = Robolectric.buildActivity(ActivityComment.class, opened.intent).setup().get();
        RecyclerView rows = discussion.findViewById(R.id.recyclerview);
        shadowOf(discussion.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Img_delete).performClick();
        // Deleting needs the confirmation dialog's positive button, after which the discussion
        // finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        await(discussion::isFinishing);
        // Passing the discussion's result back lets the list drop the deleted row: 3 rows become
        // 2, and "First?" moves to the top.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(discussion).getResultCode(), shadowOf(discussion).getResultIntent());
        shadowOf(screen.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("First?", firstRow().getModel().getText());
    }
}
