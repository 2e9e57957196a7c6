/*
 * Pairs an answer with one of its images so both can be passed together as a single Parcelable.
 */
package com.albevio.questionjournal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class AnswerImage implements Parcelable {


    Ans_master ans_master;
    Ans_Image ans_image;

    public AnswerImage(Ans_master ans_master, Ans_Image ans_image) {
        this.ans_master = ans_master;
        this.ans_image = ans_image;
    }

    @Ignore
    public AnswerImage() { }

    public Ans_master getAns_master() {
        return ans_master;
    }

    public void setAns_master(Ans_master ans_master) {
        this.ans_master = ans_master;
    }

    public Ans_Image getAns_image() {
        return ans_image;
    }

    public void setAns_image(Ans_Image ans_image) {
        this.ans_image = ans_image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each part is written together with its class name, so either part may be null and is
        // rebuilt through its own CREATOR.
        parcel.writeParcelable(ans_master, i);
        parcel.writeParcelable(ans_image, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AnswerImage(Parcel in) {
        // The read order matches the write order, and a class loader is passed for each part so
        // its CREATOR can be found.
        ans_master = in.readParcelable(Ans_master.class.getClassLoader());
        ans_image = in.readParcelable(Ans_Image.class.getClassLoader());
    }

    public static final Creator<AnswerImage> CREATOR = new Creator<AnswerImage>() {
        @Override
        public AnswerImage createFromParcel(Parcel in) {
            return new AnswerImage(in);
        }

        @Override
        public AnswerImage[] newArray(int size) {
            return new AnswerImage[size];
        }
    };

}
