/*
 * Stand-in for RatingDialog (com.codemybrainsout.ratingdialog, 1.x API). The served 1.0.8 is built
 * on the pre-AndroidX support library and cannot load beside androidx, so this one, with the
 * builder members the app calls, shows its own AlertDialog built in code: a star bar that at or
 * above the threshold opens the store page, and below it asks for written feedback.
 */
package com.codemybrainsout.ratingdialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog {
    private static final String PREFS = "RatingDialog";
    private static final String KEY_SESSION_COUNT = "session_count";

    private final Builder builder;

    private RatingDialog(Builder builder) {
        this.builder = builder;
    }

    /** Shows the dialog on every session-th call, counted across app runs; back or a tap outside closes it. */
    public void show() {
        Context context = builder.context;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(KEY_SESSION_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_SESSION_COUNT, count < builder.session ? count : 0).apply();
        if (count < builder.session) {
            return;
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(builder.title);
        setColor(title, builder.titleTextColor);
        layout.addView(title);

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        if (builder.ratingBarColor != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.ratingBarColor)));
        }
        if (builder.ratingBarBackgroundColor != 0) {
            ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(context.getColor(builder.ratingBarBackgroundColor)));
        }
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setVisibility(View.GONE);
        TextView formTitle = new TextView(context);
        formTitle.setText(builder.formTitle);
        form.addView(formTitle);
        EditText feedback = new EditText(context);
        feedback.setHint(builder.formHint);
        form.addView(feedback);
        Button submit = new Button(context);
        submit.setText(builder.formSubmitText);
        setColor(submit, builder.positiveButtonTextColor);
        form.addView(submit);
        Button cancel = new Button(context);
        cancel.setText(builder.formCancelText);
        setColor(cancel, builder.negativeButtonTextColor);
        form.addView(cancel);
        layout.addView(form);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setIcon(builder.icon)
                .setView(layout)
                .create();

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (!fromUser) {
                return;
            }
            boolean thresholdCleared = rating >= builder.threshold;
            if (thresholdCleared) {
                dialog.dismiss();
                openPlaystore(context);
            } else {
                form.setVisibility(View.VISIBLE);
            }
            if (builder.ratingDialogListener != null) {
                builder.ratingDialogListener.onRatingSelected(rating, thresholdCleared);
            }
        });
        submit.setOnClickListener(v -> {
            String text = feedback.getText().toString().trim();
            // Empty feedback only gets an error here, with the hint as its text; the library's
            // dialog shakes the field instead.
            if (text.isEmpty()) {
                feedback.setError(builder.formHint);
                return;
            }
            dialog.dismiss();
            if (builder.ratingDialogFormListener != null) {
                builder.ratingDialogFormListener.onFormSubmitted(text);
            }
        });
        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private void setColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(builder.context.getColor(colorRes));
        }
    }

    private void openPlaystore(Context context) {
        // With no playstoreUrl set, nothing opens here, while the library's Builder defaults it to
        // the market page of the app's own package.
        if (builder.playstoreUrl == null) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        private final Context context;
        private int session = 1;
        private String title;
        private float threshold = 4;
        private Drawable icon;
        private int titleTextColor;
        private int positiveButtonTextColor;
        private int negativeButtonTextColor;
        private String formTitle;
        private String formHint;
        private String formSubmitText;
        private String formCancelText;
        private int ratingBarColor;
        private int ratingBarBackgroundColor;
        private String playstoreUrl;
        private RatingDialogListener ratingDialogListener;
        private RatingDialogFormListener ratingDialogFormListener;

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        /** Colours are resource ids. */
        public Builder titleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        /** This dialog has no negative ("never") button; the text is not shown. */
        public Builder negativeButtonText(String negativeButtonText) {
            return this;
        }

        public Builder positiveButtonTextColor(int positiveButtonTextColor) {
            this.positiveButtonTextColor = positiveButtonTextColor;
            return this;
        }

        public Builder negativeButtonTextColor(int negativeButtonTextColor) {
            this.negativeButtonTextColor = negativeButtonTextColor;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String formSubmitText) {
            this.formSubmitText = formSubmitText;
            return this;
        }

        public Builder formCancelText(String formCancelText) {
            this.formCancelText = formCancelText;
            return this;
        }

        public Builder ratingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public Builder ratingBarBackgroundColor(int ratingBarBackgroundColor) {
            this.ratingBarBackgroundColor = ratingBarBackgroundColor;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener ratingDialogListener) {
            this.ratingDialogListener = ratingDialogListener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener ratingDialogFormListener) {
            this.ratingDialogFormListener = ratingDialogFormListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
