/*
 * Tests Activitycommunity, the screen for picking a community question into the journal, against
 * the server used by the base class helpers. The list is read through the activity's public
 * PostModels field. Reads happen only after the swipe refresh and the loader have both stopped and
 * at least one post is present. Picking a row returns the question as a Que_Master in the result
 * intent and stores it in the local database.
 */
package com.albevio.questionjournal.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.Activitycommunity;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.model.Que_Master;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Picking a community question for the journal (J-ACOM-1..5). */
@RunWith(RobolectricTestRunner.class)
public class ActivitycommunityTest extends CommunityTestBase {

    /**
     * Rebuilt by start() and by the test that taps a tab while the first list is still loading.
     */
    private Activitycommunity screen;

    private void start() {
        screen = Robolectric.buildActivity(Activitycommunity.class).setup().get();
        loaded();
    }

    private void loaded() {
        // All three conditions must hold, so a wait does not pass while a request is still running
        // or before any post has arrived.
        await(() -> !((SwipeRefreshLayout) screen.findViewById(R.id.swipe_refresh)).isRefreshing()
                && screen.findViewById(R.id.progressLoader).getVisibility() == View.GONE && !screen.PostModels.isEmpty());
    }

    private View row(int position) {
        return row(screen.findViewById(R.id.recycler_questions), position);
    }

    private void tab(int id) {
        screen.findViewById(id).performClick();
        loaded();
    }

    @Test
    public void listsPagesRefreshesAndFiltersIncludingMyQuestions_likeSignsInFirst() throws Exception {
        start();
        assertEquals(20, screen.PostModels.size());
        // Laying the list out 8000 pixels tall binds all 20 rows, so the end of the list comes
        // into view and the next page brings the total to 40.
        row(0);
        await(() -> screen.PostModels.size() == 40);

        row(0).findViewById(R.id.Img_Like).performClick();
        // Liking while signed out starts sign-in, and the like goes through once the account is
        // picked.
        pickGoogleAccount(screen);
        await(() -> screen.PostModels.get(0).Isuserlike());

        post(AppPref.getUserProfile(context()), "Mine?");
        // Refresh replaces the list with the first page of 20, newest first, so the user's own new
        // post leads.
        pull(screen.findViewById(R.id.swipe_refresh));
        loaded();
        assertEquals(20, screen.PostModels.size());
        assertEquals("Mine?", screen.PostModels.get(0).getText());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.llWeekly).getVisibility());
        tab(R.id.llWeekly);
        // The weekly tab lists a single post with this data.
        assertEquals(1, screen.PostModels.size());
        tab(R.id.llofficial);
        for (PostModel p : screen.PostModels) assertEquals(Constants.ADMIN_EMAIL, p.getEmail());
    }

    @Test
    public void aTabTappedWhileTheListIsOnItsWayShowsOnlyItsOwn_aFailedPageHidesItsProgress() throws Exception {
        // A post by a non-admin user makes a mixed list, so a reply meant for another tab would
        // show a non-admin e-mail.
        post(registerUser("bo@example.com", "secret1"), "Bo's?");
        // Holding the stand-in server's lock keeps the first reply back until the tab's request is out.
        synchronized (server) {
            screen = Robolectric.buildActivity(Activitycommunity.class).setup().get();
            screen.findViewById(R.id.llofficial).performClick();
        }
        loaded();
        assertEquals(20, screen.PostModels.size());
        for (PostModel p : screen.PostModels) assertEquals(Constants.ADMIN_EMAIL, p.getEmail());

        // With the server down, the next-page request fails: the failure toast appears and the
        // bottom progress view is hidden.
        serverDown();
        row(0);
        await(() -> screen.getString(R.string.failedToGetMessage).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void backWithoutPickReturnsNothing_pickingAddsTheQuestionToTheJournalOnce() {
        start();
        // Back without a pick still returns result code 1055, with no question and IsChange false.
        screen.onBackPressed();
        assertEquals(1055, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getResultIntent().getParcelableExtra("question"));
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("IsChange", true));

        AppDatabase db = AppDatabase.getAppDatabase(context());
        // Picking the same first question twice must leave exactly one database row for it.
        for (int i = 0; i < 2; i++) {
            start();
            PostModel first = screen.PostModels.get(0);
            row(0).performClick();
            Intent result = shadowOf(screen).getResultIntent();
            assertTrue(result.getBooleanExtra("IsChange", false));
            Que_Master picked = result.getParcelableExtra("question");
            assertEquals(first.getPostid(), picked.getQuestion_id());
            assertEquals(first.getText(), picked.getQuestion_text());
            assertEquals(1, db.questionDAO().getCount(first.getPostid()));
        }
    }
}
