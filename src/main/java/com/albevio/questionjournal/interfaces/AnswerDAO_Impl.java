/*
 * Implements AnswerDAO on a Room database with fixed SQL against the Answer_master table. The
 * constructor prepares insert, delete and update adapters that bind an Ans_master's fields, plus a
 * shared statement for changing an answer's question. Each write begins a transaction and marks it
 * successful only after the statement runs. endTransaction sits in finally, so an exception rolls
 * the write back. Reads acquire a RoomSQLiteQuery, step through the cursor, and always close the
 * cursor and release the query in finally.
 */
package com.albevio.questionjournal.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albevio.questionjournal.model.Ans_master;

import java.util.ArrayList;
import java.util.List;

public final class AnswerDAO_Impl implements AnswerDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAns_master;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAns_master;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAns_master;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestion;

  public AnswerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAns_master = new EntityInsertionAdapter<Ans_master>(__db) {
      @Override
      public String createQuery() {
        // An Answer_id of 0 is bound as NULL, so an unsaved entity lets the table supply the key,
        // while a nonzero id is inserted as given. OR ABORT turns a constraint conflict into an
        // error.
        return "INSERT OR ABORT INTO `Answer_master`(`Answer_id`,`question_id_ref`,`Answer_text`,`Answer_date_time`,`Answer_sequence`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ans_master value) {
        // The bind indexes follow the placeholder order. Question id and answer text may be null
        // and are bound as NULL; the other fields are primitives.
        stmt.bindLong(1, value.getAnswer_id());
        if (value.getQuestion_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion_id());
        }
        if (value.getAnswer_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer_text());
        }
        stmt.bindLong(4, value.getAnswer_date_time());
        stmt.bindLong(5, value.getAnswerSequence());
      }
    };
    this.__deletionAdapterOfAns_master = new EntityDeletionOrUpdateAdapter<Ans_master>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on Answer_id alone, so the other fields of the passed entity do not
        // matter.
        return "DELETE FROM `Answer_master` WHERE `Answer_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ans_master value) {
        stmt.bindLong(1, value.getAnswer_id());
      }
    };
    this.__updateAdapterOfAns_master = new EntityDeletionOrUpdateAdapter<Ans_master>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, Answer_id included. The same id is bound again as the WHERE
        // key at index 6, so the row keeps its identity.
        return "UPDATE OR ABORT `Answer_master` SET `Answer_id` = ?,`question_id_ref` = ?,`Answer_text` = ?,`Answer_date_time` = ?,`Answer_sequence` = ? WHERE `Answer_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ans_master value) {
        stmt.bindLong(1, value.getAnswer_id());
        if (value.getQuestion_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion_id());
        }
        if (value.getAnswer_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer_text());
        }
        stmt.bindLong(4, value.getAnswer_date_time());
        stmt.bindLong(5, value.getAnswerSequence());
        stmt.bindLong(6, value.getAnswer_id());
      }
    };
    // One compiled statement is reused across calls. UpdateQuestion acquires it per call and hands
    // it back with release.
    this.__preparedStmtOfUpdateQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Answer_master set question_id_ref =? where Answer_master.Answer_id =?";
        return _query;
      }
    };
  }

  @Override
  public long insertAnswer(Ans_master answer) {
    __db.beginTransaction();
    try {
      // Returns the new row id, which QuestionDairy stores back on the entity with setAnswer_id.
      long _result = __insertionAdapterOfAns_master.insertAndReturnId(answer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnswer(Ans_master answer) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAns_master.handle(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnswer(List<Ans_master> answer) {
    __db.beginTransaction();
    try {
      // All listed rows are deleted inside one transaction, so an exception partway leaves none of
      // them deleted.
      __deletionAdapterOfAns_master.handleMultiple(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnswer(Ans_master answer) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAns_master.handle(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateQuestion(long answer_id, String question_id) {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestion.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (question_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, question_id);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, answer_id);
      // The count of changed rows is not returned; an id that matches no row changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuestion.release(_stmt);
    }
  }

  @Override
  public int getNextAnswerSequence() {
    // ifnull covers the empty table: no rows give 0 + 1 = 1, and a largest sequence of 7 gives 8.
    final String _sql = "SELECT ifnull(max(Answer_sequence),0) + 1 seq from Answer_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query yields exactly one row, so the 0 fallback only applies if the cursor
      // cannot move.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getcount() {
    // Returns the largest Answer_id, not the number of rows. For example, ids 1, 2 and 5 give 5
    // although 3 rows exist. On an empty table the max is NULL.
    final String _sql = "select max(cast(Answer_master.Answer_id as int)) maxQue from Answer_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Ans_master> getAllList() {
    final String _sql = "select * from Answer_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfAnswerId = _cursor.getColumnIndexOrThrow("Answer_id");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id_ref");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("Answer_text");
      final int _cursorIndexOfAnswerDateTime = _cursor.getColumnIndexOrThrow("Answer_date_time");
      final int _cursorIndexOfAnswerSequence = _cursor.getColumnIndexOrThrow("Answer_sequence");
      // The list is presized to the cursor's row count.
      final List<Ans_master> _result = new ArrayList<Ans_master>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ans_master _item;
        _item = new Ans_master();
        final long _tmpAnswer_id;
        _tmpAnswer_id = _cursor.getLong(_cursorIndexOfAnswerId);
        _item.setAnswer_id(_tmpAnswer_id);
        final String _tmpQuestion_id;
        _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswer_text;
        // A NULL Answer_text comes back as null. QuestionDairy treats that as an unanswered entry.
        _tmpAnswer_text = _cursor.getString(_cursorIndexOfAnswerText);
        _item.setAnswer_text(_tmpAnswer_text);
        final long _tmpAnswer_date_time;
        _tmpAnswer_date_time = _cursor.getLong(_cursorIndexOfAnswerDateTime);
        _item.setAnswer_date_time(_tmpAnswer_date_time);
        final int _tmpAnswerSequence;
        _tmpAnswerSequence = _cursor.getInt(_cursorIndexOfAnswerSequence);
        _item.setAnswerSequence(_tmpAnswerSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
