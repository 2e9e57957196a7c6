package com.albevio.questionjournal.community;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albevio.questionjournal.ServerTestBase;

import org.robolectric.shadows.ShadowActivity;

/** What the community screens' tests share: rows of a list, a pull to refresh, Google's account picker. */
abstract class CommunityTestBase extends ServerTestBase {

    /** Lays the list out tall enough for every row and returns the row at the adapter position. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list down, as the user's swipe does (SwipeRefreshLayout has no public trigger). */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Answers the Google account picker that the screen started with the account cy@example.com. */
    static void pickGoogleAccount(Activity screen) {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no sign-in started", picker);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, googleReply("cy@example.com", "Cy", "4711"));
    }
}
