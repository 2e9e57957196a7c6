/*
 * Checks the notification screen against rows written straight into the notification table before
 * the screen starts. With 21 rows stored it lists 20, newest first, taking each question's text
 * from the row's JSON payload and showing its age as relative time. With no rows, the empty-state
 * view shows and the list is hidden.
 */
package com.albevio.questionjournal.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.model.NotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-N-1: the stored notifications, newest first, at most 20. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNotificationTest {

    @Test
    public void listsTheNewestTwentyWithQuestionAndRelativeTime() {
        AppDatabase db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Row i is stamped (22 - i) * 3 minutes before now. Question 21 is 3 minutes old. Question
        // 1, at 63 minutes, is the oldest, so it is the one the 20-row limit drops.
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 21; i++) {
            db.notificationDao().insert(new NotificationModel("n" + i, 1,
                    "{\"postid\":\"p" + i + "\",\"text\":\"Question " + i + "\"}", now - (22 - i) * 3 * 60000L));
        }
        db.close();
        ActivityNotification screen = Robolectric.buildActivity(ActivityNotification.class).setup().get();

        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(View.GONE, screen.findViewById(R.id.NoData).getVisibility());
        assertEquals(20, list.getAdapter().getItemCount());
        // Runs queued main-thread work so the list lays out and binds its rows; the view holders
        // are looked up only after this.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Question 21", ((TextView) first.findViewById(R.id.TxtAff)).getText().toString());
        assertEquals("3 min ago", ((TextView) first.findViewById(R.id.TxtTime)).getText().toString());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Question 20", ((TextView) second.findViewById(R.id.TxtAff)).getText().toString());
    }

    @Test
    public void emptyShowsNoData() {
        ActivityNotification screen = Robolectric.buildActivity(ActivityNotification.class).setup().get();
        // Nothing is inserted in this test, so the table is empty when the screen starts.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.NoData).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerview).getVisibility());
    }
}
