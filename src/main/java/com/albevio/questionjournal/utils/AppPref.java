/*
 * Stores app flags, the notification schedule, the date-format choice and the user profile as
 * key/value pairs in one private SharedPreferences file named by MyPref. Each getter opens that
 * file and returns a fixed default when its key was never written, so no setup call is needed
 * before reading. Each setter writes one key and commits before returning, so a read right after a
 * set sees the new value. The user profile is the only non-primitive entry: Gson turns it into
 * JSON on write and parses it back on read.
 */
package com.albevio.questionjournal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.albevio.questionjournal.data.model.RegisterModel;

/**
 * Every member is static and the key constants are package-private, so code outside this package
 * goes through the accessor pairs, each of which touches exactly one key.
 */
public class AppPref {

    // Shared Preferences reference
    static final String IS_SYSTEM_LOCK = "Is_lock";

    /**
     * The string values, not the constant names, are what is written to the file; changing a value
     * leaves earlier saved data under the old key, where these accessors no longer read it.
     */
    static final String IS_FIRST_LAUNCH = "Is_first_launch";
    // Shared Preferences
    static final String MyPref = "userPref";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_RATEUS = "IS_RATEUS";
    static final String IS_DEFAULT = "IS_DEFAULT";
    /**
     * The stored key text is the same as the setDailyNotification method name; a field and a
     * method live in separate namespaces, so they do not clash.
     */
    static final String setDailyNotification = "setDailyNotification";
    static final String settime = "settime";
    static final String selectedDateFormat = "selectedDateFormat";
    static final String DateFormat = "DateFormat";
    static final String userModel = "userModel";
    static final String IS_RATEUS_COMMENT = "IS_RATEUS_COMMENT";



    /**
     * Opens the file through the given context rather than its application context; both resolve
     * the same named file, so this pair shares the store with the other accessors.
     */
    public static boolean getIsAdfree(Context context) {
        SharedPreferences pref = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_ADFREE, false);
    }
    public static void setIsAdfree(Context context, boolean value) {
        SharedPreferences pref = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_ADFREE, value);
        // commit writes to disk on the calling thread and returns only when done; every setter
        // below does the same.
        editor.commit();
    }




    /**
     * False until setIsTermsAccept(true) has been committed.
     */
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, value);
        editor.commit();
    }
    public static boolean IsRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_RATEUS, false);
    }

    public static void setIsRateus(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATEUS, value);
        editor.commit();
    }
    public static boolean IsRateUsComment(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_RATEUS_COMMENT, false);
    }

    public static void setIsRateusComment(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATEUS_COMMENT, value);
        editor.commit();
    }
    public static boolean isDefault(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_DEFAULT, false);
    }

    public static void setDefault(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_DEFAULT, value);
        editor.commit();
    }
    /**
     * Unlike the other flags this defaults to true, so daily notifications count as on for a fresh
     * install until they are switched off.
     */
    public static boolean isDailyNotification(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(setDailyNotification, true);
    }

    public static void setDailyNotification(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(setDailyNotification, value);
        editor.commit();
    }
    /**
     * Returns the stored text as is, defaulting to "19:00"; setNotificationTime stores whatever
     * string it gets without checking its format.
     */
    public static String getNotificationTime(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getString(settime, "19:00");
    }

    public static void setNotificationTime(Context context, String value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(settime, value);
        editor.commit();
    }
    /**
     * Index defaults to 0 and is saved under its own key, apart from the pattern handled by
     * getDateFormat/setDateFormat; this class does nothing to keep the two in step.
     */
    public static int getSelectedFormat(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getInt(selectedDateFormat, 0);
    }

    public static void setSelectedFormat(Context context, int value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(selectedDateFormat, value);
        editor.commit();
    }
    public static String getDateFormat(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getString(DateFormat, "MM/dd/yy");
    }

    public static void setDateFormat(Context context, String value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(DateFormat, value);
        editor.commit();
    }
    public static void setUserProfile(Context context, RegisterModel model) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        // The stored JSON is a snapshot; later edits to the passed object are not saved until this
        // is called again.
        editor.putString(userModel, gson.toJson(model));
        editor.commit();
    }

    public static RegisterModel getUserProfile(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString(userModel, "");
        // With no profile saved, the empty default reaches Gson, which returns null for empty
        // input, so callers get null until setUserProfile has run.
        return gson.fromJson(json, RegisterModel.class);
    }
    public static void setSystemLock(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_SYSTEM_LOCK, value);
        editor.commit();
    }

    public static boolean isSystemLock(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_SYSTEM_LOCK, false);
    }
    public static void setFirstLaunch(Context context, boolean value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, value);
        editor.commit();
    }

    /**
     * Defaults to true, so a fresh install reports a first launch until setFirstLaunch(false) is
     * committed.
     */
    public static boolean isFirstLaunch(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_FIRST_LAUNCH, true);
    }

}
