/*
 * Checks the notification list and the discussion screen it opens, under Robolectric. Notification
 * rows are written straight into AppDatabase and ActivityNotification is then built and its
 * RecyclerView read. A row's click is caught as a started Intent, not launched, so discussion()
 * builds ActivityComment from that Intent and waits for its list. Pushed notifications are
 * imitated by hand-built Intents with the push extras, to check where back leads and how a missing
 * post or a failing server shows as a toast.
 */
package com.albevio.questionjournal.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.activity.ActivityNotification;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.databinding.RowQuestionLayoutBinding;
import com.albevio.questionjournal.model.NotificationModel;
import com.albevio.questionjournal.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Stored notifications and opening a discussion from one (J-N-1, J-N-2, J-PC-2). */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends CommunityTestBase {

    /** Opens the discussion as the intent asks and waits until getPostsById and the comments have answered. */
    private ActivityComment discussion(Intent intent, String postid) {
        // setup() takes the activity through create, start and resume, so the screen's loading has
        // begun before the wait.
        ActivityComment screen = Robolectric.buildActivity(ActivityComment.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The screen counts as loaded only when the list has an adapter and the progress loader is
        // hidden; the failure tests below show the loader also hides with no adapter.
        await(() -> list.getAdapter() != null && screen.findViewById(R.id.progressLoader).getVisibility() == View.GONE);
        // Row 0 of the discussion is expected to hold the post itself, so its bound model must
        // carry the requested postid.
        assertEquals(postid, ((RowQuestionLayoutBinding) DataBindingUtil.getBinding(row(list, 0))).getModel().getPostid());
        return screen;
    }

    @Test
    public void newestTwentyNotificationsAreListedAndOneOpensItsDiscussion() {
        AppDatabase db = AppDatabase.getAppDatabase(context());
        // Writes 21 rows stamped 1000 ms apart, so n21 is newest and one row more than the 20 the
        // screen lists.
        for (int i = 1; i <= 21; i++) {
            // The question text holds a literal backslash-u escape, and the row is expected to
            // show it decoded.
            db.notificationDao().insert(new NotificationModel("n" + i, 1,
                    Constants.modelToJson(new PostModel(String.valueOf(i), "Question \\u0023" + i)), 1000L * i));
        }
        ActivityNotification list = Robolectric.buildActivity(ActivityNotification.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // 21 stored, 20 listed: the oldest is left out.
        assertEquals(20, rows.getAdapter().getItemCount());
        View newest = row(rows, 0);
        // Row 0 is the highest timestamp, 21000, so the list runs newest first.
        assertEquals("Question #21", ((TextView) newest.findViewById(R.id.TxtAff)).getText().toString());

        newest.performClick();
        // Robolectric only records the started Intent; it is checked here and then opened by
        // discussion().
        Intent open = shadowOf(list).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("Isfromnoti", false));
        ActivityComment screen = discussion(open, "21");
        // Opened from the list, back finishes the discussion and starts nothing, unlike the pushed
        // case in the next test, which goes on to MainActivity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void pushedNotificationLeadsBackToTheCommunityTab_emptyListShowsNoData() {
        // Nothing is inserted in this test, so the list is empty and the NoData view must show.
        ActivityNotification list = Robolectric.buildActivity(ActivityNotification.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.NoData).getVisibility());

        // The extras MyFirebaseMessagingService puts into the notification's PendingIntent.
        Intent push = new Intent(context(), ActivityComment.class).putExtra("visible", true).putExtra("postid", "3")
                .putExtra("Isfromnoti", true).putExtra("NOTI_TYPE", "1").putExtra("NOTIFICATION_TAB", true);
        ActivityComment screen = discussion(push, "3");
        screen.onBackPressed();
        // With NOTIFICATION_TAB set, back starts MainActivity instead of only finishing.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // The home Intent must bring MainActivity up on the community tab, with the journal frame
        // hidden.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.frm_community).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.frm_journal).getVisibility());
    }

    @Test
    public void notificationForADeletedPostToastsAndRefreshLeavesTheScreenStanding() {
        // Post 9999 is taken to be one that no longer exists, so the lookup fails.
        Intent push = new Intent(context(), ActivityComment.class).putExtra("visible", true).putExtra("postid", "9999")
                .putExtra("Isfromnoti", true).putExtra("NOTI_TYPE", "1").putExtra("NOTIFICATION_TAB", true);
        ActivityComment screen = Robolectric.buildActivity(ActivityComment.class, push).setup().get();
        await(() -> "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        // Refresh after the failure must neither close the screen nor bind a list: the adapter
        // stays null.
        shadowOf(screen).clickMenuItem(R.id.refresh);
        assertFalse(screen.isFinishing());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter());
    }

    @Test
    public void notificationOpenedWhileTheServerFailsOrAnswersAnErrorSaysSo() throws Exception {
        Intent push = new Intent(context(), ActivityComment.class).putExtra("visible", true).putExtra("postid", "3")
                .putExtra("Isfromnoti", true).putExtra("NOTI_TYPE", "1").putExtra("NOTIFICATION_TAB", true);
        // First pass runs with the server down, the second after serverAnswers500() at the end of
        // the first pass.
        serverDown();
        for (int i = 0; i < 2; i++) {
            // Clearing the toast each pass makes the wait need a fresh toast from this screen, not
            // the one left by the previous pass.
            ShadowToast.reset();
            ActivityComment screen = Robolectric.buildActivity(ActivityComment.class, push).setup().get();
            await(() -> "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
            // After a failure the loader must be hidden, not left spinning.
            assertEquals(View.GONE, screen.findViewById(R.id.progressLoader).getVisibility());
            serverAnswers500();
        }
    }
}
