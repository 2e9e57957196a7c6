/*
 * Stores one notification as a row of the Notification table, keyed by the string Noti_Id, with an
 * int Type, a Json text payload and a dateTime long. It can be passed as a Parcelable, and its
 * four fields go into and out of the Parcel in the same order.
 */
package com.albevio.questionjournal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity( tableName = "Notification")
public class NotificationModel extends BaseObservable implements Parcelable {

    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };
    @PrimaryKey
    @NonNull
    private String Noti_Id;

    private int Type;
    private String Json;
    private long dateTime;

    /**
     * Marked Ignore, so Room builds rows through the four-argument constructor; an object made
     * here has a null Noti_Id, even though the key is NonNull, until setNoti_Id is called.
     */
    @Ignore
    public NotificationModel() {
    }

    /**
     * The field order must match writeToParcel: id, type, json, then time.
     */
    protected NotificationModel(Parcel in) {
        Noti_Id = in.readString();
        Type = in.readInt();
        Json = in.readString();
        dateTime = in.readLong();
    }

    public String getNoti_Id() {
        return Noti_Id;
    }

    public void setNoti_Id(String noti_Id) {
        Noti_Id = noti_Id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getJson() {
        return Json;
    }

    public void setJson(String json) {
        Json = json;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Noti_Id);
        parcel.writeInt(Type);
        parcel.writeString(Json);
        parcel.writeLong(dateTime);
    }

    /**
     * The constructor Room uses when reading rows, since it is the only one without Ignore.
     */
    public NotificationModel(@NonNull String noti_Id, int type, String json, long dateTime) {
        Noti_Id = noti_Id;
        Type = type;
        Json = json;
        this.dateTime = dateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
