/*
 * Records an image file by name in the AnswerImageFile table, keyed on the name, with isfromtTemp
 * stored as a column; isDelete exists only in memory. Two objects are equal when both the name and
 * that flag match, so the same name with different flags counts as two entries in a hash set.
 */
package com.albevio.questionjournal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity( tableName = "AnswerImageFile")
public class ImageFile implements Parcelable {

    @PrimaryKey
    @NonNull
    String name;

    /**
     * Unlike the flag in Ans_Image, this one is a stored column, because it has no Ignore.
     */
    boolean isfromtTemp;

    @Ignore
    boolean isDelete = false;

    /**
     * isDelete is neither written nor read here, so a copy rebuilt from a Parcel starts with it
     * false.
     */
    protected ImageFile(Parcel in) {
        name = in.readString();
        isfromtTemp = in.readByte() != 0;
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            return new ImageFile(in);
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };

    public ImageFile(String name, boolean isfromtTemp) {
        this.name = name;
        this.isfromtTemp = isfromtTemp;
    }

    /**
     * Agrees with hashCode below: both use name and isfromtTemp and leave out isDelete, so
     * changing isDelete does not change where an object sits in a hash set.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ImageFile imageFile = (ImageFile) obj;
        return isfromtTemp == imageFile.isfromtTemp && Objects.equals(name, imageFile.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, isfromtTemp);
    }

    public boolean isIsfrom() {
        return isfromtTemp;
    }

    public void setIsfrom(boolean isfrom) {
        this.isfromtTemp = isfrom;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeByte((byte) (isfromtTemp ? 1 : 0));
    }
}
