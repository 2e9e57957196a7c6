/*
 * Drives ActivityComment, the screen showing one community post and its comments, against the
 * server used by the base class helpers. Each test seeds users, posts and comments through the API
 * and opens the screen with the post in its intent. It then taps row views, popup menus and
 * dialogs, waiting for the progress loader to hide before reading the bound models back. Adapter
 * position 0 holds the post and comments start at position 2. Some tests set the static
 * MainActivity.isglobalrateus flag, which steers whether a rating dialog appears before leaving.
 */
package com.albevio.questionjournal.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.activity.ActivityShareques;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.activity.UserProfile;
import com.albevio.questionjournal.data.commentmodel.CommentReqmodel;
import com.albevio.questionjournal.data.deletemodel.Deletereqmodel;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.databinding.RowQuestionLayoutBinding;
import com.albevio.questionjournal.databinding.RowReplyLayoutBinding;
import com.albevio.questionjournal.retrofit.ApiUtils;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import org.apache.commons.lang3.StringEscapeUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** One post and its comments (J-PC-1..12, 14..18). */
@RunWith(RobolectricTestRunner.class)
public class ActivityCommentTest extends CommunityTestBase {

    /**
     * The author of the post in most tests, registered afresh before each test.
     */
    private RegisterModel bo;
    private ActivityComment screen;

    @Before
    public void users() throws Exception {
        // The flag is static, so it is reset before every test; otherwise a value set by an
        // earlier test, as the deletion test does, would carry over.
        MainActivity.isglobalrateus = false;
        bo = registerUser("bo@example.com", "secret1");
    }

    private ActivityComment open(PostModel post) {
        // The post travels as a parcelable extra under ActivityComment.MODEL. setup() runs create,
        // start and resume, so loading starts at once, and open then waits for that first load.
        screen = Robolectric.buildActivity(ActivityComment.class, new Intent(context(), ActivityComment.class)
                .putExtra(ActivityComment.MODEL, post).putExtra("POSITION", 3)).setup().get();
        loaded();
        return screen;
    }

    private void loaded() {
        // A hidden progress loader is taken as the sign that the last request has finished, so
        // every action that calls the server is followed by this wait.
        await(() -> screen.findViewById(R.id.progressLoader).getVisibility() == View.GONE);
    }

    /**
     * Counts every adapter item, including the post row and the row between it and the first
     * comment.
     */
    private int rows() {
        return ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    private View row(int position) {
        return row(screen.findViewById(R.id.recyclerview), position);
    }

    private void tap(int position, int view) {
        row(position).findViewById(view).performClick();
    }

    private PostModel shownPost() {
        return ((RowQuestionLayoutBinding) DataBindingUtil.getBinding(row(0))).getModel();
    }

    /**
     * Comments are read at index + 2 because position 0 is the post and position 1 is not a
     * comment; shownComment(0) reads position 2.
     */
    private CommentReqmodel shownComment(int index) {
        return ((RowReplyLayoutBinding) DataBindingUtil.getBinding(row(index + 2))).getModel();
    }

    /**
     * Popup menus are not really shown under Robolectric, so the click listener on the most recent
     * PopupMenu is called directly with the chosen item.
     */
    private static void choose(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /**
     * Tells whether the latest popup menu shows the item, for example whether delete is offered on
     * a comment.
     */
    private static boolean offered(int item) {
        return ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(item).isVisible();
    }

    /**
     * Presses the positive button of the latest AlertDialog, which is how a delete is confirmed.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private void write(String text) {
        ((TextView) screen.findViewById(R.id.Edit_comment)).setText(text);
        screen.findViewById(R.id.Btn_comment).performClick();
    }

    @Test
    public void showsThePostAndPagesAndRefreshesItsComments() throws Exception {
        PostModel post = post(bo, "Q?");
        // 45 comments at 20 per page, plus the two leading rows, give 2 + 20 = 22 rows after the
        // first load, 42 after the second and 2 + 45 = 47 after the last.
        for (int i = 0; i < 45; i++) comment(bo, post.getPostid(), "c" + i);
        open(post);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(22, rows());
        list.scrollBy(0, 100000);
        loaded();
        assertEquals(42, rows());
        list.scrollBy(0, -100000); // back to the top, then down to the end again: each page comes once
        // Only one page is left, so three more scrolls to the end must add it exactly once; a
        // repeated page would push the count past 47.
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, 100000);
            loaded();
        }
        assertEquals(47, rows());

        // The current network info is kept so it can be restored after going offline.
        ShadowConnectivityManager network = shadowOf(context().getSystemService(ConnectivityManager.class));
        NetworkInfo online = context().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // With no active network, refresh shows the toast and empties the comments, leaving only
        // the two leading rows.
        network.setActiveNetworkInfo(null);
        shadowOf(screen).clickMenuItem(R.id.refresh);
        assertEquals("Network Unavailable", ShadowToast.getTextOfLatestToast());
        list.scrollBy(0, -100000);
        // Idling the main looper lets the posted list update reach the adapter before the rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows());

        network.setActiveNetworkInfo(online);
        shadowOf(screen).clickMenuItem(R.id.refresh);
        loaded();
        // Back online, refresh reloads the first page of 2 + 20 rows, newest first, so "c44"
        // leads.
        assertEquals(22, rows());
        assertEquals("Q?", shownPost().getText());
        assertEquals("c44", shownComment(0).getText());
    }

    @Test
    public void signedOutCommentSignsInFirst_thenRepliesAndCancelledReplies() throws Exception {
        PostModel post = post(bo, "Q?");
        comment(bo, post.getPostid(), "first");
        open(post);
        // A comment of a single space is refused with a toast, so no sign-in is started here.
        write(" ");
        assertEquals("Please Enter Comment", ShadowToast.getTextOfLatestToast());

        // Signed out, sending starts the Google sign-in. Once the account is picked the comment
        // goes out, giving the post row, the second row and two comments: 4 rows.
        write("Me too");
        pickGoogleAccount(screen);
        await(() -> rows() == 4);
        assertEquals("Me too", shownComment(0).getText());
        assertEquals("cy@example.com", AppPref.getUserProfile(context()).getUser_email());

        // The tag bar shows whom a reply is addressed to, and tapping it cancels the reply.
        View tag = screen.findViewById(R.id.tagAttachView);
        // Position 3 is the older comment "first", so the tag shows its author's name.
        tap(3, R.id.Btn_reply);
        assertEquals("bo", ((TextView) screen.findViewById(R.id.tagName)).getText().toString());
        tag.performClick();
        assertEquals(View.GONE, tag.getVisibility());
        write("Plain");
        loaded();
        // With the tag cancelled, the plain comment carries an empty reply address.
        assertEquals("", replyTo(shownComment(0)));

        // After "Plain" went on top, the order is "Plain", "Me too", "first" at positions 2 to 4.
        // This reply therefore goes to the author of "first", and the tag hides once it is sent.
        tap(4, R.id.Btn_reply);
        write("Why?");
        loaded();
        assertEquals("bo@example.com", replyTo(shownComment(0)));
        assertEquals(View.GONE, tag.getVisibility());
    }

    /**
     * Reads the private reply_email field by reflection.
     */
    private static String replyTo(CommentReqmodel comment) throws Exception {
        Field field = CommentReqmodel.class.getDeclaredField("reply_email");
        field.setAccessible(true);
        return (String) field.get(comment);
    }

    @Test
    public void likesAndReportsACommentAndThePost() throws Exception {
        // The viewer is a different user from the author of the post and the comment, so only
        // liking and reporting apply.
        signedIn("ann@example.com");
        PostModel post = post(bo, "Q?");
        comment(bo, post.getPostid(), "first");
        open(post);
        // Position 2 is the only comment; liking it sets the viewer's like flag and a count of 1.
        tap(2, R.id.Img_Like);
        loaded();
        assertTrue(shownComment(0).Isuserlike());
        assertEquals("1", shownComment(0).getLikes());

        tap(0, R.id.Img_Like);
        loaded();
        assertTrue(shownPost().Isuserlike());
        // Disliking a liked post clears the like and counts one dislike, as the last three
        // assertions check.
        tap(0, R.id.Img_disLike);
        loaded();
        assertTrue(shownPost().IsDisuserlike());
        assertEquals("1", shownPost().getDislikes());
        assertFalse(shownPost().Isuserlike());

        tap(0, R.id.Btn_spam);
        loaded();
        assertEquals("Insert Abuse", ShadowToast.getTextOfLatestToast());
        // The abuse report is checked on the server by fetching the post again by its id.
        assertEquals("1", ApiUtils.getAPIService().getPostsById(new Deletereqmodel(post.getPostid(), ""))
                .execute().body().getData().get(0).getIsAbuse());

        // The earlier toast is cleared so the next assertion can only pass on a new "Insert Abuse"
        // toast.
        ShadowToast.reset();
        tap(2, R.id.Image_menu);
        // Delete is hidden in the menu of a comment written by someone else.
        assertFalse(offered(R.id.item_delete));
        choose(R.id.item_spam);
        loaded();
        assertEquals("Insert Abuse", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletesOwnCommentThenOwnPost() throws Exception {
        // Here the signed-in user owns the post and one of the two comments.
        RegisterModel ann = signedIn("ann@example.com");
        PostModel post = post(ann, "Q?");
        comment(bo, post.getPostid(), "theirs");
        comment(ann, post.getPostid(), "mine");
        open(post);
        // Position 2 is the newest comment, "mine", so delete is offered.
        tap(2, R.id.Image_menu);
        assertTrue(offered(R.id.item_delete));
        choose(R.id.item_delete);
        confirm();
        loaded();
        // Rows drop from 4 to 3, and the post's comment total drops to 1.
        assertEquals(3, rows());
        assertEquals("theirs", shownComment(0).getText());
        assertEquals("1", shownPost().getTotalcomments());
        // The remaining comment belongs to the other user, so delete is no longer offered.
        tap(2, R.id.Image_menu);
        assertFalse(offered(R.id.item_delete));

        MainActivity.isglobalrateus = true; // the comment deletion would offer the rating dialog first
        tap(0, R.id.Img_delete);
        confirm();
        // Deleting the post finishes the screen with IS_DELETED set, and the server no longer
        // returns the post.
        await(screen::isFinishing);
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("IS_DELETED", false));
        assertTrue(ApiUtils.getAPIService().getPostsById(new Deletereqmodel(post.getPostid(), ""))
                .execute().body().getData().isEmpty());
    }

    @Test
    public void actionsAnsweredWithAnErrorKeepTheScreenAndTheUser() throws Exception {
        RegisterModel ann = signedIn("ann@example.com");
        PostModel post = post(ann, "Q?");
        comment(ann, post.getPostid(), "mine");
        open(post);
        // From here every request fails with HTTP 500. Each action is tried in turn, and the
        // screen, its rows, the typed text and the signed-in user must all stay unchanged.
        serverAnswers500();
        write("Hello");
        loaded();
        tap(0, R.id.Img_Like);
        loaded();
        tap(0, R.id.Img_disLike);
        loaded();
        tap(2, R.id.Img_Like);
        loaded();
        // The post row's menu offers bookmarking; the comment row's menu offers delete.
        tap(0, R.id.ImgMenu);
        choose(R.id.item_bookmark);
        loaded();
        tap(2, R.id.Image_menu);
        choose(R.id.item_delete);
        confirm();
        loaded();
        tap(0, R.id.Img_delete);
        confirm();
        loaded();
        assertFalse(screen.isFinishing());
        assertEquals(3, rows());
        assertEquals("Hello", ((TextView) screen.findViewById(R.id.Edit_comment)).getText().toString());
        assertEquals("ann@example.com", AppPref.getUserProfile(context()).getUser_email());
    }

    @Test
    public void rowsBoundWithoutAModelStayEmpty() {
        // Bindings inflated without a model must render their date fields as empty text.
        LayoutInflater inflater = LayoutInflater.from(context());
        RowQuestionLayoutBinding post = RowQuestionLayoutBinding.inflate(inflater);
        post.executePendingBindings();
        assertEquals("", post.txtDatetime.getText().toString());
        RowReplyLayoutBinding reply = RowReplyLayoutBinding.inflate(inflater);
        reply.executePendingBindings();
        assertEquals("", reply.commentTime.getText().toString());
    }

    @Test
    public void sortsCommentsBookmarksAndOpensProfiles() throws Exception {
        signedIn("ann@example.com");
        PostModel post = post(bo, "Q?");
        for (int i = 1; i <= 3; i++) {
            // Each comment comes from a new user, with a short sleep between them so the creation
            // order, and hence the sort, is well defined.
            comment(registerUser("u" + i + "@example.com", "secret1"), post.getPostid(), "c" + i);
            Thread.sleep(3);
        }
        open(post);
        // The default order is newest first, so "c3" leads; choosing oldest puts "c1" first and
        // "c3" last.
        assertEquals("c3", shownComment(0).getText());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.Btn_sort).getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ImgMenu).getVisibility());
        tap(0, R.id.Btn_sort);
        choose(R.id.item_oldest);
        assertEquals("c1", shownComment(0).getText());
        assertEquals("c3", shownComment(2).getText());
        tap(0, R.id.Btn_sort);
        choose(R.id.item_newest);
        assertEquals("c3", shownComment(0).getText());

        tap(0, R.id.ImgMenu);
        choose(R.id.item_bookmark);
        loaded();
        assertTrue(shownPost().IsBookmark());

        // Tapping the author area opens the author's profile. In newest order, position 3 is "c2",
        // so its row opens its writer's profile.
        tap(0, R.id.Frm_bkg);
        assertProfile("bo@example.com");
        tap(3, R.id.Frmbkg);
        assertProfile("u2@example.com");
    }

    private void assertProfile(String email) {
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserProfile.class.getName(), started.getComponent().getClassName());
        assertEquals(email, started.getStringExtra("email"));
    }

    @Test
    public void shareOpensTheShareScreenWhichSharesTheUnescapedQuestionWithTheAppLink() throws Exception {
        // The question is stored in escaped form, and the share screen must show and send it
        // unescaped.
        open(post(bo, StringEscapeUtils.escapeJava("Why \"now\"?")));
        tap(0, R.id.Img_share);
        ActivityShareques share = Robolectric.buildActivity(ActivityShareques.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Why \"now\"?", ((TextView) share.findViewById(R.id.txt_question)).getText().toString());
        share.findViewById(R.id.Btn_share).performClick();
        // The started activity is a chooser, so the actual share intent sits nested under
        // EXTRA_INTENT.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The expected text is the question, a blank line, then the store URL followed by the
        // package name.
        assertTrue(text, text.contains("Why \"now\"?\n\n" + Constants.APP_PLAY_STORE_URL + share.getPackageName()));
    }

    @Test
    public void leavingAfterAChangeOffersRatingFirstThenReturnsTheResult() throws Exception {
        signedIn("ann@example.com");
        PostModel post = post(bo, "Q?");
        // Leaving without any change finishes at once with IS_CHANGE false.
        open(post).onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("IS_CHANGE", true));

        open(post);
        // A like counts as a change. The first back press shows a rating dialog instead of
        // finishing. The second press returns result code 1055 with the updated post, whose likes
        // are now 1.
        tap(0, R.id.Img_Like);
        loaded();
        screen.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertFalse(screen.isFinishing());
        rating.dismiss();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(1055, shadowOf(screen).getResultCode());
        assertTrue(result.getBooleanExtra("IS_CHANGE", false));
        assertEquals("1", result.<PostModel>getParcelableExtra(ActivityComment.MODEL).getLikes());
    }
}
