/*
 * Declares the answer-table operations: inserting with a returned id, deleting one or many rows,
 * updating, reassigning an answer's question, and reading sequence, id and row data.
 */
package com.albevio.questionjournal.interfaces;

import com.albevio.questionjournal.model.Ans_master;

import java.util.List;

public interface AnswerDAO {

    long insertAnswer(Ans_master answer);

    void deleteAnswer(Ans_master answer);

    void deleteAnswer(List<Ans_master> answer);

    void updateAnswer(Ans_master answer);

    void UpdateQuestion(long answer_id,String question_id);

    int getNextAnswerSequence();

    int getcount();

    List<Ans_master> getAllList();
}
