/*
 * Declares two Room queries that left-join each answer row to its question through
 * question_id_ref, ordered by descending Answer_sequence. One returns every pair; the other
 * returns the pair for one question id.
 */
package com.albevio.questionjournal.interfaces;

import androidx.room.Dao;
import androidx.room.Query;

import com.albevio.questionjournal.model.QuestionAnswer;

import java.util.List;

@Dao
public interface DaoAccessDAO {
    @Query("SELECT a.*, q.* from Answer_master a\n" +
            "left JOIN Question_master q on a.question_id_ref=q.question_id ORDER BY Answer_sequence  DESC")
    List<QuestionAnswer> getAllQuestionAnswerList();

    @Query("SELECT a.*,q.* from Answer_master a\n" +
            "            left JOIN Question_master q on a.question_id_ref=q.question_id\n" +
            "\t\twhere q.question_id =:qId ORDER BY Answer_sequence DESC")
    QuestionAnswer getAllQuestionAnswerList(String qId);

}
