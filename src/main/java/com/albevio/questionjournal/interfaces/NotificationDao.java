package com.albevio.questionjournal.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.albevio.questionjournal.model.NotificationModel;

import java.util.List;

@Dao
public interface NotificationDao {

    @Insert
    long insert(NotificationModel notification);

    @Delete
    int delete(NotificationModel notification);

    @Update
    int update(NotificationModel notification);



    //If you've entered more than 20 notifications, it will delete all but the top 20.
    // Use the datetime column if you want to delete by date
    @Query("delete from Notification_table \n" +
            "where Noti_id not in ( select Noti_id from Notification_table order by datetime desc limit 20 );")
    int Isdeleted();

    @Query("select * from Notification_table order by datetime desc")
    List<NotificationModel> getAllNotification();



}
