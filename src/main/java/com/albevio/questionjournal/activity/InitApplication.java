package com.albevio.questionjournal.activity;

import android.app.Application;
import android.content.Context;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.database.DatabaseCopier;
import com.albevio.questionjournal.utils.AppOpenManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * Application of the app: seeds the journal database, starts Firebase from the resource values
 * and keeps the app-open ad manager the splash uses.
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
        // Firebase's own start-up provider may already have set up the default app.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setProjectId(getString(R.string.project_id))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                    .build());
        }
        appOpenManager = new AppOpenManager(this);
    }

    public static Context getContext() {
        return context;
    }
}
