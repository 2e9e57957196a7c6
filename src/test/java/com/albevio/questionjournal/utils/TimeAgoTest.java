/*
 * Pins the wording of TimeAgo.DateDifference against the current clock, for times given in
 * milliseconds and in seconds. Times beyond the relative range, and future times, must fall back
 * to the date format kept in AppPref. AppConstant.formatedDate gives MM/dd/yy before any format is
 * set.
 */
package com.albevio.questionjournal.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.albevio.questionjournal.constant.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The relative times of the feed and notification rows, and the journal's stored date format. */
@RunWith(RobolectricTestRunner.class)
public class TimeAgoTest {

    private static final long MIN = 60 * 1000L;
    private static final long HOUR = 60 * MIN;
    private static final long DAY = 24 * HOUR;

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recentTimesReadAsRelativeTimeInMillisecondsOrSeconds() {
        // Read once; every case is an offset from it, and the calls run moments later.
        long now = System.currentTimeMillis();
        assertEquals("just now", TimeAgo.DateDifference(context, now - 10 * 1000L));
        assertEquals("a minute ago", TimeAgo.DateDifference(context, now - 90 * 1000L));
        assertEquals("5 min ago", TimeAgo.DateDifference(context, now - 5 * MIN));
        assertEquals("an hour ago", TimeAgo.DateDifference(context, now - 60 * MIN));
        assertEquals("3 hr ago", TimeAgo.DateDifference(context, now - 3 * HOUR));
        // 30 hours back reads "yesterday", and 3 days back "3d ago".
        assertEquals("yesterday", TimeAgo.DateDifference(context, now - 30 * HOUR));
        assertEquals("3d ago", TimeAgo.DateDifference(context, now - 3 * DAY));
        // The same moment passed in seconds must give the same text, so DateDifference must tell
        // seconds from milliseconds.
        assertEquals("3 hr ago", TimeAgo.DateDifference(context, (now - 3 * HOUR) / 1000));
    }

    @Test
    public void olderOrFutureTimesShowTheStoredDateFormat() {
        long now = System.currentTimeMillis();
        // Ten days back is past the relative range and shows as a plain date.
        long old = now - 10 * DAY;
        assertEquals(new SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(new Date(old)),
                AppConstant.formatedDate(context, old));
        // After a format is stored, both the millisecond and the second input use it.
        AppPref.setDateFormat(context, "yyyy-MM-dd");
        String expected = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(old));
        assertEquals(expected, TimeAgo.DateDifference(context, old));
        assertEquals(expected, TimeAgo.DateDifference(context, old / 1000));
        // A time one day ahead gets no relative text; it also shows as a date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(now + DAY)),
                TimeAgo.DateDifference(context, now + DAY));
    }
}
