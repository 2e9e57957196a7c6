/*
 * Feeds data messages straight into MyFirebaseMessagingService.onMessageReceived. It then inspects
 * what the shadow NotificationManager recorded and what the service stored in AppDatabase.
 * receive() builds the data map, find() picks a posted notification by title, and assertShows()
 * inflates its two RemoteViews to read the custom layouts and check the tap Intent. Types 1 and 2
 * must show and be stored, and type 3 must do neither.
 */
package com.albevio.questionjournal.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albevio.questionjournal.FireBase.MyFirebaseMessagingService;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.model.NotificationModel;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private MyFirebaseMessagingService service;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // create() runs only the service's onCreate; messages are then delivered by direct calls.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private void receive(String type, String postid, String text) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("postid", postid);
        data.put("text", text);
        // Only a data payload is set, no notification payload; "x" is just the recipient the
        // builder requires.
        service.onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The posted notification carrying this question text (ids are random, so each is checked on arrival). */
    private Notification find(String text) {
        for (Notification n : posted()) {
            // The title extra keeps the text exactly as sent, escapes included, which is what
            // find() is given at each call.
            if (text.equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) return n;
        }
        throw new AssertionError("no notification " + text);
    }

    private void assertShows(Notification n, String titleLine, String question, String postid) {
        // apply() inflates each RemoteViews into real views, so their TextViews and visibilities
        // can be read.
        View small = n.contentView.apply(context, new FrameLayout(context));
        View large = n.bigContentView.apply(context, new FrameLayout(context));
        assertEquals(titleLine, ((TextView) small.findViewById(R.id.titlenew)).getText().toString());
        assertEquals(question, ((TextView) large.findViewById(R.id.title)).getText().toString());
        // receive() sends no image, and both image views are expected hidden.
        assertEquals(View.GONE, small.findViewById(R.id.Img_Icon).getVisibility());
        assertEquals(View.GONE, large.findViewById(R.id.image).getVisibility());
        assertEquals(MyFirebaseMessagingService.default_notification_channel_id, n.getChannelId());

        assertTrue(shadowOf(n.contentIntent).isImmutable()); // Android 12+ refuses a PendingIntent without a mutability flag
        // The saved Intent is the one a tap would start: ActivityComment with the message's postid
        // and the Isfromnoti flag.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ActivityComment.class.getName(), open.getComponent().getClassName());
        assertEquals(postid, open.getStringExtra("postid"));
        assertTrue(open.getBooleanExtra("Isfromnoti", false));
    }

    @Test
    public void dataMessagesOfType1And2AreStoredAndShown_othersDropped() {
        // The text holds a literal backslash-u escape; the title matches it as sent, while the
        // large view must show the decoded character.
        receive("1", "7", "What made you smile \\u263A today?");
        assertShows(find("What made you smile \\u263A today?"), "New Self-Introspection Question Arrived", "What made you smile \u263A today?", "7");
        receive("2", "9", "Who do you miss?");
        // Type 2 gets its own first line: "Have you answered this question?" against type 1's "New
        // Self-Introspection Question Arrived".
        assertShows(find("Who do you miss?"), "Have you answered this question?", "Who do you miss?", "9");
        int shown = posted().size();

        // Type 3 must post nothing, so the count taken after types 1 and 2 stays the same.
        receive("3", "11", "dropped");
        assertEquals(shown, posted().size());

        List<NotificationModel> rows = AppDatabase.getAppDatabase(context).notificationDao().getAllNotification();
        // Only the two shown messages are stored; each row's JSON must carry the postid sent with
        // its type, 7 for type 1 and 9 for type 2.
        assertEquals(2, rows.size());
        for (NotificationModel row : rows) {
            assertTrue(row.getJson(), row.getJson().contains("\"postid\":\"" + (row.getType() == 1 ? "7" : "9") + "\""));
        }
    }

    @Test
    public void newTokenSubscribesToTopicWithoutThrowing() {
        // No assertion: the test passes if onNewToken throws nothing.
        service.onNewToken("token-1");
    }
}
