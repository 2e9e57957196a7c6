/*
 * Drives the journal flow across several screens: each started activity is built by hand from the
 * intent its caller requested, and its result is fed back to that caller. Every test starts from
 * MainActivity with one question drawn. tapEntry opens whichever screen the top journal row asks
 * for and keeps that request in fromJournal, which finish later answers. Assertions compare the
 * fragment's in-memory list (entry) with the stored rows (stored) and with the image and temp
 * directories on disk.
 */
package com.albevio.questionjournal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.fragment.Community;
import com.albevio.questionjournal.fragment.QuestionDairy;
import com.albevio.questionjournal.model.Ans_Image;
import com.albevio.questionjournal.model.Que_Master;
import com.albevio.questionjournal.model.QuestionAnswer;
import com.albevio.questionjournal.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The journal's viewer and answer screens, reached from the journal tab and from a community post. */
@RunWith(RobolectricTestRunner.class)
public class JournalAnswerTest extends ServerTestBase {

    private AppDatabase database;
    private MainActivity main;
    private QuestionDairy journal;
    /**
     * Request started by the latest tapEntry; finish returns a result to main through it, so it
     * must be refreshed before each finish(main, fromJournal, ...).
     */
    private IntentForResult fromJournal;

    @Before
    public void drawQuestion() {
        database = AppDatabase.getAppDatabase(context());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        journal = (QuestionDairy) main.getSupportFragmentManager().findFragmentById(R.id.frm_journal);
        // Draws one question, so every test begins with a single journal entry at position 0.
        main.findViewById(R.id.next_btn).performClick();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void drawnEntryIsRevealedOnceThenOpensTheAnswerScreen() {
        ActivityView view = tapEntry(ActivityView.class);
        String question = text(view, R.id.text_question);
        assertEquals(Constants.getEscapeString(entry().getQueMaster().getQuestion_text()), question);
        view.onBackPressed();
        finish(main, fromJournal, view);

        // Only viewing the question leaves the stored answer text empty.
        assertEquals("", stored().getAns_master().getAnswer_text());
        TextView row = row(journalList(), 0).findViewById(R.id.text_question);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(question, row.getText().toString());
        // Once the question is revealed, the same row opens the answer screen; tapEntry's class
        // check fails otherwise.
        tapEntry(AnswerActivity.class);
    }

    @Test
    public void answerWithPickedImageIsSavedAndTheRemovedImageGoes() throws Exception {
        ActivityView view = tapEntry(ActivityView.class);
        view.findViewById(R.id.Btn_answer).performClick();
        IntentForResult toAnswer = shadowOf(view).getNextStartedActivityForResult();
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, toAnswer.intent).setup().get();
        ((EditText) answer.findViewById(R.id.edt_answer)).setText("My answer");
        pickImage(answer, Activity.RESULT_OK);
        assertEquals(1, ((RecyclerView) answer.findViewById(R.id.select_image_id)).getAdapter().getItemCount());
        ImageView thumbnail = row(answer.findViewById(R.id.select_image_id), 0).findViewById(R.id.upload_image);
        // Waits until the thumbnail holds a decoded bitmap, so the picked image has loaded before
        // the screen is left.
        await(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        answer.onBackPressed();
        // Results travel back one hop at a time: first the answer screen's result to the viewer,
        // then the viewer's result to main through fromJournal.
        finish(view, toAnswer, answer);
        finish(main, fromJournal, view);

        assertEquals("My answer", stored().getAns_master().getAnswer_text());
        View row = row(journalList(), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_show).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.remove).getVisibility());
        List<Ans_Image> images = database.answerImageDAO().getAllImages(entry().getAns_master().getAnswer_id());
        assertEquals(1, images.size());
        File saved = new File(AppConstant.getImageDir(context()), images.get(0).getAnswer_image_name());
        assertTrue(saved.length() > 0);
        // After saving, the temp directory is empty; the image lives only in the image directory,
        // under the name kept in its row.
        assertEquals(0, new File(AppConstant.getTemp(context())).list().length);

        // The entry is answered now, so tapping it goes straight to the answer screen.
        answer = tapEntry(AnswerActivity.class);
        row((RecyclerView) answer.findViewById(R.id.select_image_id), 0).findViewById(R.id.ivDelete).performClick();
        answer.onBackPressed();
        // This time the answer screen was started from the journal, so its result goes directly to
        // main.
        finish(main, fromJournal, answer);
        assertTrue(database.answerImageDAO().getAllImages(entry().getAns_master().getAnswer_id()).isEmpty());
        assertFalse(saved.exists());
    }

    @Test
    public void cancelledPickAddsNothingAndAnUnsavedImageLeavesNoFileOrRow() throws Exception {
        ActivityView view = tapEntry(ActivityView.class);
        view.findViewById(R.id.Btn_answer).performClick();
        IntentForResult toAnswer = shadowOf(view).getNextStartedActivityForResult();
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, toAnswer.intent).setup().get();
        RecyclerView images = answer.findViewById(R.id.select_image_id);
        // The first pick is cancelled and adds nothing. The second is accepted and then deleted
        // before the screen saves anything.
        pickImage(answer, Activity.RESULT_CANCELED);
        assertEquals(0, images.getAdapter().getItemCount());
        pickImage(answer, Activity.RESULT_OK);
        row(images, 0).findViewById(R.id.ivDelete).performClick();
        assertEquals(0, images.getAdapter().getItemCount());
        // No result is delivered to the viewer or to main here; the checks below look only at disk
        // and database.
        answer.onBackPressed();

        assertEquals(0, new File(AppConstant.getTemp(context())).list().length);
        // File.list returns null for a missing directory, so both directories must exist for these
        // length checks to pass rather than throw.
        assertEquals(0, new File(AppConstant.getImageDir(context())).list().length);
        assertTrue(database.answerImageDAO().getAllImages(entry().getAns_master().getAnswer_id()).isEmpty());
    }

    @Test
    public void changedQuestionIsPickedFromTheCommunityAndShownInTheJournal() {
        ActivityView view = tapEntry(ActivityView.class);
        // Viewing first makes the next tap open the answer screen, which holds the change-question
        // button.
        view.onBackPressed();
        finish(main, fromJournal, view);
        AnswerActivity answer = tapEntry(AnswerActivity.class);
        answer.findViewById(R.id.Btn_changeQues).performClick();
        IntentForResult toCommunity = shadowOf(answer).getNextStartedActivityForResult();
        Activitycommunity community = Robolectric.buildActivity(Activitycommunity.class, toCommunity.intent).setup().get();
        RecyclerView posts = community.findViewById(R.id.recycler_questions);
        // Waits for the community list to show at least one post before tapping the first.
        await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        row(posts, 0).performClick();
        // The chooser returns the chosen question as the parcelable extra "question". It is read
        // before the result is delivered, so the later checks can compare against it.
        Que_Master picked = shadowOf(community).getResultIntent().getParcelableExtra("question");
        finish(answer, toCommunity, community);
        String shown = Constants.getEscapeString(picked.getQuestion_text());
        // The answer screen shows the new question in its escaped display form.
        assertEquals(shown, text(answer, R.id.text_answer));

        answer.onBackPressed();
        finish(main, fromJournal, answer);
        // Leaving the answer screen stores the new question's id and text on the journal entry.
        assertEquals(picked.getQuestion_id(), stored().getQueMaster().getQuestion_id());
        assertEquals(picked.getQuestion_text(), stored().getQueMaster().getQuestion_text());
        assertEquals(shown, ((TextView) row(journalList(), 0).findViewById(R.id.text_question)).getText().toString());
    }

    @Test
    public void communityQuestionIsAddedToTheJournalOnceAndAnswered() throws Exception {
        // Switches to the community tab; the test waits for its feed before taking the first post.
        main.findViewById(R.id.txt_community).performClick();
        Community community = main.community;
        await(() -> !community.PostModels.isEmpty());
        PostModel post = community.PostModels.get(0); // the newest official question
        // Two rounds through the same post: the second must update the existing journal entry
        // instead of adding another.
        for (int i = 1; i <= 2; i++) {
            row(community.binding.recyclerQuestions, 0).performClick();
            IntentForResult toComment = shadowOf(main).getNextStartedActivityForResult();
            ActivityComment comment = Robolectric.buildActivity(ActivityComment.class, toComment.intent).setup().get();
            RecyclerView list = comment.findViewById(R.id.recyclerview);
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            row(list, 0).findViewById(R.id.Frm_QA).performClick();
            // Tapping the question area of the first comment row opens a confirmation dialog;
            // confirming it starts the answer screen for a result.
            confirm();
            IntentForResult toAnswer = shadowOf(comment).getNextStartedActivityForResult();
            AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, toAnswer.intent).setup().get();
            ((EditText) answer.findViewById(R.id.edt_answer)).setText("Answer " + i);
            answer.onBackPressed();
            assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
            assertTrue(shadowOf(answer).getResultIntent().getBooleanExtra("isChange", false));
            finish(comment, toAnswer, answer);
            finish(main, toComment, comment);

            // After either round the post id is in the question table once, so adding it again
            // does not duplicate the question.
            assertEquals(1, database.questionDAO().getCount(post.getPostid()));
            main.findViewById(R.id.txt_journal).performClick();
            assertEquals(post.getPostid(), entry().getQueMaster().getQuestion_id());
            assertEquals(post.getText(), stored().getQueMaster().getQuestion_text());
            // The top entry holds this round's answer, so after round 2 it reads Answer 2, not
            // Answer 1.
            assertEquals("Answer " + i, entry().getAns_master().getAnswer_text());
        }
    }

    /** Picks an image as the gallery would answer the chooser: a file:// Uri of an image on disk. */
    private void pickImage(AnswerActivity answer, int resultCode) throws Exception {
        // The pick button first shows a disclosure dialog; only confirming it starts the chooser
        // whose request is taken next.
        answer.findViewById(R.id.pick_image).performClick();
        AlertDialog disclosure = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(Constants.DISCLOSURE_DIALOG_DESC, shadowOf(disclosure).getMessage().toString());
        confirm();
        IntentForResult chooser = shadowOf(answer).getNextStartedActivityForResult();
        // Writes an 8 by 8 PNG to the cache as the picked file; each call overwrites the same
        // gallery.png.
        File image = new File(context().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same data intent is delivered for any result code, so a cancelled pick differs from
        // an accepted one only by resultCode.
        shadowOf(answer).receiveResult(chooser.intent, resultCode, new Intent().setData(Uri.fromFile(image)));
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs main-thread work queued by the click before the caller inspects started activities
        // or dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the newest journal row and starts the screen it asks for. */
    private <T extends Activity> T tapEntry(Class<T> screen) {
        row(journalList(), 0).performClick();
        // Keeps the request so a later finish can return this screen's result to main.
        fromJournal = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(screen.getName(), fromJournal.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, fromJournal.intent).setup().get();
    }

    /** Hands a finished screen's result to the screen that started it, as Android does. */
    private static void finish(Activity caller, IntentForResult request, Activity done) {
        assertTrue(done.isFinishing());
        // receiveResult matches the original request intent to recover its request code, then
        // passes the finished screen's recorded code and data to the caller's onActivityResult.
        shadowOf(caller).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measures at a fixed width of 1080 pixels and at most 5000 pixels of height, then lays
        // out, so the list creates holders for the rows that fit. findViewHolderForAdapterPosition
        // returns null for a row outside that area, and the next call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView journalList() {
        return journal.getView().findViewById(R.id.recyclerQuestion);
    }

    private QuestionAnswer entry() {
        // Top entry of the fragment's in-memory list, that is, what the journal shows.
        return journal.question_List.get(0);
    }

    private QuestionAnswer stored() {
        // First row as stored in the database, read fresh on each call, to check what was saved
        // rather than what is displayed.
        return database.accessDAO().getAllQuestionAnswerList().get(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
