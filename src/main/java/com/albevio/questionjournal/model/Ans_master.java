/*
 * Holds one answer to a question as a row of ans_master. The row is linked through Question_id to
 * the question_id key of Question_master, with cascading delete and update, and is indexed on that
 * column. The five-argument constructor is the one left to Room for building rows; the other two
 * are marked Ignore and leave Answer_id at 0, so the database assigns it. The object is Parcelable
 * and writes and reads its five fields in one fixed order.
 */
package com.albevio.questionjournal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity( tableName = "ans_master",
        foreignKeys = {
                @ForeignKey(entity = Que_Master.class,parentColumns = "question_id",childColumns = "Question_id",onDelete = ForeignKey.CASCADE,onUpdate = ForeignKey.CASCADE)
        },indices = {@Index(value = "Question_id",name = "Question_id")}
)
public class Ans_master implements Parcelable {

    // With autoGenerate, an id of 0 on insert asks the database for the next free value.
    @PrimaryKey(autoGenerate = true)
    long Answer_id;
    String Question_id;
    String Answer_text;
    long Answer_date_time;
    int AnswerSequence;

    public Ans_master(long answer_id, String question_id, String answer_text, long answer_date_time, int answerSequence) {
        Answer_id = answer_id;
        Question_id = question_id;
        Answer_text = answer_text;
        Answer_date_time = answer_date_time;
        AnswerSequence = answerSequence;
    }

    // Meant for new answers: Answer_id stays 0, so the insert gets a generated key.
    @Ignore
    public Ans_master(String question_id, String answer_text, long answer_date_time, int answerSequence) {
        Question_id = question_id;
        Answer_text = answer_text;
        Answer_date_time = answer_date_time;
        AnswerSequence= answerSequence;
    }

    @Ignore
    public Ans_master() {    }

    public long getAnswer_id() {
        return Answer_id;
    }

    public void setAnswer_id(long answer_id) {
        Answer_id = answer_id;
    }

    public String getQuestion_id() {
        return Question_id;
    }

    public void setQuestion_id(String question_id) {
        Question_id = question_id;
    }

    public String getAnswer_text() {
        return Answer_text;
    }

    public void setAnswer_text(String answer_text) {
        Answer_text = answer_text;
    }

    public long getAnswer_date_time() {
        return Answer_date_time;
    }

    public void setAnswer_date_time(long answer_date_time) {
        Answer_date_time = answer_date_time;
    }

    public int getAnswerSequence() {
        return AnswerSequence;
    }

    public void setAnswerSequence(int answerSequence) {
        AnswerSequence = answerSequence;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(Answer_id);
        parcel.writeString(Question_id);
        parcel.writeString(Answer_text);
        parcel.writeLong(Answer_date_time);
        parcel.writeInt(AnswerSequence);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Reads the fields in exactly the order writeToParcel writes them; changing one side without
    // the other shifts every later value.
    protected Ans_master(Parcel in) {
        Answer_id = in.readLong();
        Question_id = in.readString();
        Answer_text = in.readString();
        Answer_date_time = in.readLong();
        AnswerSequence = in.readInt();
    }

    public static final Creator<Ans_master> CREATOR = new Creator<Ans_master>() {
        @Override
        public Ans_master createFromParcel(Parcel in) {
            return new Ans_master(in);
        }

        @Override
        public Ans_master[] newArray(int size) {
            return new Ans_master[size];
        }
    };
}
