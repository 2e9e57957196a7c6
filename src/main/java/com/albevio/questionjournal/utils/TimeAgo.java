/*
 * Turns a timestamp into a short relative label such as "5 min ago" or "yesterday". Timestamps in
 * the future, non-positive ones, and ones a week or more old fall back to
 * AppConstant.formatedDate.
 */
package com.albevio.questionjournal.utils;

import android.content.Context;

import com.albevio.questionjournal.constant.AppConstant;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeAgo {

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
    public static String DateDifference(Context context, long time) {

        // Example: a time of 5000000 is below the threshold, so it is read as seconds and becomes
        // 5000000000 milliseconds.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS;
        }
        long now = System.currentTimeMillis();
        // Future or non-positive times cannot give a meaningful "ago", so they fall back to a
        // formatted date.
        if (time > now || time <= 0) {
            return AppConstant.formatedDate(context, time);
        }
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " min ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            // Example: 3.5 hours gives 3 from integer division, so "3 hr ago". Exactly 90 minutes
            // gives "1 hr ago".
            return diff / HOUR_MILLIS + " hr ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {
            long day = diff / DAY_MILLIS;
            // Differences of 2 to 6 whole days print as "Nd ago". From 7 days on, a formatted date
            // is returned.
            if (day < 7) {
                return day + "d ago";
            } else
                return AppConstant.formatedDate(context, time);
        }
    }

}
