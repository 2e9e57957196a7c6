package com.albevio.questionjournal.activity;

import android.app.Application;
import android.content.Context;

import com.albevio.questionjournal.database.DatabaseCopier;
import com.albevio.questionjournal.utils.AppOpenManager;
import com.google.firebase.FirebaseApp;

/**
 * Application of the app: seeds the journal database, starts Firebase and keeps the app-open
 * ad manager the splash uses.
 */
public class InitApplication extends Application {
    private static Context context;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The bundled QuestionJournal.db is copied before anything opens the database.
        new DatabaseCopier(this);
        // Reads the google_app_id etc. strings; a no-op when Firebase's start-up provider ran.
        FirebaseApp.initializeApp(this);
        appOpenManager = new AppOpenManager(this);
    }

    public static Context getContext() {
        return context;
    }
}
