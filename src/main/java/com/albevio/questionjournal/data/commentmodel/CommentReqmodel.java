package com.albevio.questionjournal.data.commentmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A comment on a post, as received from the server, and the request body of insert_comments
 * (user_email, token, qid, text, reply_email, photourl). Every field is a String; qid is the id of
 * the post the comment belongs to. Identity is commentid alone, so a comment still equals itself
 * after a trip through a Parcel.
 */
public class CommentReqmodel extends BaseObservable implements Parcelable {
    @SerializedName("commentid")
    @Expose
    private String commentid;

    @SerializedName("qid")
    @Expose
    private String qid;

    @SerializedName("user_email")
    @Expose
    private String email;

    @SerializedName("user_name")
    @Expose
    private String name;

    @SerializedName("userphotourl")
    @Expose
    private String userphotourl;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("likes")
    @Expose
    private String likes;

    @SerializedName("isUserLiked")
    @Expose
    private String isUserLiked;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("reply_email")
    @Expose
    private String reply_email;

    @SerializedName("photourl")
    @Expose
    private String photourl;

    public CommentReqmodel(String email, String token, String qid, String text, String reply_email, String photourl) {
        this.email = email;
        this.token = token;
        this.qid = qid;
        this.text = text;
        this.reply_email = reply_email;
        this.photourl = photourl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected CommentReqmodel(Parcel in) {
        commentid = in.readString();
        qid = in.readString();
        email = in.readString();
        name = in.readString();
        userphotourl = in.readString();
        text = in.readString();
        timestamp = in.readString();
        likes = in.readString();
        isUserLiked = in.readString();
        token = in.readString();
        reply_email = in.readString();
        photourl = in.readString();
    }

    public static final Creator<CommentReqmodel> CREATOR = new Creator<CommentReqmodel>() {
        @Override
        public CommentReqmodel createFromParcel(Parcel in) {
            return new CommentReqmodel(in);
        }

        @Override
        public CommentReqmodel[] newArray(int size) {
            return new CommentReqmodel[size];
        }
    };

    public String getCommentid() {
        return commentid;
    }

    public String getQid() {
        return qid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getUserphotourl() {
        return userphotourl;
    }

    public String getText() {
        return text;
    }

    /**
     * A decimal epoch time, kept as text: callers sort on it as a String and parse it for display.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getLikes() {
        return likes;
    }

    /**
     * isUserLiked must be an integer string. Only 1 counts as liked.
     */
    public boolean Isuserlike() {
        return Integer.parseInt(isUserLiked) == 1;
    }

    /**
     * The already unescaped comment text for display. It is user text, so no markup in it is
     * interpreted.
     */
    public Spanned getHtmlText(String text) {
        return new SpannedString(text == null ? "" : text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(commentid);
        parcel.writeString(qid);
        parcel.writeString(email);
        parcel.writeString(name);
        parcel.writeString(userphotourl);
        parcel.writeString(text);
        parcel.writeString(timestamp);
        parcel.writeString(likes);
        parcel.writeString(isUserLiked);
        parcel.writeString(token);
        parcel.writeString(reply_email);
        parcel.writeString(photourl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommentReqmodel comment = (CommentReqmodel) o;
        return Objects.equals(commentid, comment.commentid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(commentid);
    }
}
