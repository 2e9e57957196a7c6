package com.albevio.questionjournal.database;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Seeds the Room database file from a bundled asset of the same name, so the first open finds a
 * prepared file instead of creating an empty one.
 */
public class DatabaseCopier {

    private static final String TAG = DatabaseCopier.class.getSimpleName();
    private static Context appContext;
    private AppDatabase appDatabase;

    public DatabaseCopier(Context context) {
        appContext = context;
        // The copy must finish before the builder runs, and both must use the same name, so that
        // Room opens the copied file.
        copyAttachedDatabase(context, "QuestionJournal.db");
        appDatabase = Room.databaseBuilder(appContext, AppDatabase.class, "QuestionJournal.db").build();
    }

    public AppDatabase getRoomDatabase() {
        return appDatabase;
    }

    private void copyAttachedDatabase(Context context, String databaseName){
        final File dbPath = context.getDatabasePath(databaseName);

      /* If the database already exists, return */
        if(dbPath.exists())
            return;

        /* Make sure we have a path to the file */
        dbPath.getParentFile().mkdirs();

        /* Try to copy database file; both streams are closed on every path */
        try(final InputStream inputStream = context.getAssets().open(databaseName);
            final OutputStream output     = new FileOutputStream(dbPath)){
            byte[] buffer                 = new byte[8192];
            int length;

            // read returns -1 at end of stream, so the loop stops on any result that is not
            // positive.
            while ((length = inputStream.read(buffer, 0, 8192)) > 0) {
                output.write(buffer, 0, length);
            }

            output.flush();
        }
        catch(IOException e){
            Log.d(TAG,"Failed to open file",e);
            e.printStackTrace();
            // A partial copy is removed, so that it is neither opened nor kept by later launches.
            dbPath.delete();
        }
    }
}
