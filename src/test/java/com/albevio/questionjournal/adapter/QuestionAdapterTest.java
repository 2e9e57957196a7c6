/*
 * Checks how QuestionAdapter draws a journal row. It creates and binds a view holder directly,
 * with no RecyclerView, and reads the views back through the data binding attached to the holder's
 * item view. Both entries share one question and differ in answer, sequence and date, so the
 * assertions contrast an unanswered row with an answered one.
 */
package com.albevio.questionjournal.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.databinding.ItemQuestionsBinding;
import com.albevio.questionjournal.model.Ans_master;
import com.albevio.questionjournal.model.Que_Master;
import com.albevio.questionjournal.model.QuestionAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A journal row inflated and bound through DataBindingUtil as QuestionAdapter does it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionAdapterTest {

    /**
     * Robolectric's application context builds the adapter and also formats the expected date
     * through AppConstant, the same helper the assertion compares against.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rowShowsNumberDateAndWhetherTheQuestionIsRevealed() {
        QuestionAdapter adapter = new QuestionAdapter(context, Arrays.asList(
                entry(null, 3, 1000L), entry("My answer", 1234, 2000L)), null);
        // The first entry has a null answer, sequence 3 and date 1000. The row is expected to show
        // the plain number, the formatted date, the round marker and the remove button, with the
        // question text hidden.
        ItemQuestionsBinding drawn = bind(adapter, 0);
        assertEquals("3", drawn.textQuestionId.getText().toString());
        assertEquals(AppConstant.formatedDate(context, 1000L), drawn.textQuestionDate.getText().toString());
        assertEquals(View.VISIBLE, drawn.ivRound.getVisibility());
        assertEquals(View.GONE, drawn.textQuestion.getVisibility());
        assertEquals(View.VISIBLE, drawn.remove.getVisibility());

        ItemQuestionsBinding answered = bind(adapter, 1);
        // Sequence 1234 is expected to appear abbreviated as "1.2 k", while 3 is shown as is.
        assertEquals("1.2 k", answered.textQuestionId.getText().toString());
        assertEquals(View.GONE, answered.ivRound.getVisibility());
        assertEquals("Why?", answered.textQuestion.getText().toString());
        assertEquals(View.GONE, answered.remove.getVisibility());
        assertEquals(View.VISIBLE, answered.imgShow.getVisibility());
    }

    /**
     * createViewHolder and bindViewHolder are the public RecyclerView.Adapter entry points, so the
     * adapter's own create and bind code runs; the FrameLayout only serves as the parent for
     * inflation.
     */
    private ItemQuestionsBinding bind(QuestionAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder((QuestionAdapter.DataHolder) holder, position);
        // DataBindingUtil.getBinding returns the binding attached to a root view inflated through
        // data binding, so the bound fields can be read back.
        return DataBindingUtil.getBinding(holder.itemView);
    }

    /**
     * Each entry's answer and question share the id "q1", and both boolean flags on the question
     * are true in every entry.
     */
    private static QuestionAnswer entry(String answer, int sequence, long date) {
        QuestionAnswer entry = new QuestionAnswer();
        entry.setAns_master(new Ans_master("q1", answer, date, sequence));
        entry.setQueMaster(new Que_Master("q1", "Why?", true, true));
        return entry;
    }
}
