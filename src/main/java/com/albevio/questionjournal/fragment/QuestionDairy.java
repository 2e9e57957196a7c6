/*
 * Shows the journal's drawn questions and their answers from the local database in a list, newest
 * first. setBinding inflates the layout, gets the database and either hides the ad card or places
 * the loaded native ad. setAdapter then builds the list through setRecyclerView. That step needs
 * the database from setBinding. The next button draws a random question and saves an empty answer
 * row for it. Tapping an entry opens an answer screen whose result comes back in onActivityResult,
 * and deleting removes the entry's images and answer row. question_List is the list given to the
 * adapter, so each change edits it in place and then calls notifyDataSetChanged.
 */
package com.albevio.questionjournal.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.activity.ActivityView;
import com.albevio.questionjournal.activity.AnswerActivity;
import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.adapter.QuestionAdapter;
import com.albevio.questionjournal.baseClass.BaseFragmentBinding;
import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.databinding.FragmentQdairyBinding;
import com.albevio.questionjournal.interfaces.ItemClickListener;
import com.albevio.questionjournal.model.Ans_Image;
import com.albevio.questionjournal.model.Ans_master;
import com.albevio.questionjournal.model.Que_Master;
import com.albevio.questionjournal.model.QuestionAnswer;
import com.albevio.questionjournal.utils.AppPref;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QuestionDairy extends BaseFragmentBinding {
    public FragmentQdairyBinding binding;
    AppDatabase database;
    /**
     * Backs the adapter and is changed in place by clear, addAll, add, set and remove. Item
     * positions here are the adapter positions used by the click and delete callbacks.
     */
    public List<QuestionAnswer> question_List = new ArrayList<>();
    public QuestionAdapter questionAdapter;
    /**
     * Set to true whenever the list is left empty, and reset to false when a new question is
     * drawn.
     */
    public boolean Isbig = false;

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qdairy, container, false);
        // Every later read and write in this fragment goes through this database handle.
        database = AppDatabase.getAppDatabase(getLifecycleActivity());
        // The ad-free preference hides the whole ad card; otherwise the native ad is placed if one
        // is already loaded.
        if(AppPref.getIsAdfree(context))
            binding.cardAdView.setVisibility(View.GONE);
        else
            setNativeLayout();
    }

    public void setNativeLayout(){
        // Does nothing when no native ad is held yet, which leaves the shimmer placeholder
        // showing.
        if(MainActivity.journalNativeAd != null){
            try {
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_admob_native_medium, null);
                MainActivity.populateMedium(MainActivity.journalNativeAd, adView);
                // Clearing first means a repeated call replaces the ad view instead of stacking a
                // second one.
                binding.flAdplaceholder.removeAllViews();
                binding.flAdplaceholder.addView(adView);
                binding.shimmerView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setNativeFailed(){
        binding.cardAdView.setVisibility(View.GONE);
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    protected void setAdapter() {
        setRecyclerView();
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                getRandomQuestions();
                break;
        }
    }

    public void refreshAdapter(){
        if(questionAdapter != null){
            questionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads the full list from the database. It needs setRecyclerView to have run first, because
     * it uses questionAdapter.
     */
    public void NotifyAdapter() {
        question_List.clear();
        question_List.addAll(database.accessDAO().getAllQuestionAnswerList());
        questionAdapter.notifyDataSetChanged();
        showNoData();
    }

    public void showNoData(){
        if (question_List != null && question_List.size() > 0) {
            binding.recyclerQuestion.setVisibility(View.VISIBLE);
            binding.NoData.setVisibility(View.GONE);
        } else {
            binding.recyclerQuestion.setVisibility(View.GONE);
            binding.NoData.setVisibility(View.VISIBLE);
        }
    }


    public void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerQuestion.setLayoutManager(linearLayoutManager);
        question_List.clear();
        question_List.addAll(database.accessDAO().getAllQuestionAnswerList());
        binding.recyclerQuestion.addItemDecoration(new MyItemDecoration());
        questionAdapter = new QuestionAdapter(context, question_List,
                new ItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // A null answer text marks an unanswered entry, which opens ActivityView;
                        // an answered one opens AnswerActivity. Both use the same request code, so
                        // onActivityResult handles either.
                        if(question_List.get(position).getAns_master().getAnswer_text()==null){
                            Intent i = new Intent(getLifecycleActivity(),ActivityView.class);
                            // The entry travels as the "question" extra, and onActivityResult
                            // reads it back as a Parcelable.
                            i.putExtra("question", question_List.get(position));
                            startActivityForResult(i, AppConstant.requestcode_isAsked);
                        } else {
                            Intent i = new Intent(getLifecycleActivity(),AnswerActivity.class);
                            i.putExtra("question", question_List.get(position));
                            startActivityForResult(i, AppConstant.requestcode_isAsked);
                        }
                    }

                    @Override
                    public void onDelete(int position) {
                        openDeleteDialog(position);
                    }
                });
        if (question_List.size() > 0) {
            binding.recyclerQuestion.setVisibility(View.VISIBLE);
            binding.NoData.setVisibility(View.GONE);
        } else {
            binding.recyclerQuestion.setVisibility(View.GONE);
            binding.NoData.setVisibility(View.VISIBLE);
        }
        binding.recyclerQuestion.setAdapter(questionAdapter);
        if(question_List.size() == 0){
            Isbig = true;
        }
    }

    private void openDeleteDialog(int position) {
        // The image records are read when the dialog opens, before any confirmation, using the
        // answer id of the entry at this position.
        final ArrayList<Ans_Image> deleteImages = new ArrayList<>(database.answerImageDAO().getAllImages(
                question_List.get(position).getAns_master().getAnswer_id()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        builder.setMessage("Do you really want to delete?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for(int i=0;i<deleteImages.size();i++) {
                    // An image row is removed only if its file was actually deleted, so a failed
                    // file delete leaves that row in place.
                    if (new File(AppConstant.getImageDir(getLifecycleActivity()) + "/" + deleteImages.get(i).getAnswer_image_name()).delete()) {
                        database.answerImageDAO().deleteAnswerImg(deleteImages.get(i).getAnswer_image_id());
                    }
                }
                // The answer row goes first, then the question entity is written back as not
                // asked, so it can be drawn again.
                database.answerDAO().deleteAnswer(question_List.get(position).getAns_master());
                question_List.get(position).getQueMaster().setIsAsked(false);
                database.questionDAO().updateQuestion(question_List.get(position).getQueMaster());
                // Removed only after the database writes above, because they read the entry
                // through this position.
                question_List.remove(position);
                if (question_List.size() > 0) {
                    binding.recyclerQuestion.setVisibility(View.VISIBLE);
                    binding.NoData.setVisibility(View.GONE);
                } else {
                    binding.recyclerQuestion.setVisibility(View.GONE);
                    binding.NoData.setVisibility(View.VISIBLE);
                }
                if(question_List.size() == 0){
                    Isbig = true;
                }
                questionAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    QuestionAnswer questionAnswer;
    public void getRandomQuestions() {
        // A null result means no question could be drawn. updateDefault is then run and the draw
        // is retried once.
        Que_Master queMaster = database.questionDAO().getRandomQuestion();
        if(queMaster == null) {
            database.questionDAO().updateDefault();
            queMaster = database.questionDAO().getRandomQuestion();
        }
        // The position is one past the current count; for example, with 3 entries listed, the new
        // question gets 4.
        queMaster.setPosition(question_List.size()+1);
        Ans_master answerMaster = new Ans_master();
        answerMaster.setQuestion_id(queMaster.getQuestion_id());

        answerMaster.setAnswer_date_time(System.currentTimeMillis());
        // The next sequence is the largest stored one plus one, so the first answer in an empty
        // table gets 1.
        answerMaster.setAnswerSequence(database.answerDAO().getNextAnswerSequence());
        // insertAnswer returns the new row id. Keeping it on the entity lets later deletes and
        // updates find this row, because they match on Answer_id.
        answerMaster.setAnswer_id(database.answerDAO().insertAnswer(answerMaster));

        // Marking the question as asked and saving it is what the delete dialog undoes.
        queMaster.setIsAsked(true);
        database.questionDAO().updateQuestion(queMaster);

        questionAnswer = new QuestionAnswer();
        questionAnswer.setAns_master(answerMaster);
        questionAnswer.setQueMaster(queMaster);

        // Inserting at index 0 keeps the newest question at the top, and the scroll below brings
        // it into view.
        question_List.add(0, questionAnswer);
        Isbig = false;
        if (question_List.size() > 0) {
            binding.recyclerQuestion.setVisibility(View.VISIBLE);
            binding.NoData.setVisibility(View.GONE);
        } else {
            binding.recyclerQuestion.setVisibility(View.GONE);
            binding.NoData.setVisibility(View.VISIBLE);
        }
        questionAdapter.notifyDataSetChanged();
        binding.recyclerQuestion.scrollToPosition(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, whatever its result code.
        if (data!=null) {
            if (requestCode == AppConstant.requestcode_isAsked) {
                questionAnswer = data.getParcelableExtra("question");
                boolean isChange = data.getBooleanExtra("isChange", false);
                int position;
                if (isChange) {
                    // indexOf finds the entry through QuestionAnswer's equals, and the returned
                    // copy then replaces it at that index.
                    position = question_List.indexOf(questionAnswer);
                    question_List.set(position, questionAnswer);
                }
                // The list is redrawn even when isChange is false.
                questionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adds a bottom gap of the _50sdp dimension under the final row only.
     */
    public class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            int itemCount = parent.getAdapter().getItemCount();

            // bottom offset of the last item
            if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                outRect.bottom = (int) context.getResources().getDimension(R.dimen._50sdp);
            }
        }
    }
}
