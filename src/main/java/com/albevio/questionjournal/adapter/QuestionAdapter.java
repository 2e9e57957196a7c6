/*
 * Shows one row per QuestionAnswer item, so adapter positions equal list indexes. onBindViewHolder
 * fills the number, question and date from the item's answer and question parts. It also switches
 * controls depending on whether an answer text exists. DataHolder sends row taps, remove taps and
 * long presses to the ItemClickListener with the adapter position.
 */
package com.albevio.questionjournal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.databinding.ItemQuestionsBinding;
import com.albevio.questionjournal.interfaces.ItemClickListener;
import com.albevio.questionjournal.model.QuestionAnswer;
import com.albevio.questionjournal.utils.Constants;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.DataHolder> {
    Context context;
    List<QuestionAnswer> question_List;
    ItemClickListener clickListener;
    LayoutInflater inflater;

    public QuestionAdapter(Context context, List<QuestionAnswer> question_List, ItemClickListener clickListener) {
        this.context = context;
        this.question_List = question_List;
        this.clickListener = clickListener;
        // The inflater is taken once from the constructor's context and reused for every row.
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_questions, parent, false);
        return new DataHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        // The number shown is the answer's sequence, turned into a string and passed through
        // Constants.GetLikes.
        holder.questionsBinding.textQuestionId.setText(Constants.GetLikes(String.valueOf(question_List.get(position).getAns_master().getAnswerSequence())));
        // A null or empty answer text shows the remove control and hides imgShow; any other text
        // does the reverse.
        if (question_List.get(position).getAns_master().getAnswer_text() == null || question_List.get(position).getAns_master().getAnswer_text().equals("")) {
            holder.questionsBinding.remove.setVisibility(View.VISIBLE);
            holder.questionsBinding.imgShow.setVisibility(View.GONE);
        } else {
            holder.questionsBinding.remove.setVisibility(View.GONE);
            holder.questionsBinding.imgShow.setVisibility(View.VISIBLE);
        }
        // Only a null answer text swaps the question for ivRound; an empty string still shows the
        // escaped question text. Each branch sets both views, so a recycled row never keeps the
        // previous row's state.
        if (question_List.get(position).getAns_master().getAnswer_text() == null) {
            holder.questionsBinding.ivRound.setVisibility(View.VISIBLE);
            holder.questionsBinding.textQuestion.setVisibility(View.GONE);
        } else {
            holder.questionsBinding.ivRound.setVisibility(View.GONE);
            holder.questionsBinding.textQuestion.setVisibility(View.VISIBLE);
            holder.questionsBinding.textQuestion.setText(Constants.getEscapeString(question_List.get(position).getQueMaster().getQuestion_text()));
        }
        holder.questionsBinding.textQuestionDate.setText(AppConstant.formatedDate(context, question_List.get(position).getAns_master().getAnswer_date_time()));
    }

    @Override
    public int getItemCount() {
        return question_List.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemQuestionsBinding questionsBinding;

        public DataHolder(View itemView) {
            super(itemView);
            questionsBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition serves as the list index here, because the adapter adds
                    // no extra rows.
                    clickListener.onClick(getAdapterPosition());
                }
            });
            questionsBinding.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onDelete(getAdapterPosition());
                }
            });
            // A long press ends in the same onDelete call as the remove control, and is consumed
            // so that no click follows it.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    clickListener.onDelete(getAdapterPosition());
                    return true;
                }
            });

        }
    }

}
