/*
 * Holds one post as read from the server through Gson, and lets it pass between Android components
 * as a Parcelable. Every field is a String: some getters swap null or blank values for display
 * defaults, and the Is... helpers turn numeric flags into booleans. The Parcel constructor and
 * writeToParcel handle the same nineteen fields in the same order. Two instances are equal
 * whenever their postid matches.
 */
package com.albevio.questionjournal.data.post;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albevio.questionjournal.utils.Constants;

import java.util.Objects;

public class PostModel extends BaseObservable implements Parcelable {
    /**
     * Three Java names differ from their JSON keys: email maps to "user_email", isAbuse to
     * "is_abuse" and name to "user_name".
     */
    @SerializedName("user_email")
    @Expose
    private String email;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("postid")
    @Expose
    private String postid;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("photourl")
    @Expose
    private String photourl;
    @SerializedName("is_abuse")
    @Expose
    private String isAbuse;
    @SerializedName("user_name")
    @Expose
    private String name;

    @SerializedName("totalcomments")
    @Expose
    private String totalcomments;

    @SerializedName("likes")
    @Expose
    private String likes;

    @SerializedName("isUserLiked")
    @Expose
    private String isUserLiked;

    @SerializedName("isUsermarked")
    @Expose
    private String isUsermarked;

    @SerializedName("userphotourl")
    @Expose
    private String userphotourl;

    @SerializedName("commenttimestamp")
    @Expose
    private String commenttimestamp;

    @SerializedName("lastCommentName")
    @Expose
    private String lastCommentName;

    @SerializedName("dislikes")
    @Expose
    private String dislikes;

    @SerializedName("isDisUserLiked")
    @Expose
    private String isDisUserLiked;
    @SerializedName("is_default")
    @Expose
    private String is_default;
    /**
     * Parcel strings carry no names, so this order must match writeToParcel exactly; adding,
     * removing or moving a field in only one of the two shifts every later value into the wrong
     * field.
     */
    protected PostModel(Parcel in) {
        email = in.readString();
        token = in.readString();
        postid = in.readString();
        subject = in.readString();
        text = in.readString();
        timestamp = in.readString();
        photourl = in.readString();
        isAbuse = in.readString();
        name = in.readString();
        totalcomments = in.readString();
        likes = in.readString();
        isUserLiked = in.readString();
        isUsermarked = in.readString();
        userphotourl = in.readString();
        commenttimestamp = in.readString();
        lastCommentName = in.readString();
        dislikes = in.readString();
        isDisUserLiked = in.readString();
        is_default=in.readString();
    }

    public static final Creator<PostModel> CREATOR = new Creator<PostModel>() {
        @Override
        public PostModel createFromParcel(Parcel in) {
            return new PostModel(in);
        }

        @Override
        public PostModel[] newArray(int size) {
            return new PostModel[size];
        }
    };

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getIsAbuse() {
        return isAbuse;
    }

    public void setIsAbuse(String isAbuse) {
        this.isAbuse = isAbuse;
    }

    /**
     * The blank test runs first, so a name of "   " gives "No Name" even for the admin account.
     * Only a non-blank name reaches the email check, and there email must not be null because
     * equals is called on it.
     */
    public String getName() {
        if (name == null || name.trim().isEmpty()) {
            return "No Name";
        } else if (email.equals(Constants.ADMIN_EMAIL)) {
            return "Questions Journal";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only null becomes "0"; an empty string is returned unchanged.
     */
    public String getTotalcomments() {
        return totalcomments == null ? "0" : totalcomments;
    }

    public void setTotalcomments(String totalcomments) {
        this.totalcomments = totalcomments;
    }

    public String getLikes() {
        return Constants.GetLikes(likes);
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getIsUserLiked() {
        return isUserLiked;
    }

    public void setIsUserLiked(String isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public String getIsUsermarked() {
        return isUsermarked;
    }

    public void setIsUsermarked(String isUsermarked) {
        this.isUsermarked = isUsermarked;
    }

    public String getUserphotourl() {
        return userphotourl;
    }

    public void setUserphotourl(String userphotourl) {
        this.userphotourl = userphotourl;
    }

    public String getCommenttimestamp() {
        return commenttimestamp;
    }

    public void setCommenttimestamp(String commenttimestamp) {
        this.commenttimestamp = commenttimestamp;
    }

    public String getLastCommentName() {
        return lastCommentName;
    }

    public void setLastCommentName(String lastCommentName) {
        this.lastCommentName = lastCommentName;
    }

    /**
     * Long.parseLong throws NumberFormatException when commenttimestamp is null or not a whole
     * number; getposttime treats timestamp the same way.
     */
    public long lastcomment() {
        return Long.parseLong(commenttimestamp);
    }

    /**
     * Unlike getLikes, this writes "0" back into the field when the value is null. After the first
     * call, writeToParcel and Gson also see "0" instead of null.
     */
    public String getDislikes() {

        if (dislikes == null) {
            dislikes = "0";
        }
        return Constants.GetLikes(dislikes);
    }

    public void setDislikes(String dislikes) {
        this.dislikes = dislikes;
    }

    public String getIsDisUserLiked() {
        return isDisUserLiked;
    }

    public void setIsDisUserLiked(String isDisUserLiked) {
        this.isDisUserLiked = isDisUserLiked;
    }

    /**
     * Compares text, not numbers: "3" gives true, null or "0" gives false, and "00" gives true.
     */
    public boolean Ischnageback() {

        String comments = totalcomments == null ? "" : totalcomments;
        return !comments.equals("") && !comments.equals("0");
    }

    public long getposttime() {
        return Long.parseLong(timestamp);
    }

    /**
     * Integer.parseInt counts "01" as 1 too. A null or non-numeric flag throws
     * NumberFormatException instead of returning false, which also holds for Isuserlike.
     */
    public boolean Isusermark() {
        if (Integer.parseInt(isUsermarked) == 1) {
            return true;
        }
        return false;
    }

    public boolean Isuserlike() {
        if (Integer.parseInt(isUserLiked) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Stores "0" for a null flag before parsing, so this returns false where Isuserlike would
     * throw.
     */
    public boolean IsDisuserlike() {
        if (isDisUserLiked == null) isDisUserLiked = "0";
        if (Integer.parseInt(isDisUserLiked) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same test on isUsermarked as Isusermark, so the two always agree.
     */
    public boolean IsBookmark() {

        if (Integer.parseInt(isUsermarked) == 1) {
            return true;
        }
        return false;
    }

    /**
     * Sets just these five fields; all others stay null and, with Gson's default settings, are
     * left out of any JSON built from this object.
     */
    public PostModel(String email, String subject, String text, String photourl, String token) {
        this.email = email;
        this.token = token;
        this.subject = subject;
        this.text = text;
        this.photourl = photourl;
    }


    public PostModel(String postid, String text) {

        this.postid = postid;
        this.text = text;
    }

    public String getIs_default() {
        return is_default;
    }

    /**
     * Compares text, so only exactly "1" counts: "01" gives false here although Isuserlike reads
     * it as 1. A null is_default makes equals throw NullPointerException.
     */
    public boolean IsDefault() {
        if (is_default.equals("1"))
            return true;
        else return false;
    }
    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    /**
     * Returns 0 because the Parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(email);
        parcel.writeString(token);
        parcel.writeString(postid);
        parcel.writeString(subject);
        parcel.writeString(text);
        parcel.writeString(timestamp);
        parcel.writeString(photourl);
        parcel.writeString(isAbuse);
        parcel.writeString(name);
        parcel.writeString(totalcomments);
        parcel.writeString(likes);
        parcel.writeString(isUserLiked);
        parcel.writeString(isUsermarked);
        parcel.writeString(userphotourl);
        parcel.writeString(commenttimestamp);
        parcel.writeString(lastCommentName);
        parcel.writeString(dislikes);
        parcel.writeString(isDisUserLiked);
        parcel.writeString(is_default);
    }

    /**
     * Only postid is compared, so a copy with newer likes or counts still equals the old one, and
     * two posts with null postid are equal. hashCode hashes the same field, which keeps hash-based
     * collections consistent.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PostModel post = (PostModel) o;
        return Objects.equals(postid, post.postid);
    }


    @Override
    public int hashCode() {
        return Objects.hash(postid);
    }
}
