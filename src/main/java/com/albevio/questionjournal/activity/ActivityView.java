/*
 * Loads the journal entry passed under "question", marks it as revealed in the database the first
 * time it is viewed, and fills in its number, date and question text. The answer button opens
 * AnswerActivity for a result. Whatever that screen returns replaces the held entry and is passed
 * straight back. Every exit goes through onBackPressed, which returns the current entry with
 * isChange set under RESULT_OK.
 */
package com.albevio.questionjournal.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.databinding.ActivityViewBinding;
import com.albevio.questionjournal.model.QuestionAnswer;
import com.albevio.questionjournal.utils.Constants;

/**
 * Reveals a drawn journal question: its answer text turns from null to "", so the journal shows
 * the question from now on and opens AnswerActivity for it. From here the user can answer it.
 */
public class ActivityView extends BaseActivityBinding {
    ActivityViewBinding binding;
    AppDatabase database;
    QuestionAnswer questionAnswer;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view);
        database = AppDatabase.getAppDatabase(context);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setTitle(getString(R.string.app_name));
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
        questionAnswer = getIntent().getParcelableExtra("question");
    }

    @Override
    protected void setOnClicks() {
        binding.BtnAnswer.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // Only a null answer is changed, so reopening an entry that was already revealed or
        // answered writes nothing.
        if (questionAnswer.getAns_master().getAnswer_text() == null) {
            questionAnswer.getAns_master().setAnswer_text("");
            // The reveal is saved to the database immediately, not when the screen is left.
            database.answerDAO().updateAnswer(questionAnswer.getAns_master());
        }
        binding.questionId.setText(Constants.GetLikes(String.valueOf(questionAnswer.getAns_master().getAnswerSequence())));
        binding.date.setText(AppConstant.formatedDate(context, questionAnswer.getAns_master().getAnswer_date_time()));
        binding.textQuestion.setText(Constants.getEscapeString(questionAnswer.getQueMaster().getQuestion_text()));
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Btn_answer:
                Intent intent = new Intent(context, AnswerActivity.class);
                intent.putExtra("question", questionAnswer);
                // The request code lets onActivityResult pick out the answer screen's reply from
                // any other result.
                startActivityForResult(intent, AppConstant.requestcode_isAsked);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The answer screen's result is handed on to the journal.
        if (requestCode == AppConstant.requestcode_isAsked && data != null) {
            // The returned entry can carry new text, images or a new question, so it replaces the
            // entry this screen will pass back.
            questionAnswer = data.getParcelableExtra("question");
            // Leaving at once sends the answered entry to the journal without the user having to
            // step back through this screen.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("question", questionAnswer);
        // isChange is a literal true here, because opening this screen already changed the entry's
        // answer state.
        intent.putExtra("isChange", true);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }
}
