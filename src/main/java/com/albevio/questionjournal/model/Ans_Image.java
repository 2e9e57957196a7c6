/*
 * Describes one image attached to an answer, stored as a row of ans_image. Its Answer_id refers to
 * an ans_master row, and deleting or renumbering that answer cascades to the image rows. The two
 * Ignore flags live only in memory and are not columns, but writeToParcel carries them, so they
 * survive being passed as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * five fields in the same order.
 */
package com.albevio.questionjournal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity( tableName = "ans_image",
        foreignKeys = {
                @ForeignKey(entity = Ans_master.class,parentColumns = "Answer_id",childColumns = "Answer_id",onDelete = ForeignKey.CASCADE,onUpdate = ForeignKey.CASCADE)
        }, indices = {@Index(value = "Answer_id",name = "answer_id")}
)
public class Ans_Image extends BaseObservable implements Parcelable {

    // With autoGenerate, a value of 0 on insert lets the database assign the id.
    @PrimaryKey(autoGenerate = true)
    long Answer_image_id;
    long Answer_id;
    String Answer_image_name;

    // Not a column, so the flag is lost when the row is reloaded from the database, although the
    // Parcel keeps it.
    @Ignore
    boolean isfromtTemp;

    @Ignore
    boolean isDelete = false;

    public Ans_Image() { }

    protected Ans_Image(Parcel in) {
        Answer_image_id = in.readLong();
        Answer_id = in.readLong();
        Answer_image_name = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, in the same order
        // writeToParcel uses.
        isfromtTemp = in.readByte() != 0;
        isDelete = in.readByte() != 0;
    }

    public static final Creator<Ans_Image> CREATOR = new Creator<Ans_Image>() {
        @Override
        public Ans_Image createFromParcel(Parcel in) {
            return new Ans_Image(in);
        }

        @Override
        public Ans_Image[] newArray(int size) {
            return new Ans_Image[size];
        }
    };

    public boolean isIsfromtTemp() {
        return isfromtTemp;
    }

    public void setIsfromtTemp(boolean isfromtTemp) {
        this.isfromtTemp = isfromtTemp;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public long getAnswer_image_id() {
        return Answer_image_id;
    }

    public void setAnswer_image_id(long answer_image_id) {
        Answer_image_id = answer_image_id;
    }

    public long getAnswer_id() {
        return Answer_id;
    }

    public void setAnswer_id(long answer_id) {
        Answer_id = answer_id;
    }

    public String getAnswer_image_name() {
        return Answer_image_name;
    }

    public void setAnswer_image_name(String answer_image_name) {
        Answer_image_name = answer_image_name;
    }

    // Leaves both ids at 0, so Answer_id has to be set before the row is inserted if it is to be
    // linked to an answer.
    public Ans_Image(String answer_image_name, boolean isfromtTemp) {
        Answer_image_name = answer_image_name;
        this.isfromtTemp = isfromtTemp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(Answer_image_id);
        parcel.writeLong(Answer_id);
        parcel.writeString(Answer_image_name);
        parcel.writeByte((byte) (isfromtTemp ? 1 : 0));
        parcel.writeByte((byte) (isDelete ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
