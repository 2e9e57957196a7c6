package com.albevio.questionjournal.constant;

import android.content.Context;

import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppConstant {

    // Request code for opening a journal entry (AnswerActivity / ActivityView)
    public static final int requestcode_isAsked = 1004;

    /**
     * @return folder of the saved answer images
     */
    public static String getImageDir(Context context) {
        return Constants.getMediaDir(context);
    }

    /**
     * @return folder of the images picked but not yet saved
     */
    public static String getTemp(Context context) {
        return Constants.getTempFileDir(context);
    }

    /**
     * @return the date in the format chosen in the settings
     */
    public static String formatedDate(Context context, long time) {
        return Constants.getFormattedDate(time, new SimpleDateFormat(AppPref.getDateFormat(context), Locale.getDefault()));
    }
}
