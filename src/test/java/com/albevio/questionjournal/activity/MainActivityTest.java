/*
 * Exercises the journal tab and the navigation drawer of MainActivity against a real database. It
 * covers drawing questions with the next button, deleting an entry by button and by long press,
 * the drawer's navigation targets, the app-lock switch and the full reset. next clicks and then
 * idles the main looper, so the list is updated before row reads a holder. storeImage pairs a file
 * in the image directory with an image row for an answer, so deletion and reset can be checked on
 * disk as well as in the database.
 */
package com.albevio.questionjournal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.fragment.QuestionDairy;
import com.albevio.questionjournal.model.Ans_Image;
import com.albevio.questionjournal.model.Que_Master;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The journal tab (J-QD-1/2/4) and the drawer of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestBase {

    private MainActivity main;
    private QuestionDairy journal;
    private AppDatabase db;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        journal = (QuestionDairy) main.getSupportFragmentManager().findFragmentById(R.id.frm_journal);
        db = AppDatabase.getAppDatabase(context());
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void emptyJournalThenNextPutsANumberedDefaultQuestionOnTop() {
        assertEquals(View.VISIBLE, main.findViewById(R.id.NoData).getVisibility());
        // After two draws the newest sits on top, numbered 2, with the round marker shown and its
        // question text hidden.
        next();
        next();
        assertEquals(View.GONE, main.findViewById(R.id.NoData).getVisibility());
        assertTrue(journal.question_List.get(0).getQueMaster().getIsDefault());
        View row = row(0);
        assertEquals("2", ((TextView) row.findViewById(R.id.text_question_id)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivRound).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.text_question).getVisibility());
    }

    @Test
    public void nextDrawsEveryDefaultQuestionOnceBeforeAnyTwice() {
        int defaults = 0;
        for (Que_Master q : db.questionDAO().getQuestionList()) {
            if (q.getIsDefault()) defaults++;
        }
        Set<String> drawn = new HashSet<>();
        for (int i = 0; i < defaults; i++) {
            next();
            // HashSet.add returns false for an id already drawn, which fails the assertion.
            assertTrue("drawn twice", drawn.add(journal.question_List.get(0).getQueMaster().getQuestion_id()));
        }
        // One draw past the last default still adds an entry, so drawing goes on after every
        // default has been asked.
        next();
        assertEquals(defaults + 1, journal.question_List.size());
    }

    @Test
    public void deleteAsksThenRemovesTheEntryAndItsImageFiles() throws Exception {
        next();
        long answerId = journal.question_List.get(0).getAns_master().getAnswer_id();
        // The image file and its row belong to the drawn entry's answer, so deleting the entry
        // must remove both.
        File image = storeImage(answerId, "del.jpg");

        row(0).findViewById(R.id.remove).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you really want to delete?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(journal.question_List.isEmpty());
        assertTrue(db.answerDAO().getAllList().isEmpty());
        assertTrue(db.answerImageDAO().getAllImages(answerId).isEmpty());
        assertFalse(image.exists());
        assertEquals(View.VISIBLE, main.findViewById(R.id.NoData).getVisibility());
    }

    @Test
    public void longPressAsksToDeleteWithoutOpeningTheEntry() {
        next();
        View entry = row(0);
        long down = SystemClock.uptimeMillis();
        // A press at (5, 5) inside the row. Advancing the looper clock 100 ms past the long-press
        // timeout triggers the long press before the finger is lifted.
        entry.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        entry.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Do you really want to delete?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No activity was started, so lifting the finger after the long press did not also count
        // as a tap that opens the entry.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void drawerOpensNotificationsAndLogInWhenSignedOut() {
        // A signed-out header reads Sign In, and the profile item then opens the log-in screen for
        // a result with request code FROM_LOGIN.
        assertEquals("Sign In", ((TextView) main.findViewById(R.id.Txt_name)).getText().toString());
        main.findViewById(R.id.ll_notifications).performClick();
        assertEquals(ActivityNotification.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ll_profile).performClick();
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ActivityLogIn.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(Constants.FROM_LOGIN, login.requestCode);
    }

    @Test
    public void appLockTurnsOnOnlyOnADeviceWithAScreenLock() {
        // Robolectric's keyguard reports no secure lock by default. The first tap is therefore
        // refused with a toast, and the preference and the switch stay off.
        main.findViewById(R.id.ll_app_lock).performClick();
        assertFalse(AppPref.isSystemLock(context()));
        assertFalse(((SwitchCompat) main.findViewById(R.id.swlock)).isChecked());
        assertEquals(main.getString(R.string.lock_not_secure), ShadowToast.getTextOfLatestToast());
        // Once the keyguard reports a secure lock, the same tap turns the lock preference on.
        shadowOf((KeyguardManager) context().getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        main.findViewById(R.id.ll_app_lock).performClick();
        assertTrue(AppPref.isSystemLock(context()));
    }

    @Test
    public void resetEmptiesTheJournalAndMakesEveryQuestionDrawable() throws Exception {
        next();
        File image = storeImage(journal.question_List.get(0).getAns_master().getAnswer_id(), "reset.jpg");
        // A non-default question that has never been drawn; reset must remove it, since afterwards
        // every remaining question is a default.
        db.questionDAO().insertQuestion(new Que_Master("own-1", "Own question", false, false));

        main.findViewById(R.id.ll_reset).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(journal.question_List.isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.NoData).getVisibility());
        assertTrue(db.answerDAO().getAllList().isEmpty());
        assertFalse(image.exists());
        // Every question left is a default that is not asked, so all of them can be drawn again.
        for (Que_Master q : db.questionDAO().getQuestionList()) {
            assertTrue(q.getIsDefault());
            assertFalse(q.getIsAsked());
        }
    }

    private void next() {
        main.findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Reads the holder from the activity's own layout; it is null, and this throws, if the row
        // is not laid out.
        return ((RecyclerView) main.findViewById(R.id.recyclerQuestion)).findViewHolderForAdapterPosition(position).itemView;
    }

    private File storeImage(long answerId, String name) throws Exception {
        File file = new File(AppConstant.getImageDir(context()), name);
        // Creates the image directory if it is missing. createNewFile must then report a new file,
        // so each name is used once per test.
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        Ans_Image row = new Ans_Image(name, false);
        row.setAnswer_id(answerId);
        db.answerImageDAO().insertAnswerImage(row);
        return file;
    }
}
