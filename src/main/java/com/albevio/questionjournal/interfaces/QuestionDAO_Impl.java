/*
 * Maps Que_Master objects to and from rows of the Question_master table through a RoomDatabase.
 * Inserts and updates go through adapters that bind each field to a numbered parameter and turn
 * the two nullable Boolean flags into 1, 0 or NULL. Reads walk a Cursor and turn those columns
 * back into Booleans. Every write wraps its statement between beginTransaction and endTransaction
 * and marks success only after the statement runs, so a thrown exception rolls the write back.
 * getRandomQuestion draws only default rows whose isAsked is 0, while update and updateDefault
 * each reset isAsked for one of the two groups.
 */
package com.albevio.questionjournal.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albevio.questionjournal.model.Que_Master;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDAO_Impl implements QuestionDAO {
  // Database that supplies every statement, query and transaction used below.
  private final RoomDatabase __db;

  // Used by both insertQuestion overloads; its SQL uses OR ABORT, so a row whose question_id
  // already exists makes the insert fail with a constraint error instead of replacing the stored
  // row.
  private final EntityInsertionAdapter<Que_Master> __insertionAdapterOfQue_Master;

  private final EntityDeletionOrUpdateAdapter<Que_Master> __updateAdapterOfQue_Master;

  // Each shared statement is compiled once and reused, so every caller must acquire it and hand it
  // back with release, as the methods below do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNonDefault;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefault;

  public QuestionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQue_Master = new EntityInsertionAdapter<Que_Master>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Question_master`(`question_id`,`Question_text`,`isDefault`,`isAsked`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Que_Master value) {
        // Parameters are numbered from 1 in the column order listed in the INSERT, and each null
        // field is bound as SQL NULL rather than skipped.
        if (value.getQuestion_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestion_id());
        }
        if (value.getQuestion_text() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion_text());
        }
        final Integer _tmp;
        // A Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays NULL,
        // so all three states survive a round trip through getQuestionList.
        if(value.getIsDefault() == null) {_tmp = null;} else {_tmp = value.getIsDefault() ? 1 : 0;}
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if(value.getIsAsked() == null) {_tmp_1 = null;} else {_tmp_1 = value.getIsAsked() ? 1 : 0;}
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
      }
    };
    // Binds the four SET columns the same way as the insert, then binds the id again as parameter
    // 5 for the WHERE clause; the row changed is the one whose key equals the object's own id, so
    // this cannot move a question to a new id.
    this.__updateAdapterOfQue_Master = new EntityDeletionOrUpdateAdapter<Que_Master>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Question_master` SET `question_id` = ?,`Question_text` = ?,`isDefault` = ?,`isAsked` = ? WHERE `question_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Que_Master value) {
        if (value.getQuestion_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestion_id());
        }
        if (value.getQuestion_text() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion_text());
        }
        final Integer _tmp;
        if(value.getIsDefault() == null) {_tmp = null;} else {_tmp = value.getIsDefault() ? 1 : 0;}
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if(value.getIsAsked() == null) {_tmp_1 = null;} else {_tmp_1 = value.getIsAsked() ? 1 : 0;}
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getQuestion_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestion_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllNonDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose isDefault is NULL are kept, because NULL = 0 is not true in SQL.
        final String _query = "delete from question_master where isDefault = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears isAsked on the non-default rows only.
        final String _query = "update question_master set isAsked = 0 where isDefault = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Counterpart of the statement above: it resets isAsked only on default rows, which puts
        // them back into the pool read by getRandomQuestion.
        final String _query = "update question_master set isAsked = 0 where isDefault = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertQuestion(final Que_Master que_master) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQue_Master.insert(que_master);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertQuestion(final List<Que_Master> que_master) {
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a single duplicate id aborts and rolls
      // back every row of the batch, not just the failing one.
      __insertionAdapterOfQue_Master.insert(que_master);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuestion(final Que_Master que) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here; an object whose
      // id matches no row changes nothing and raises no error.
      __updateAdapterOfQue_Master.handle(que);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAllNonDefault() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNonDefault.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed: for example, three non-default
      // rows give 3 and an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release sits in the finally block after endTransaction, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteAllNonDefault.release(_stmt);
    }
  }

  @Override
  public int update() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // The count covers every non-default row the WHERE clause matches, including rows whose
      // isAsked was already 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateDefault() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefault.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDefault.release(_stmt);
    }
  }

  @Override
  public List<Que_Master> getQuestionList() {
    final String _sql = "select * from Question_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow fails
      // at once if the result lacks one of these columns.
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfQuestionText = _cursor.getColumnIndexOrThrow("Question_text");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsAsked = _cursor.getColumnIndexOrThrow("isAsked");
      // The list is presized from the row count, so an empty table yields an empty list, never
      // null.
      final List<Que_Master> _result = new ArrayList<Que_Master>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Que_Master _item;
        _item = new Que_Master();
        final String _tmpQuestion_id;
        _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpQuestion_text;
        _tmpQuestion_text = _cursor.getString(_cursorIndexOfQuestionText);
        _item.setQuestion_text(_tmpQuestion_text);
        final Boolean _tmpIsDefault;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        // Any nonzero integer reads back as true, so a stored 2 becomes true, and a NULL column
        // becomes a null Boolean rather than false.
        _tmpIsDefault = _tmp == null ? null : _tmp != 0;
        _item.setIsDefault(_tmpIsDefault);
        final Boolean _tmpIsAsked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAsked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAsked);
        }
        _tmpIsAsked = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setIsAsked(_tmpIsAsked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Que_Master getRandomQuestion() {
    // Only default questions that are not yet asked qualify, and rows with NULL in either flag are
    // excluded; ordering by random() with LIMIT 1 picks one of the qualifying rows at random on
    // each call.
    final String _sql = "select * from Question_master WHERE isDefault = 1 and isAsked = 0 ORDER BY random() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("question_id");
      final int _cursorIndexOfQuestionText = _cursor.getColumnIndexOrThrow("Question_text");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final int _cursorIndexOfIsAsked = _cursor.getColumnIndexOrThrow("isAsked");
      final Que_Master _result;
      // With no eligible row, for example once every default question has isAsked = 1, the cursor
      // is empty and null is returned; this repeats until updateDefault clears the flags.
      if(_cursor.moveToFirst()) {
        _result = new Que_Master();
        final String _tmpQuestion_id;
        _tmpQuestion_id = _cursor.getString(_cursorIndexOfQuestionId);
        _result.setQuestion_id(_tmpQuestion_id);
        final String _tmpQuestion_text;
        _tmpQuestion_text = _cursor.getString(_cursorIndexOfQuestionText);
        _result.setQuestion_text(_tmpQuestion_text);
        final Boolean _tmpIsDefault;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        _tmpIsDefault = _tmp == null ? null : _tmp != 0;
        _result.setIsDefault(_tmpIsDefault);
        final Boolean _tmpIsAsked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAsked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAsked);
        }
        _tmpIsAsked = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setIsAsked(_tmpIsAsked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(final String questionId) {
    // question_id is the primary key, so this returns 1 when the id exists and 0 otherwise; a null
    // id is bound as NULL, which equals nothing in SQL, and gives 0.
    final String _sql = "select count(Question_master.question_id) from Question_master where Question_master.question_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query yields one row, so the else branch only guards against an empty cursor.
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
  public int getLastId() {
    // Ids are stored as text, so they are cast to integers before the maximum is taken: this ranks
    // 10 above 9, whereas a text comparison would put "9" first. Only default rows are considered.
    final String _sql = "select max(cast(question_id as int)) maxQue from question_master \n"
            + "where isDefault = 1";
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
}
