/*
 * Tests the screen that lists one user's answers, ActivityComments, against the test server.
 * openAnswers signs in, creates two posts with one answer each, and opens the list once its three
 * rows are present. row scrolls a RecyclerView, idles its looper and returns the row's view, and
 * it serves both this list and the discussion screen's list. The tests check ordering and opening
 * an answer's post, the handling of a failed post request and a failed second page, and that an
 * answer deleted inside its discussion leaves this list once the result is handed back.
 */
package com.albevio.questionjournal.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.activity.ActivityComments;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.databinding.RowCommentLayoutBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCommentsTest extends ServerTestBase {
    private ActivityComments screen;
    private RecyclerView list;
    /**
     * The post ids are kept so the tests can check which post a clicked answer opens.
     */
    private String firstPost, secondPost;

    /** Two answers of the signed-in user on two posts; the newest comes first (the ad row makes one more). */
    @Before
    public void openAnswers() throws Exception {
        RegisterModel me = signedIn("me@example.com");
        firstPost = post(me, "First?").getPostid();
        secondPost = post(me, "Second?").getPostid();
        // The answers are added in this order, so "New answer" is the newer one and heads the
        // list.
        comment(me, firstPost, "Old answer");
        comment(me, secondPost, "New answer");
        screen = Robolectric.buildActivity(ActivityComments.class, new Intent().putExtra("email", "me@example.com")).setup().get();
        list = screen.findViewById(R.id.recycler_questions);
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    private static View row(RecyclerView rows, int position) {
        // Scrolling first makes the holder exist even for rows off screen, and idling then runs
        // that layout.
        rows.scrollToPosition(position);
        shadowOf(rows.getContext().getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsAnswersAndOpensTheirPost() {
        RowCommentLayoutBinding first = DataBindingUtil.getBinding(row(list, 0));
        assertEquals("New answer", first.getModel().getText());
        // Position 2 holds the older answer, so its click must open the first post.
        row(list, 2).performClick();
        // The activity is started only after an asynchronous step, so the test polls with peek
        // before it takes the request.
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ActivityComment.class.getName(), opened.getComponent().getClassName());
        // The opened post travels as a Parcelable under the "MODEL" extra.
        assertEquals(firstPost, ((PostModel) opened.getParcelableExtra("MODEL")).getPostid());
    }

    @Test
    public void failedRequestsStopTheirProgressAndSaySo() throws Exception {
        serverDown();
        // With the server down, clicking an answer cannot fetch its post; the toast and the hidden
        // progressLoader show the failure was handled.
        row(list, 0).performClick();
        await(() -> "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.progressLoader).getVisibility());

        // The server is emptied, so the user is signed in again and a new post is made.
        resetServer();
        RegisterModel me = signedIn("me@example.com");
        String postid = post(me, "Q?").getPostid();
        // Twenty-two answers fill a first page of 20 plus the extra row, 21 rows, and leave two
        // for a second page, which the scroll to position 20 requests while the server is down.
        for (int i = 0; i < 22; i++) comment(me, postid, "a" + i);
        screen = Robolectric.buildActivity(ActivityComments.class, new Intent().putExtra("email", "me@example.com")).setup().get();
        list = screen.findViewById(R.id.recycler_questions);
        await(() -> list.getAdapter().getItemCount() == 21);
        serverDown();
        list.scrollToPosition(20);
        await(() -> screen.getString(R.string.response_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void answerDeletedInItsDiscussionLeavesTheList() {
        row(list, 0).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        ActivityComment discussion = Robolectric.buildActivity(ActivityComment.class, opened.intent).setup().get();
        RecyclerView rows = discussion.findViewById(R.id.recyclerview);
        // The discussion shows three rows before the delete and two after it; its row 2 carries
        // the menu of the answer being deleted.
        await(() -> rows.getAdapter().getItemCount() == 3);
        row(rows, 2).findViewById(R.id.Image_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The delete item goes straight to the popup's click listener, and the alert dialog then
        // confirms it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item_delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> rows.getAdapter().getItemCount() == 2);
        // The first back press may offer the rating dialog; the next one leaves.
        for (int i = 0; i < 2 && !discussion.isFinishing(); i++) discussion.onBackPressed();
        // Handing the discussion's result back makes this list drop the answer: 3 rows become 2,
        // and "Old answer" becomes first.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(discussion).getResultCode(), shadowOf(discussion).getResultIntent());
        shadowOf(screen.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Old answer", ((RowCommentLayoutBinding) DataBindingUtil.getBinding(row(list, 0))).getModel().getText());
    }
}
