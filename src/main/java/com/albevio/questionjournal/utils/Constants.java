/*
 * Collects app-wide extra keys, request and click codes, and static helpers for file paths,
 * encryption, formatting and small UI actions. Class initialization first loads the native library
 * and then fills the key, token, password and admin-email fields from native calls, so the first
 * use of any member triggers that load. The path helpers all start from where the Context places
 * the database file: the temp and images folders hang off it and are created when first asked for.
 * Backup zip names carry a new timestamp on every call.
 */
package com.albevio.questionjournal.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.data.post.PostModel;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringEscapeUtils;

public class Constants {


    public static final String IS_DELETED = "IS_DELETED";
    public static final String IS_CHANGE = "IS_CHANGE";
    public static final String QuestionJournalReports = "QuestionJournalReports";
    public static final String NOTIFICATION_TAB = "NOTIFICATION_TAB";
    public static final String NOTIFICATION_MSG = "NOTIFICATION_MSG";
    public static final String SIGNIN = "SIGNIN";
    // DB
    public static final String DATABASE_NAME = "QuestionJournal.db";
    public static final int APP_DB_VERSION = 1;

    // Request codes
    public static final int REQUEST_SETTINGS = 1050;
    public static final int POSTS = 1055;
    public static final int FROM_LOGIN = 1056;
    public static final int POSTS_ADD = 1057;
    public static final String IS_COMMENTADD = "IS_COMMENTADD";
    public static final String DELETED_LIST = "deletList";
    public static final String NOTI_TYPE = "NOTI_TYPE";
    public static final String MODEL = "MODEL";
    public static final String POSITION = "POSITION";
    public static final int REQUEST_PERM_FILE = 1001;
    public static final String NOT_VISIBLE = "visible";
    public static final String SIGN_OUT = "SignOut";
    public static final String SIGN_IN = "SIGN_IN";
    /**
     * Holds the same value as DELETED_LIST, so either constant names the same extra.
     */
    public static final String deletList = "deletList";
    public static final String IS_FROM_NOTI = "Isfromnoti";
    public static final int IS_FROM_PROFILE = 107;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_DETAIL1 = 1003;
    // Settings code
    public static final int SETTINGS = 501;
    public static final int CLICK_BTN_REPLY = 3;
    public static final int CLICK_BTN_PROFILE = 6;
    public static final int BLOG_COUNT = 10;
    public static final int BLOG_BOOKMARK = 14;
    public static final int CLICK_COMMENT_LIKE = 16;
    public static final int PAGE_COUNT = 20;
    public static final int COMMENT_LIKE = 2;
    public static final int CLICK_POST_LIKE = 9;

    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final int CLICK_POST_DELETE = 12;
    /**
     * Several code groups reuse numbers, for example CLICK_TYPE_ROW and POST_LIKE are both 1, and
     * CLICK_BTN_REPLY and DIS_LIKE are both 3, so a handler has to know which group a code came
     * from.
     */
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    public static final int CLICK_TYPE_DLLETE = 4;
    public static final int CLICK_TYPE_SPAM = 5;
    public static final int CLICK_TYPE_OLD = 7;
    public static final int CLICK_TYPE_NEW = 8;
    public static final int CLICK_TYPE_LIKE = 15;
    public static final int CLICK_TYPE_SHARE = 51;
    public static final int LIKES_COUNT = 50;
    public static final int CLICK_POST_SPAM = 10;
    public static final int CLICK_POST_BOOKMARK = 11;
    public static final int CLICK_TYPE_POST = 25;
    public static final int POST_LIKE = 1;
    public static final String TYPE = "type";
    public static final String EMAIL = "email";
    public static final int DIS_LIKE = 3;
    public static final String APP_NAME = "Questions Journal";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    public static final String DARK_MODE = "Dark";
    public static final String LIGHT_MODE = "Light";
    public static final int CLICK_POST_DISLIKE = 26;
    public static final int CLICK_USER_PROFILE = 13;
    public static final int CLICK_USER_QA = 27;
    //To create database backup folder
    public static final String DB_BACKUP_DIRECTORY = "QuestionJournalBackup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    // Alarm codes
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_SET_ALARM_AT_7 = 1112;
    public static int REQUEST_CODE_SIGN_IN = 1005;
    public static final String USER_NOT_FOUND = "user not found";

    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
    public static String REGISTER_MODEL = "registerModel";
    public static String PROFILE_IMAGE = "profileImg";
    public static String IS_FROMPOST = "IS_FROMPOST";
    public static String IS_UPDATED = "IsUpdated";
    /**
     * Mutable process-wide flag; nothing here saves it, so it is false again after every process
     * restart.
     */
    public static Boolean IS_Show_Rateus = false;
    public static String PRIVACY_POLICY_URL = "https://app-vendor.example/policy/questionprivacypolicy.html";
    public static String TERMS_SERVICES = "https://app-vendor.example/policy/termsofservice.html";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'\n\nTo upload images by camera, give permission to access your camera.\n\nWe assure that your login detail or data stored on our the server are not sharing with any third-party.";
    public static String PICTURE_STORE_DIR_NAME = "images";

    //JNI call functions
    static {
        // Static initializers run in source order, so the library has to load here before the
        // fields below call their native methods; if loading fails, class initialization fails and
        // every later use of Constants fails with it.
        System.loadLibrary("native-lib");
    }

    public static final String secretKey = strSecretKey();
    /**
     * Not final, so other code may replace the native value at runtime; token_Pwd is likewise
     * mutable.
     */
    public static String token = strToken();

    public static String token_Pwd = strTokenPwd();

    public static final String password = strPassword();
    public static final String password_Pwd = strPasswordPwd();
    public static final String ADMIN_EMAIL = strAdminEmail();

    //JNI call functions Declarations
    private static native String strSecretKey();

    private static native String strToken();
    private static native String strTokenPwd();
    private static native String strPassword();
    private static native String strAdminEmail();
    private static native String strPasswordPwd();

    /**
     * The key bytes are password in the platform default charset; AES accepts only 16, 24 or 32
     * bytes, so any other length makes Cipher.init in encryptMsg throw InvalidKeyException.
     */
    public static SecretKey generateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        //Generating AES algorithm
        return new SecretKeySpec(password.getBytes(), "AES");
    }

    // Key for password encryption
    public static SecretKey generateKeyPassword() throws NoSuchAlgorithmException, InvalidKeySpecException {
        return new SecretKeySpec(password_Pwd.getBytes(), "AES");
    }

    public static boolean isValidEmail(CharSequence target) {
        // TextUtils.isEmpty treats null and "" alike, so both give false before the address
        // pattern is tried.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isInternetConnection(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which gives false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public static String GetLikes(String size) {

        // Input that is not a number throws NumberFormatException to the caller.
        long lsize = Long.parseLong(size);

        if (lsize < 1000) return "" + lsize;
        // exp is the power of 1000 the value reaches: for 1500, log 1500 / log 1000 ≈ 1.06, so exp
        // is 1, 1500 / 1000 = 1.5 and the suffix is 'k', giving "1.5 k"; 2500000 gives exp 2 and
        // "2.5 M". Values under 1000 have already returned, so exp is at least 1, and the long
        // range tops out at exp 6, keeping charAt(exp - 1) inside "kMGTPE".
        int exp = (int) (Math.log(lsize) / Math.log(1000));
        return String.format("%.1f %c", lsize / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }

    public static void deleteTempFile(Context context) {
        try {
            // If the temp folder is absent, listFiles returns null, and the exception that follows
            // is caught and printed here.
            deleteFolder(new File(getRootPath(context) + "/temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFolder(String root) {
        final File dir = new File(root);
        try {
            // An IOException from commons-io is only printed, so this returns normally either way.
            FileUtils.deleteDirectory(dir);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getFormattedDate(long timeInMilliSec, final DateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMilliSec));
    }

    /**
     * @param context
     * @return will return path of the database in mobile
     */
    public static String getDatabsePath(Context context) {
        // Returns the folder that holds QuestionJournal.db, one level below what getRootPath and
        // the similarly named getDatabasePath return.
        return new File(context.getDatabasePath(DATABASE_NAME).getParent()).getAbsolutePath();
    }

    /**
     * @return will return local DB file dir
     */
    public static String getLocalFileDir() {
        // On shared external storage; mkdir creates only this last level, and the path is returned
        // whether or not the folder now exists.
        File backupDirectory = new File(Environment.getExternalStorageDirectory() + "/" + DB_BACKUP_DIRECTORY);
        if (!backupDirectory.exists()) {
            backupDirectory.mkdir();
        }
        return backupDirectory.getAbsolutePath();
    }

    /**
     * @return will return local DB zip file path.
     */
    public static String getLocalZipFilePath() {
        // Each call builds a new timestamped name, so keep the returned path when the same file
        // has to be written and later read back.
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * @param message
     * @param key
     * @return Encrypted string
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws InvalidParameterSpecException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws UnsupportedEncodingException
     */
    public static String encryptMsg(String message, SecretKey key)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidParameterSpecException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] cipherText = cipher.doFinal(message.getBytes("UTF-8"));
        // Base64.DEFAULT wraps the output with newlines, including a trailing one, and they are
        // part of the returned string.
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }

    public static String getRootPath(Context context) {
        // Goes two levels up from the database file: <app dir>/databases/QuestionJournal.db gives
        // <app dir>, under which the temp folder is placed.
        return new File(context.getDatabasePath(DATABASE_NAME).getParent()).getParent();
    }

    /**
     * Deletes children depth-first before the folder itself, because File.delete fails on a
     * non-empty directory.
     */
    static void deleteFolder(File file) {
        for (File subFile : file.listFiles()) {

            if (subFile.isDirectory()) {
                deleteFolder(subFile);
            } else {
                subFile.delete();
            }

        }
        file.delete();
    }

    /**
     * @return will return zip back up name
     */
    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE + "_" + getFileNameCurrentDateTime() + ".zip";
    }

    public static String getFileNameCurrentDateTime() {
        final Calendar calendar = Calendar.getInstance();
        Date today = new Date(calendar.getTimeInMillis());
        // hh is the 12-hour clock, so the AM/PM marker from a is what separates morning from
        // evening; the milliseconds keep names made in different milliseconds apart.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return simpleDateFormat.format(today);
    }


    /**
     * @param context
     * @return will return new temp file dir.
     */
    public static String getTempFileDir(Context context) {
        // Created on demand because deleteTempFile removes the whole folder.
        File backupDirectory = new File(getRootPath(context) + "/temp");
        if (!backupDirectory.exists()) {
            backupDirectory.mkdir();
        }
        return backupDirectory.getAbsolutePath();
    }

    /**
     * @param context
     * @return will return remote zip file path.
     */
    public static String getRemoteZipFilePath(Context context) {
        // Sits inside the temp folder, so deleteTempFile also removes this zip.
        return getTempFileDir(context) + File.separator + getBackupName();
    }

    public static File profilePicStoreParent(Context context) {
        File file = new File(getMediaDir(context));
        // Only builds a path named by the current millisecond; no file is created here.
        return new File(file.getAbsolutePath(), System.currentTimeMillis() + ".jpg");
    }

    /**
     * @param context
     * @return will return the images store dir.
     */
    public static String getMediaDir(Context context) {
        // The images folder lies inside the database folder, not directly under getRootPath.
        File mediaDir = new File(getDatabsePath(context), "images");
        if (!mediaDir.exists()) {
            mediaDir.mkdir();
        }
        return mediaDir.getAbsolutePath();
    }

    public static String getDatabasePath(Context context) {
        return new File(context.getDatabasePath(DATABASE_NAME).getParent()).getParent();
    }

    public static String getUniqueId() {
        return String.valueOf(UUID.randomUUID());
    }

    public static String getPathOfImage(String imageName, Context context) {
        // An empty name gives "" rather than the bare folder path; a null name throws
        // NullPointerException.
        if (!imageName.isEmpty()) {
            return getMediaDir(context) + "/" + imageName;
        }
        return "";
    }

    public static void toastShort(Context context, String message) {

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getCachePath(Context context) {

        // Every caller gets the same fixed file, named after the app_name string, in the app's
        // files directory.
        return context.getFilesDir() + "/" + context.getResources().getString(R.string.app_name) + ".jpg";
    }

    public static String getEscapeString(String name) {
        // Turns Java escape sequences into the characters they stand for; for example, a backslash
        // followed by n becomes one newline.
        return StringEscapeUtils.unescapeJava(name);
    }
    public static String getProfilePath() {
        return strProfilePath();
    }
    private static native String strProfilePath();

    public static boolean isDeviceSecure(Context context) {
        boolean result = false;
        KeyguardManager keyguardManager =
                (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // Below Jelly Bean the keyguard is not queried and the result stays false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            result = keyguardManager.isKeyguardSecure();
        return result;
    }

    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the viewer out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in its own task each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toastShort(context, "No app can open this link");
        }
    }

    public static Object jsonToModel(String jsonString) {
        // Always parses as PostModel whatever the JSON holds, and callers cast the Object result.
        return new Gson().fromJson(jsonString, PostModel.class);
    }

    public static String modelToJson(Object object) {
        return new Gson().toJson(object);
    }

    public static int getRandomWithBound(int bound){
        // Returns 0 to bound - 1; bound has to be positive or nextInt throws
        // IllegalArgumentException.
        return new Random().nextInt(bound);
    }

}
