/*
 * Shows one community post's question text and sends it through the system share chooser, together
 * with a lead-in line and the app's store link. The post arrives as a parcelable extra under
 * Constants.MODEL. initVariable reads it before initMethods puts its escaped text on screen, so
 * the two hooks depend on that order. When the share button is tapped, ShareQuestion builds the
 * shared text again from the same held post.
 */
package com.albevio.questionjournal.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.data.post.PostModel;
import com.albevio.questionjournal.databinding.ActivitySharequesBinding;
import com.albevio.questionjournal.utils.Constants;

/**
 * Shows a community question and shares its text with the app's link.
 */
public class ActivityShareques extends BaseActivityBinding {
    ActivitySharequesBinding binding;
    PostModel postModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shareques);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setTitle(getString(R.string.share_question_title));
        binding.toolBar.setNavigationIcon(R.drawable.ic_back2);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initVariable() {
        // Read once per creation; both initMethods and ShareQuestion use this field.
        postModel = getIntent().getParcelableExtra(Constants.MODEL);
    }

    @Override
    protected void setOnClicks() {
        binding.BtnShare.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        binding.txtQuestion.setText(Constants.getEscapeString(postModel.getText()));
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Btn_share:
                ShareQuestion();
                break;
        }
    }

    private void ShareQuestion() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is three blocks separated by blank lines: the lead-in string, the
        // escaped question, and the store URL with this app's package name appended to it.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_question_text) + "\n\n"
                + Constants.getEscapeString(postModel.getText()) + "\n\n"
                + Constants.APP_PLAY_STORE_URL + getPackageName());
        // createChooser makes the system show its app picker on every share instead of going
        // straight to a remembered default app.
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }
}
