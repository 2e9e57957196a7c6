/*
 * Loads the entry passed as "question" with its stored images, and lets the user edit the text,
 * add images through EasyImage or remove them, and swap the question for one from
 * Activitycommunity. Changes are held in memory until saving. New images sit in the temp folder
 * flagged as temp, removed stored images wait in deleteList, and isChange records anything besides
 * the text. SaveAnswer, called from onBackPressed, commits all of this in one pass. The result
 * then returns the entry, isChange and Isfrom to the caller.
 */
package com.albevio.questionjournal.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.adapter.AnswerImageAdapter;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.databinding.ActivityAnswerBinding;
import com.albevio.questionjournal.imagePicker.DefaultCallback;
import com.albevio.questionjournal.imagePicker.EasyImage;
import com.albevio.questionjournal.interfaces.ItemClickListener;
import com.albevio.questionjournal.model.Ans_Image;
import com.albevio.questionjournal.model.Ans_master;
import com.albevio.questionjournal.model.Que_Master;
import com.albevio.questionjournal.model.QuestionAnswer;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits the answer of one journal entry, with its images, and can swap its question for one picked
 * from the community. Everything is saved on leaving. An entry from ActivityComment (Isfrom) that
 * is not stored yet is inserted instead of updated.
 */
public class AnswerActivity extends BaseActivityBinding {
    ActivityAnswerBinding binding;
    AppDatabase database;
    QuestionAnswer questionAnswer;
    /**
     * Only read from the intent and echoed back in the result; nothing else in this screen uses
     * it.
     */
    boolean Isfrom = false;
    /**
     * Set by image additions, image removals and question swaps, so that SaveAnswer writes even
     * when the text is unchanged; SaveAnswer also sets it for a text-only edit.
     */
    boolean isChange = false;
    /**
     * Holds both the stored images loaded in initMethods and the temp images picked since then;
     * the adapter is given this same list, so changing it and calling notifyDataSetChanged updates
     * the strip.
     */
    ArrayList<Ans_Image> imageList = new ArrayList<>();
    /**
     * Stored images the user removed. Their rows and files go when the answer is saved.
     */
    ArrayList<Ans_Image> deleteList = new ArrayList<>();
    AnswerImageAdapter imageAdapter;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer);
        database = AppDatabase.getAppDatabase(context);
        // The ad card is hidden for ad-free users or when MainActivity holds no native ad;
        // otherwise the shared ad is filled into a freshly inflated view and the shimmer is
        // hidden.
        if (AppPref.getIsAdfree(context) || MainActivity.journalNativeAd == null) {
            binding.cardAdView.setVisibility(View.GONE);
        } else {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
            MainActivity.populateMedium(MainActivity.journalNativeAd, adView);
            binding.flAdplaceholder.addView(adView);
            binding.shimmerView.setVisibility(View.GONE);
        }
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
        Isfrom = getIntent().getBooleanExtra("Isfrom", false);
    }

    @Override
    protected void setOnClicks() {
        binding.BtnChangeQues.setOnClickListener(this);
        binding.pickImage.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        Ans_master ans = questionAnswer.getAns_master();
        binding.questionId.setText(Constants.GetLikes(String.valueOf(ans.getAnswerSequence())));
        binding.date.setText(AppConstant.formatedDate(context, ans.getAnswer_date_time()));
        binding.textAnswer.setText(Constants.getEscapeString(questionAnswer.getQueMaster().getQuestion_text()));
        binding.edtAnswer.setText(ans.getAnswer_text());
        // Only the image rows stored under this answer's id are loaded.
        imageList.addAll(database.answerImageDAO().getAllImages(ans.getAnswer_id()));
    }

    @Override
    protected void setAdapter() {
        binding.selectImageId.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new AnswerImageAdapter(context, true, imageList, new ItemClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onDelete(int position) {
                // A picked image not saved yet only loses its temp file.
                Ans_Image image = imageList.remove(position);
                if (image.isIsfromtTemp()) {
                    new File(AppConstant.getTemp(context) + "/" + image.getAnswer_image_name()).delete();
                } else {
                    image.setDelete(true);
                    deleteList.add(image);
                }
                isChange = true;
                imageAdapter.notifyDataSetChanged();
            }
        });
        binding.selectImageId.setAdapter(imageAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pick_image:
                EasyImage.openChooserWithGallery(this, getString(R.string.pick_image), 0);
                break;
            case R.id.Btn_changeQues:
                // The Constants.POSTS request code is how onActivityResult tells this reply apart
                // from image picks.
                startActivityForResult(new Intent(context, Activitycommunity.class), Constants.POSTS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.POSTS) {
            // Activitycommunity returns the picked question as a Que_Master, with IsChange.
            if (data != null && data.getBooleanExtra("IsChange", false)) {
                Que_Master que = data.getParcelableExtra("question");
                questionAnswer.setQueMaster(que);
                questionAnswer.getAns_master().setQuestion_id(que.getQuestion_id());
                // An entry with id 0 has no row yet, so only its in-memory question id changes and
                // SaveAnswer later inserts it; a stored entry gets its new question written
                // immediately.
                if (questionAnswer.getAns_master().getAnswer_id() != 0) {
                    database.answerDAO().UpdateQuestion(questionAnswer.getAns_master().getAnswer_id(), que.getQuestion_id());
                }
                isChange = true;
                binding.textAnswer.setText(Constants.getEscapeString(que.getQuestion_text()));
            }
        } else {
            // Every other request code is passed to EasyImage.handleActivityResult together with
            // this callback.
            EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                    // Picked images wait in the temp folder until the answer is saved.
                    for (File file : imageFiles) {
                        // A file that fails to move is left out of the list, so it never reaches
                        // the adapter or SaveAnswer.
                        if (file.renameTo(new File(AppConstant.getTemp(context), file.getName()))) {
                            imageList.add(new Ans_Image(file.getName(), true));
                            isChange = true;
                        }
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Stores the answer text, moves picked images from the temp folder to the image folder with a
     * row each, and drops the rows and files of removed images. Nothing is written when nothing
     * changed.
     */
    public void SaveAnswer() {
        Ans_master ans = questionAnswer.getAns_master();
        String text = binding.edtAnswer.getText().toString();
        // With no image or question change and identical text, nothing is written and isChange
        // stays false; for example, opening an entry and leaving it untouched returns no change.
        if (!isChange && text.equals(ans.getAnswer_text())) {
            return;
        }
        // A text-only edit also sets isChange, which onBackPressed then passes back to the caller.
        isChange = true;
        ans.setAnswer_text(text);
        // An id of 0 means the entry has no row yet, so it is inserted and the returned id is kept
        // for the image rows below.
        if (ans.getAnswer_id() == 0) {
            ans.setAnswer_id(database.answerDAO().insertAnswer(ans));
        } else {
            database.answerDAO().updateAnswer(ans);
        }
        // This loop runs after the answer row exists, because each new image row takes the answer
        // id.
        for (Ans_Image image : imageList) {
            if (image.isIsfromtTemp()) {
                new File(AppConstant.getTemp(context), image.getAnswer_image_name())
                        .renameTo(new File(AppConstant.getImageDir(context), image.getAnswer_image_name()));
                // Clearing the temp flag stops a second save from moving the same file or
                // inserting its row again.
                image.setIsfromtTemp(false);
                image.setAnswer_id(ans.getAnswer_id());
                image.setAnswer_image_id(database.answerImageDAO().insertAnswerImage(image));
            }
        }
        // Removals are applied last, and clearing deleteList stops a later save from deleting the
        // same rows again.
        for (Ans_Image image : deleteList) {
            new File(AppConstant.getImageDir(context) + "/" + image.getAnswer_image_name()).delete();
            database.answerImageDAO().deleteAnswerImg(image.getAnswer_image_id());
        }
        deleteList.clear();
    }

    @Override
    public void onBackPressed() {
        // Saving comes before the result is built, so the returned entry carries the stored text
        // and, for a new entry, its new id.
        SaveAnswer();
        Intent intent = new Intent();
        intent.putExtra("question", questionAnswer);
        intent.putExtra("isChange", isChange);
        intent.putExtra("Isfrom", Isfrom);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }
}
