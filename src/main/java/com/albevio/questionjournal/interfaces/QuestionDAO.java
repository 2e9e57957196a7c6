/*
 * Declares Room queries on question_master for listing, inserting and updating questions, picking
 * a random non-default question, and resetting the isDefault and isAsked flags.
 */
package com.albevio.questionjournal.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.albevio.questionjournal.model.Que_Master;

import java.util.List;

@Dao
public interface QuestionDAO {


  @Query("SELECT * FROM question_master")
  List<Que_Master> getQuestionList();

  @Query("UPDATE question_master SET isDefault=false where isDefault=true")
  void updateDefault();

  /**
   * Returns one random row whose isDefault is false, or null from Room when there is none.
   */
  @Query("SELECT * FROM question_master where isDefault=false order by RANDOM() limit 1")
  Que_Master getRandomQuestion();

  @Insert
  void insertQuestion(List<Que_Master> que_master);

  @Insert
  void insertQuestion(Que_Master que_master);


  @Update
  void updateQuestion(Que_Master que_master);


  @Query("SELECT COUNT(*) FROM question_master where question_id=:qid and isDefault=0")
  int getCount(String qid);

  @Query("UPDATE question_master SET isAsked=false where isDefault=false")
  int update();

  /**
   * Returns the count of rows whose isDefault is false and deletes nothing.
   */
  @Query("SELECT count(isDefault)  FROM question_master where  isDefault=false")
  int DeleteAllNonDefault();

  /**
   * Returns how many rows question_master holds.
   */
  @Query("SELECT count(*)  FROM question_master")
  int getLastId();
}
