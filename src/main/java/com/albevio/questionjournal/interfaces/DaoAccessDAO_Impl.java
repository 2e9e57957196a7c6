/*
 * Runs the two joined answer-and-question queries declared by DaoAccessDAO and turns cursor rows
 * into QuestionAnswer objects, each holding an Ans_master and a Que_Master. Both methods first
 * look up all nine column indexes by name. They then fill the answer part from the five
 * Answer_master columns and the question part from the four Question_master columns, leaving
 * either part null when all of its columns are NULL. The list method collects every row, while the
 * single-result method reads only the first. Each closes its cursor and releases its pooled query
 * before returning.
 */
package com.albevio.questionjournal.interfaces;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.albevio.questionjournal.model.Ans_master;
import com.albevio.questionjournal.model.Que_Master;
import com.albevio.questionjournal.model.QuestionAnswer;

import java.util.ArrayList;
import java.util.List;

public final class DaoAccessDAO_Impl implements DaoAccessDAO {
  private final RoomDatabase __db;

  public DaoAccessDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<QuestionAnswer> getAllQuestionAnswerList() {
    final String _sql = "SELECT a.*, q.* from Answer_master a\n"
            + "left JOIN Question_master q on a.question_id_ref=q.question_id ORDER BY Answer_sequence  DESC";
    // The second argument is the number of bind parameters, and this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by column name, so a column absent from the result makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfAnswerId = _cursor.getColumnIndexOrThrow("Answer_id");
      final int _cursorIndexOfQuestionIdRef = _cursor.getColumnIndexOrThrow("question_id_ref");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("Answer_text");
      final int _cursorIndexOfAnswerDateTime = _cursor.getColumnIndexOrThrow("Answer_date_time");
      final int _cursorIndexOfAnswerSequence = _cursor.getColumnIndexOrThrow("Answer_sequence");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfQuestionText = _cursor.getColumnIndexOrThrow("Question_text");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsAsked = _cursor.getColumnIndexOrThrow("isAsked");
      // The list keeps the query's descending Answer_sequence order: sequences 1, 3, 2 come back
      // as 3, 2, 1. An empty result gives an empty list.
      final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionAnswer _item;
        Ans_master _tmpAns_master;
        // The answer part is null only when all five answer columns are NULL. If any one of them
        // has a value, an Ans_master is built, and a NULL numeric column reads as 0 through
        // getLong or getInt.
        if (!(_cursor.isNull(_cursorIndexOfAnswerId) && _cursor.isNull(_cursorIndexOfQuestionIdRef) && _cursor.isNull(_cursorIndexOfAnswerText) && _cursor.isNull(_cursorIndexOfAnswerDateTime) && _cursor.isNull(_cursorIndexOfAnswerSequence))) {
          _tmpAns_master = new Ans_master();
          final long _tmpAnswer_id;
          _tmpAnswer_id = _cursor.getLong(_cursorIndexOfAnswerId);
          _tmpAns_master.setAnswer_id(_tmpAnswer_id);
          final String _tmpQuestion_id_ref;
          _tmpQuestion_id_ref = _cursor.getString(_cursorIndexOfQuestionIdRef);
          _tmpAns_master.setQuestion_id(_tmpQuestion_id_ref);
          final String _tmpAnswer_text;
          _tmpAnswer_text = _cursor.getString(_cursorIndexOfAnswerText);
          _tmpAns_master.setAnswer_text(_tmpAnswer_text);
          final long _tmpAnswer_date_time;
          _tmpAnswer_date_time = _cursor.getLong(_cursorIndexOfAnswerDateTime);
          _tmpAns_master.setAnswer_date_time(_tmpAnswer_date_time);
          final int _tmpAnswerSequence;
          _tmpAnswerSequence = _cursor.getInt(_cursorIndexOfAnswerSequence);
          _tmpAns_master.setAnswerSequence(_tmpAnswerSequence);
        }  else  {
          _tmpAns_master = null;
        }
        Que_Master _tmpQueMaster;
        // With the left join, an answer whose question_id_ref matches no question has NULL in all
        // four question columns. The question part is then null rather than an empty Que_Master.
        if (!(_cursor.isNull(_cursorIndexOfQuestionId) && _cursor.isNull(_cursorIndexOfQuestionText) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsAsked))) {
          _tmpQueMaster = new Que_Master();
          final String _tmpQuestion_id;
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
          _tmpQueMaster.setQuestion_id(_tmpQuestion_id);
          final String _tmpQuestion_text;
          _tmpQuestion_text = _cursor.getString(_cursorIndexOfQuestionText);
          _tmpQueMaster.setQuestion_text(_tmpQuestion_text);
          final Boolean _tmpIsDefault;
          final Integer _tmp;
          // isDefault is read as an integer: NULL stays a null Boolean, 0 becomes false, and any
          // other value, such as 1, becomes true.
          if (_cursor.isNull(_cursorIndexOfIsDefault)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          }
          _tmpIsDefault = _tmp == null ? null : _tmp != 0;
          _tmpQueMaster.setIsDefault(_tmpIsDefault);
          final Boolean _tmpIsAsked;
          final Integer _tmp_1;
          // isAsked gets the same NULL, 0 and nonzero mapping as isDefault.
          if (_cursor.isNull(_cursorIndexOfIsAsked)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAsked);
          }
          _tmpIsAsked = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpQueMaster.setIsAsked(_tmpIsAsked);
        }  else  {
          _tmpQueMaster = null;
        }
        // A QuestionAnswer is created for every row, even when both of its parts are null.
        _item = new QuestionAnswer();
        _item.setAns_master(_tmpAns_master);
        _item.setQueMaster(_tmpQueMaster);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestionAnswer getAllQuestionAnswerList(final String qId) {
    // The WHERE filter on q.question_id keeps only answers that joined to that question, so an
    // answer without a matching question is never returned here.
    final String _sql = "SELECT a.*,q.* from Answer_master a\n"
            + "            left JOIN Question_master q on a.question_id_ref=q.question_id\n"
            + "\t\twhere q.question_id =? ORDER BY Answer_sequence DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null qId binds NULL. Because q.question_id = NULL is never true in SQL, the query then
    // finds no rows and the method returns null.
    if (qId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, qId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnswerId = _cursor.getColumnIndexOrThrow("Answer_id");
      final int _cursorIndexOfQuestionIdRef = _cursor.getColumnIndexOrThrow("question_id_ref");
      final int _cursorIndexOfAnswerText = _cursor.getColumnIndexOrThrow("Answer_text");
      final int _cursorIndexOfAnswerDateTime = _cursor.getColumnIndexOrThrow("Answer_date_time");
      final int _cursorIndexOfAnswerSequence = _cursor.getColumnIndexOrThrow("Answer_sequence");
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfQuestionText = _cursor.getColumnIndexOrThrow("Question_text");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsAsked = _cursor.getColumnIndexOrThrow("isAsked");
      final QuestionAnswer _result;
      // Only the first row, the one with the highest Answer_sequence, is read, and any further
      // answers to the same question are skipped. An empty result returns null instead of a
      // QuestionAnswer.
      if(_cursor.moveToFirst()) {
        final Ans_master _tmpAns_master;
        // Uses the same all-NULL checks and integer-to-Boolean mapping as the list method.
        if (!(_cursor.isNull(_cursorIndexOfAnswerId) && _cursor.isNull(_cursorIndexOfQuestionIdRef) && _cursor.isNull(_cursorIndexOfAnswerText) && _cursor.isNull(_cursorIndexOfAnswerDateTime) && _cursor.isNull(_cursorIndexOfAnswerSequence))) {
          _tmpAns_master = new Ans_master();
          final long _tmpAnswer_id;
          _tmpAnswer_id = _cursor.getLong(_cursorIndexOfAnswerId);
          _tmpAns_master.setAnswer_id(_tmpAnswer_id);
          final String _tmpQuestion_id_ref;
          _tmpQuestion_id_ref = _cursor.getString(_cursorIndexOfQuestionIdRef);
          _tmpAns_master.setQuestion_id(_tmpQuestion_id_ref);
          final String _tmpAnswer_text;
          _tmpAnswer_text = _cursor.getString(_cursorIndexOfAnswerText);
          _tmpAns_master.setAnswer_text(_tmpAnswer_text);
          final long _tmpAnswer_date_time;
          _tmpAnswer_date_time = _cursor.getLong(_cursorIndexOfAnswerDateTime);
          _tmpAns_master.setAnswer_date_time(_tmpAnswer_date_time);
          final int _tmpAnswerSequence;
          _tmpAnswerSequence = _cursor.getInt(_cursorIndexOfAnswerSequence);
          _tmpAns_master.setAnswerSequence(_tmpAnswerSequence);
        }  else  {
          _tmpAns_master = null;
        }
        final Que_Master _tmpQueMaster;
        if (!(_cursor.isNull(_cursorIndexOfQuestionId) && _cursor.isNull(_cursorIndexOfQuestionText) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfIsAsked))) {
          _tmpQueMaster = new Que_Master();
          final String _tmpQuestion_id;
          _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
          _tmpQueMaster.setQuestion_id(_tmpQuestion_id);
          final String _tmpQuestion_text;
          _tmpQuestion_text = _cursor.getString(_cursorIndexOfQuestionText);
          _tmpQueMaster.setQuestion_text(_tmpQuestion_text);
          final Boolean _tmpIsDefault;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsDefault)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          }
          _tmpIsDefault = _tmp == null ? null : _tmp != 0;
          _tmpQueMaster.setIsDefault(_tmpIsDefault);
          final Boolean _tmpIsAsked;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsAsked)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAsked);
          }
          _tmpIsAsked = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpQueMaster.setIsAsked(_tmpIsAsked);
        }  else  {
          _tmpQueMaster = null;
        }
        _result = new QuestionAnswer();
        _result.setAns_master(_tmpAns_master);
        _result.setQueMaster(_tmpQueMaster);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed in finally, including when no row matched.
      _cursor.close();
      _statement.release();
    }
  }
}
