/*
 * Declares the Room database for local question, answer, image and notification data, with five
 * DAO getters that AppDatabase_Impl implements. The migration chain brings an older file up to
 * schema version 4. getAppDatabase opens "QuestionJournal.db" with that chain.
 */
package com.albevio.questionjournal.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.albevio.questionjournal.interfaces.AnswerDAO;
import com.albevio.questionjournal.interfaces.AnswerImageDAO;
import com.albevio.questionjournal.interfaces.DaoAccessDAO;
import com.albevio.questionjournal.interfaces.NotificationDao;
import com.albevio.questionjournal.interfaces.QuestionDAO;

public abstract class AppDatabase extends RoomDatabase {

    private static final String TAG = AppDatabase.class.getSimpleName();


    /**
     * Nothing changes in the schema from 1 to 2, but the step must still be registered for Room to
     * upgrade a version 1 file at all.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    /**
     * Version 2 to 3 changes no schema either; without this step Room finds no path from 2 to 4.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column names, types and NOT NULL flags here must match the Notification_table
            // check in validateMigration; otherwise opening an upgraded file throws
            // IllegalStateException.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Notification_table` (\n" +
                    "\t`Noti_Id`\tTEXT NOT NULL,\n" +
                    "\t`Type`\tINTEGER NOT NULL,\n" +
                    "\t`Json`\tTEXT,\n" +
                    "\t`dateTime`\tINTEGER NOT NULL,\n" +
                    "\tPRIMARY KEY(`Noti_Id`)\n" +
                    ");");
        }
    };


    public abstract QuestionDAO questionDAO();

    public abstract AnswerDAO answerDAO();

    public abstract AnswerImageDAO answerImageDAO();

    public abstract DaoAccessDAO accessDAO();

    public abstract NotificationDao notificationDao();

    //Creating the database
    public static AppDatabase getAppDatabase(Context context) {
        // Each call builds a new database object. allowMainThreadQueries stops DAO calls made on
        // the main thread from throwing.
        return Room.databaseBuilder(context, AppDatabase.class, "QuestionJournal.db")
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                .build();
    }
}
