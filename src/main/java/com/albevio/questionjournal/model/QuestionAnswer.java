/*
 * Pairs a question record with an answer record so the pair can be passed between Android
 * components as a Parcelable. Equality and hashing depend only on the answer's id, so the question
 * takes no part in either.
 */
package com.albevio.questionjournal.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionAnswer implements Parcelable {
    Que_Master queMaster;
    Ans_master ans_master;

    public Que_Master getQueMaster() {
        return queMaster;
    }

    public void setQueMaster(Que_Master queMaster) {
        this.queMaster = queMaster;
    }

    public Ans_master getAns_master() {
        return ans_master;
    }

    public void setAns_master(Ans_master ans_master) {
        this.ans_master = ans_master;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The answer is written before the question, and the Parcel constructor reads them back in
        // that same order, so any change to one order must be made to the other as well.
        dest.writeParcelable(this.ans_master, flags);
        dest.writeParcelable(this.queMaster, flags);
    }

    public QuestionAnswer() {
    }

    protected QuestionAnswer(Parcel in) {
        this.ans_master = in.readParcelable(Ans_master.class.getClassLoader());
        this.queMaster = in.readParcelable(Que_Master.class.getClassLoader());
    }

    public static final Parcelable.Creator<QuestionAnswer> CREATOR = new Parcelable.Creator<QuestionAnswer>() {
        @Override
        public QuestionAnswer createFromParcel(Parcel source) {
            return new QuestionAnswer(source);
        }

        @Override
        public QuestionAnswer[] newArray(int size) {
            return new QuestionAnswer[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof QuestionAnswer))
            return false;
        QuestionAnswer ans=(QuestionAnswer) obj;
        // Two pairs with the same answer id are equal even when their questions differ. Both sides
        // must have an answer set, because a null answer makes the getAnswer_id call throw.
        return getAns_master().getAnswer_id() == ans.getAns_master().getAnswer_id();
    }

    @Override
    public int hashCode() {
        // Matches equals: pairs with equal answer ids always produce equal hashes, so they behave
        // as one key in a HashSet or HashMap.
        return Long.hashCode(getAns_master().getAnswer_id());
    }

}
