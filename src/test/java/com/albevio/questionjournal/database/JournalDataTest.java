/*
 * Exercises the DAOs of AppDatabase directly. It covers drawing and resetting questions, answer
 * sequences and their listing joined to questions, reopening a file left at schema version 2,
 * images per answer and trimming of notifications. Each test opens the database through
 * getAppDatabase in open() and closes it in close(). The version test closes it midway, rewrites
 * the file with plain SQLiteDatabase and reopens it through open().
 */
package com.albevio.questionjournal.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.albevio.questionjournal.model.Ans_Image;
import com.albevio.questionjournal.model.Ans_master;
import com.albevio.questionjournal.model.NotificationModel;
import com.albevio.questionjournal.model.Que_Master;
import com.albevio.questionjournal.model.QuestionAnswer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The journal data rules the jobs rest on, through the database as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class JournalDataTest {

    /**
     * Set by open(); the version test sets it again after reopening.
     */
    private AppDatabase db;

    @Before
    public void open() {
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void drawingTakesEachDefaultQuestionOnceUntilUpdateDefault() {
        db.questionDAO().insertQuestion(new Que_Master("9001", "Own question", false, false));
        db.questionDAO().insertQuestion(new Que_Master("9002", "Default question", true, false));
        // Defaults are counted over the whole list, not assumed to be only 9002, because the
        // database may already hold other questions.
        int defaults = 0;
        for (Que_Master q : db.questionDAO().getQuestionList()) {
            if (q.getIsDefault()) defaults++;
        }
        Set<String> drawn = new HashSet<>();
        Que_Master q;
        // Draws until none is left; setting IsAsked and saving it is what keeps a question from
        // being drawn again, so every default must come up exactly once.
        while ((q = db.questionDAO().getRandomQuestion()) != null) {
            assertTrue(q.getIsDefault());
            assertTrue("drawn twice: " + q.getQuestion_id(), drawn.add(q.getQuestion_id()));
            q.setIsAsked(true);
            db.questionDAO().updateQuestion(q);
        }
        assertEquals(defaults, drawn.size());
        assertFalse(drawn.contains("9001"));

        // Marks the own question 9001 as asked; update() is then expected to report one row, and
        // still nothing must be drawable.
        db.questionDAO().updateQuestion(new Que_Master("9001", "Own question", false, true));
        assertEquals(1, db.questionDAO().update());
        assertNull(db.questionDAO().getRandomQuestion());
        // updateDefault() must make default questions drawable again.
        db.questionDAO().updateDefault();
        assertTrue(db.questionDAO().getRandomQuestion().getIsDefault());
    }

    @Test
    public void answersListNewestSequenceFirstWithMissingQuestionStillListed() {
        db.questionDAO().insertQuestion(new Que_Master("9101", "First", false, false));
        // Each sequence is one more than the last stored: first then first + 1.
        int first = db.answerDAO().getNextAnswerSequence();
        db.answerDAO().insertAnswer(new Ans_master("9101", "one", 1000L, first));
        int second = db.answerDAO().getNextAnswerSequence();
        assertEquals(first + 1, second);
        // An answer for a question id that does not exist, with null text; insertAnswer returns
        // the new row id, kept to find it in the list.
        long gone = db.answerDAO().insertAnswer(new Ans_master("no-such-question", null, 2000L, second));

        // The list is newest sequence first, so the orphan answer (second) is row 0 with a null
        // question, and the "First" answer is row 1.
        List<QuestionAnswer> list = db.accessDAO().getAllQuestionAnswerList();
        assertEquals(gone, list.get(0).getAns_master().getAnswer_id());
        assertNull(list.get(0).getQueMaster());
        assertEquals("First", list.get(1).getQueMaster().getQuestion_text());
        assertEquals("one", list.get(1).getAns_master().getAnswer_text());
    }

    @Test
    public void aJournalOfVersion2OpensWithItsAnswers() {
        // An answer is written, then the file is rewritten as a version-2 journal: the
        // notification table dropped and user_version set to 2.
        db.answerDAO().insertAnswer(new Ans_master("1", "kept", 1000L, 1));
        db.close();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("QuestionJournal.db");
        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("DROP TABLE Notification_table");
        old.setVersion(2);
        old.close();

        // Reopening must upgrade the file: the answer survives and the notification table exists
        // again, empty.
        open();
        assertEquals("kept", db.answerDAO().getAllList().get(0).getAnswer_text());
        assertTrue(db.notificationDao().getAllNotification().isEmpty());
    }

    @Test
    public void imagesAreListedPerAnswer() {
        // The returned answer ids link each image to its answer.
        long a = db.answerDAO().insertAnswer(new Ans_master("1", "a", 1L, 1));
        long b = db.answerDAO().insertAnswer(new Ans_master("2", "b", 2L, 2));
        Ans_Image first = new Ans_Image("a1.jpg", false);
        first.setAnswer_id(a);
        long firstId = db.answerImageDAO().insertAnswerImage(first);
        Ans_Image other = new Ans_Image("b1.jpg", false);
        other.setAnswer_id(b);
        db.answerImageDAO().insertAnswerImage(other);

        List<Ans_Image> images = db.answerImageDAO().getAllImages(a);
        assertEquals(1, images.size());
        assertEquals("a1.jpg", images.get(0).getAnswer_image_name());

        // Deleting by image id removes only that image; b's image stays.
        db.answerImageDAO().deleteAnswerImg(firstId);
        assertTrue(db.answerImageDAO().getAllImages(a).isEmpty());
        assertEquals(1, db.answerImageDAO().getAllImages(b).size());
    }

    @Test
    public void notificationsAreTrimmedToTheNewestTwentyNewestFirst() {
        // 25 rows stamped 1000 to 25000 ms.
        for (int i = 1; i <= 25; i++) {
            db.notificationDao().insert(new NotificationModel("n" + i, 1, "{}", i * 1000L));
        }
        // Isdeleted() trims to the newest 20, so n1 to n5 go; listed newest first, that is n25 at
        // index 0 down to n6 at index 19.
        db.notificationDao().Isdeleted();
        List<NotificationModel> all = db.notificationDao().getAllNotification();
        assertEquals(20, all.size());
        assertEquals("n25", all.get(0).getNoti_Id());
        assertEquals("n6", all.get(19).getNoti_Id());
    }
}
