package com.albevio.questionjournal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getTotalPostCommetsUser: how many posts and comments a user has written.
 */
public class ProfileData {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private Totals data;

    public String getStatus() {
        return status;
    }

    public Totals getData() {
        return data;
    }

    public static class Totals {
        @SerializedName("totalposts")
        @Expose
        private String totalposts;

        @SerializedName("totalcomments")
        @Expose
        private String totalcomments;

        public String getTotalposts() {
            return totalposts;
        }

        public String getTotalcomments() {
            return totalcomments;
        }
    }
}
