/*
 * Checks that a fresh install runs the application class, which fills the question table with
 * bundled defaults. Each row is marked default, is not yet asked and has text; there are at least
 * 30 rows, and a random draw returns a default.
 */
package com.albevio.questionjournal.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.model.Que_Master;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A fresh install: the application's start brings the bundled default questions into the database. */
@RunWith(RobolectricTestRunner.class)
public class InitApplicationTest {

    @Test
    public void freshInstallHoldsTheBundledDefaultQuestionsReadyToDraw() {
        // Robolectric builds the application class named in the manifest, so this confirms which
        // startup code ran before the table is read.
        assertTrue(RuntimeEnvironment.getApplication() instanceof InitApplication);
        AppDatabase db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        int defaults = 0;
        for (Que_Master q : db.questionDAO().getQuestionList()) {
            assertTrue(q.getIsDefault());
            assertFalse(q.getIsAsked());
            assertFalse(q.getQuestion_text().isEmpty());
            defaults++;
        }
        assertTrue(defaults >= 30);
        assertTrue(db.questionDAO().getRandomQuestion().getIsDefault());
        db.close();
    }
}
