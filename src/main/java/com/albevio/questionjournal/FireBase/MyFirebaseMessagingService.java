/*
 * Receives push messages and, for data payloads whose type is "1" or "2", saves a record in the
 * local database and shows a custom-layout notification that opens the post's comment screen.
 * onMessageReceived stores the message type in a field. createNotification then calls
 * AddNotification, which reads that same field to tag the saved record, so the field must be set
 * before a notification is created. On a token refresh the service subscribes to a fixed messaging
 * topic. On Android O and later, the notification channel is created again for each notification
 * and an older channel id is deleted.
 */
package com.albevio.questionjournal.FireBase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.ActivityComment;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.model.NotificationModel;
import com.albevio.questionjournal.utils.Constants;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private final String  TAG = "MyFirebaseMsgService";
    /**
     * Channel used for every notification this service posts; on Android O and later the channel
     * under OLD_NOTIFICATION_CHANNEL_ID is deleted once this one is created.
     */
    public static final String default_notification_channel_id = "com.albevio.questionjournal.channel2";
    public static final String OLD_NOTIFICATION_CHANNEL_ID = "com.albevio.questionjournal";


    public static final String notification_channel_name = "MyQuestionJournal";
    AppDatabase db ;
    /**
     * Set from each incoming message's "type" value and later parsed as an int by AddNotification,
     * so it must hold a numeric string when a notification is created.
     */
    String type;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only data fields are read here, so a message with an empty data map produces no
        // notification and no database record.
        if (remoteMessage.getData().size() > 0 ) {
            type = remoteMessage.getData().get("type");
            if(type.equals("1") || type.equals("2") ){
                String text = remoteMessage.getData().get("text");
                String postid = remoteMessage.getData().get("postid");
                // The message text becomes the notification title. The image url is passed as
                // empty, so the image branch below is skipped and both image views are hidden.
                createNotification(this,text,"",type ,postid);
            }

        }
    }




    public void createNotification(Context context,String title,String imageurl,String notiType,String PostId) {
        Random random = new Random();
        // The id falls in 0 to 99, and a later notify with an equal id replaces whatever
        // notification is still shown under it.
        int notificationId = random.nextInt(100);

        // The post id and text are saved as JSON before any notification is built, using the type
        // field set by onMessageReceived.
        AddNotification(context,Constants.modelToJson(new PostModel(PostId,title)));

        NotificationCompat.Builder notificationBuilder =new  NotificationCompat.Builder(context, default_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, ActivityComment.class);
        intent.putExtra("visible", true);
        intent.putExtra("postid", PostId);
        intent.putExtra("Isfromnoti", true);
        intent.putExtra("NOTI_TYPE",notiType);
        // A distinct action per call makes each Intent compare unequal, so the PendingIntent with
        // fixed request code 1 is not matched to an earlier one carrying another post's extras.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.putExtra("NOTIFICATION_TAB", true);

        // FLAG_ONE_SHOT lets the PendingIntent fire only once, and FLAG_IMMUTABLE stops its extras
        // from being changed by whoever sends it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Channels exist only from API 26. Recreating an existing channel id does not reset its
        // importance or the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(default_notification_channel_id, notification_channel_name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300});
            notificationManager.createNotificationChannel(notificationChannel);
            if(notificationManager.getNotificationChannel(OLD_NOTIFICATION_CHANNEL_ID) != null) {
                notificationManager.deleteNotificationChannel(OLD_NOTIFICATION_CHANNEL_ID);
            }

        }

        RemoteViews collapsedView = new RemoteViews(context.getPackageName(),
                R.layout.notification_small);
        RemoteViews expandedView = new RemoteViews(context.getPackageName(),
                R.layout.notification_large);
        collapsedView.setTextViewText(R.id.title, Constants.getEscapeString(title));
        expandedView.setTextViewText(R.id.title, Constants.getEscapeString(title));

        // Sets the second line from the type: "1" gives the new-question text, "2" the reminder
        // text, and any other value keeps the app-name default.
        String txt ="Questions Journal";
        if(notiType.equals("1")){
            txt="New Self-Introspection Question Arrived";
        }else if(notiType.equals("2")){
            txt="Have you answered this question?";
        }
        collapsedView.setTextViewText(R.id.titlenew, txt );
        expandedView.setTextViewText(R.id.titlenew, txt);

        notificationBuilder.setContentTitle(title).setSmallIcon(R.drawable.ic_noti)
                 .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                 .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                 .setCustomBigContentView(expandedView)
                 .setCustomContentView(collapsedView).setAutoCancel(true).
                 setContentIntent(pendingIntent);

        if (imageurl!=null && !imageurl.isEmpty()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Glide re-posts the notification under this id when the bitmap arrives, so it must
                // match the id passed to notify.
                NotificationTarget notificationTarget = new NotificationTarget(
                        context,
                        R.id.image,
                        expandedView,
                        notificationBuilder.build(),
                        notificationId);

                // The Glide load is posted to the main looper, so it runs after notify below has
                // already shown the notification without the image.
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {

                        android.util.Log.d(TAG, "Message getMainLooper: " );
                        Glide.with(context)
                                .asBitmap()
                                .load(imageurl)
                                .into(notificationTarget);

                    }
                });
                // The notification first appears without a bitmap. The NotificationTarget re-posts
                // it under the same id when the image arrives.
                notificationManager.notify(notificationId, notificationBuilder.build());

            } else {
                // When there is no image to load, the image views in both layouts are hidden.
                expandedView.setViewVisibility(R.id.image,View.GONE);
                collapsedView.setViewVisibility(R.id.Img_Icon, View.GONE);
                notificationManager.notify(notificationId, notificationBuilder.build());
            }

        } else {
            expandedView.setViewVisibility(R.id.image,View.GONE);
            collapsedView.setViewVisibility(R.id.Img_Icon, View.GONE);
            notificationManager.notify(notificationId, notificationBuilder.build());
        }

    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");
        sendRegistrationToServer(token);
    }

    /**
     * The token argument is not used here; the instance subscribes to the "AllBest" topic, and the
     * result is only logged.
     */
    private void sendRegistrationToServer(String token) {
        FirebaseMessaging.getInstance().subscribeToTopic("AllBest")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d("oncomplete", "subscribeToTopic onComplete"+task.isSuccessful());
                    }
                });
    }

    public void AddNotification(Context context,String data){
        db = AppDatabase.getAppDatabase(context);
        // Integer.parseInt reads the type field set in onMessageReceived. A null or non-numeric
        // value there throws NumberFormatException before the record is inserted.
        NotificationModel model =new  NotificationModel(Constants.getUniqueId(), Integer.parseInt(type),data,System.currentTimeMillis());
        db.notificationDao().insert(model);
    }


}
