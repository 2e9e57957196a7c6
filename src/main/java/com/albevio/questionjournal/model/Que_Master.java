/*
 * Represents one question as a row of Question_master, keyed by the text column question_id. Its
 * isDefault and isAsked flags are nullable Booleans that QuestionDAO_Impl stores as 1, 0 or NULL.
 * Both flags start false in a new object. position is in memory only, not a column, yet the Parcel
 * carries it along with the four stored fields.
 */
package com.albevio.questionjournal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Question_master")
public class Que_Master implements Parcelable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "question_id")
    String Question_id;
    String Question_text;
    /**
     * Being nullable gives each flag three states; a null is stored as NULL and is skipped by
     * queries that test the flag for 0 or 1.
     */
    Boolean isDefault = false;
    Boolean isAsked = false;

    /**
     * Excluded from the table, so rows read back from the database have position 0.
     */
    @Ignore
    int position;

    protected Que_Master(Parcel in) {
        Question_id = in.readString();
        Question_text = in.readString();
        // Nullable booleans are parcelled as 0 = null, 1 = true, 2 = false
        byte tmpIsDefault = in.readByte();
        isDefault = tmpIsDefault == 0 ? null : tmpIsDefault == 1;
        byte tmpIsAsked = in.readByte();
        isAsked = tmpIsAsked == 0 ? null : tmpIsAsked == 1;
        position = in.readInt();
    }

    public static final Creator<Que_Master> CREATOR = new Creator<Que_Master>() {
        @Override
        public Que_Master createFromParcel(Parcel in) {
            return new Que_Master(in);
        }

        @Override
        public Que_Master[] newArray(int size) {
            return new Que_Master[size];
        }
    };

    /**
     * Ignore leaves the no-argument constructor for Room, which then fills the fields through the
     * setters.
     */
    @Ignore
    public Que_Master(@NonNull String question_id, String question_text, Boolean isDefault, Boolean isAsked) {
        this.Question_id = question_id;
        Question_text = question_text;
        this.isDefault = isDefault;
        this.isAsked = isAsked;
    }

    public Que_Master() {
    }

    public String getQuestion_id() {
        return Question_id;
    }

    public void setQuestion_id(String question_id) {
        this.Question_id = question_id;
    }

    public String getQuestion_text() {
        return Question_text;
    }

    public void setQuestion_text(String question_text) {
        Question_text = question_text;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public Boolean getIsAsked() {
        return isAsked;
    }

    public void setIsAsked(Boolean asked) {
        isAsked = asked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Question_id);
        parcel.writeString(Question_text);
        // For example, isAsked = false goes out as 2, and the Parcel constructor reads it back as
        // false because 2 is neither 0 nor 1.
        parcel.writeByte((byte) (isDefault == null ? 0 : isDefault ? 1 : 2));
        parcel.writeByte((byte) (isAsked == null ? 0 : isAsked ? 1 : 2));
        parcel.writeInt(position);
    }
}
