/*
 * Tests the rating dialog that ActivityComment offers when back is pressed after a comment. setUp
 * clears MainActivity.isglobalrateus, signs a user in and fetches post 1 through the API client,
 * so the discussion opens with that post. commentAndGoBack() comments and presses back. The dialog
 * is taken from ShadowDialog and its views are found by walking the decor view with find(),
 * matching by type and, for buttons, by text.
 */
package com.albevio.questionjournal.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.data.deletemodel.Deletereqmodel;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateAppTest extends ServerTestBase {
    private Intent openPost;

    @Before
    public void setUp() throws Exception {
        // The flag is static, so it is cleared before each test; the five-star test clears it
        // again before its second pass.
        MainActivity.isglobalrateus = false;
        signedIn("rae@example.com");
        // execute() fetches the post synchronously; the first item of the reply becomes the MODEL
        // extra.
        openPost = new Intent(context(), ActivityComment.class).putExtra(ActivityComment.MODEL,
                ApiUtils.getAPIService().getPostsById(new Deletereqmodel("1", "")).execute().body().getData().get(0));
    }

    /** Comments on the post, then presses back: the screen either offers the rating dialog or closes. */
    private ActivityComment commentAndGoBack() {
        ActivityComment activity = Robolectric.buildActivity(ActivityComment.class, openPost).setup().get();
        EditText comment = activity.findViewById(R.id.Edit_comment);
        comment.setText("Thanks for asking");
        activity.findViewById(R.id.Btn_comment).performClick();
        // The comment box emptying is taken as the sign that the comment was sent.
        await(() -> comment.getText().length() == 0);
        activity.onBackPressed();
        return activity;
    }

    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Depth-first: null text matches any view of the type; with text given, the view is cast
        // to TextView, so text is only passed for Button or EditText.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Touches the star bar at the given fraction of its width, as a finger does. */
    private static void touchStars(RatingBar bar, float fraction) {
        // x is a fraction of the bar's width, so 1f lands on the last star; the bar must already
        // be laid out, or the width is 0.
        float x = bar.getWidth() * fraction, y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down then an up 50 ms later at the same point, so the bar registers one tap at x.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private Dialog shownRatingDialog(ActivityComment activity) {
        // Runs the pending main-thread work so the dialog shown on back is up before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The screen staying open shows back was taken by the dialog rather than finishing.
        assertFalse(activity.isFinishing());
        return dialog;
    }

    @Test
    public void fiveStarsMarkTheAppRated_soTheDialogDoesNotShowAgain() {
        ActivityComment activity = commentAndGoBack();
        Dialog dialog = shownRatingDialog(activity);
        touchStars(find(dialog.getWindow().getDecorView(), RatingBar.class, null), 1f);
        // The top rating must open the store page for the app's package, close the dialog and
        // record the app as rated.
        assertEquals("https://play.google.com/store/apps/details?id=com.albevio.questionjournal",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(AppPref.IsRateUsComment(context()));

        MainActivity.isglobalrateus = false;
        // With the rated flag stored, back after a comment now just finishes, even with
        // isglobalrateus cleared.
        assertTrue(commentAndGoBack().isFinishing());
    }

    @Test
    public void lowRatingAsksFeedback_andSubmittedFeedbackMarksTheAppRated() {
        Dialog dialog = shownRatingDialog(commentAndGoBack());
        View root = dialog.getWindow().getDecorView();
        // 0.3 of the width lands on a low rating, so the dialog stays and shows the feedback
        // field, and nothing is recorded yet.
        touchStars(find(root, RatingBar.class, null), 0.3f);
        assertTrue(dialog.isShowing() && find(root, EditText.class, null).isShown());
        assertFalse(AppPref.IsRateUsComment(context()));

        find(root, EditText.class, null).setText("More questions about work");
        // Submitting non-empty feedback closes the dialog and records the app as rated.
        find(root, Button.class, "Submit").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(AppPref.IsRateUsComment(context()));
    }
}
