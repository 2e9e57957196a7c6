/*
 * Maps Ans_Image objects to rows of the Answer_image table and back, on top of a RoomDatabase
 * passed to the constructor. The constructor builds one reusable statement holder for each write:
 * insert, delete by entity, update, delete by id and delete all. Each write method runs its one
 * statement in its own transaction, which is marked successful only after the statement returns,
 * so an exception ends it without committing. getAllImages reads the rows for one answer id
 * through a pooled query and a cursor that it closes before returning.
 */
package com.albevio.questionjournal.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albevio.questionjournal.model.Ans_Image;

import java.util.ArrayList;
import java.util.List;

public final class AnswerImageDAO_Impl implements AnswerImageDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAns_Image;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAns_Image;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAns_Image;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAnswerImg;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllImages;

  public AnswerImageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert binds the id through nullif(?, 0), so an Ans_Image whose id is 0 is stored with a
    // NULL id and the database assigns one. A nonzero id is inserted as given, and a constraint
    // conflict aborts the statement.
    this.__insertionAdapterOfAns_Image = new EntityInsertionAdapter<Ans_Image>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Answer_image`(`Answer_image_id`,`Answer_id_ref`,`Answer_image_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ans_Image value) {
        stmt.bindLong(1, value.getAnswer_image_id());
        stmt.bindLong(2, value.getAnswer_id());
        // A null image name is bound as an explicit SQL NULL rather than passed to bindString.
        if (value.getAnswer_image_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer_image_name());
        }
      }
    };
    this.__deletionAdapterOfAns_Image = new EntityDeletionOrUpdateAdapter<Ans_Image>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Answer_image` WHERE `Answer_image_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ans_Image value) {
        stmt.bindLong(1, value.getAnswer_image_id());
      }
    };
    // The same getter fills both the SET id and the WHERE id, so an update rewrites the other
    // columns of the row with that id and never moves it to another id. An id with no row changes
    // nothing.
    this.__updateAdapterOfAns_Image = new EntityDeletionOrUpdateAdapter<Ans_Image>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Answer_image` SET `Answer_image_id` = ?,`Answer_id_ref` = ?,`Answer_image_name` = ? WHERE `Answer_image_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ans_Image value) {
        stmt.bindLong(1, value.getAnswer_image_id());
        stmt.bindLong(2, value.getAnswer_id());
        if (value.getAnswer_image_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer_image_name());
        }
        stmt.bindLong(4, value.getAnswer_image_id());
      }
    };
    // Deletes by a raw id, for deleteAnswerImg callers that hold only the id and not an Ans_Image.
    this.__preparedStmtOfDeleteAnswerImg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Answer_image WHERE Answer_image_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Answer_image";
        return _query;
      }
    };
  }

  @Override
  public long insertAnswerImage(final Ans_Image answerimage) {
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id of the new row. It is returned only after the
      // transaction is marked successful, and endTransaction in finally then commits.
      long _result = __insertionAdapterOfAns_Image.insertAndReturnId(answerimage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnswerImage(final Ans_Image answerimage) {
    __db.beginTransaction();
    try {
      // Deletes the row whose Answer_image_id equals the object's id. An id with no row deletes
      // nothing, and the affected count is not returned.
      __deletionAdapterOfAns_Image.handle(answerimage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnswerImage(final Ans_Image answerimage) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAns_Image.handle(answerimage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnswerImg(final long ans_image_id) {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the next call can reuse the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnswerImg.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ans_image_id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAnswerImg.release(_stmt);
    }
  }

  @Override
  public void deleteAllImages() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllImages.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in Answer_image, across all answers at once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllImages.release(_stmt);
    }
  }

  @Override
  public List<Ans_Image> getAllImages(final long id) {
    // Filters on Answer_id_ref, so id is an answer id, not an image id. For example, id 7 returns
    // every image row whose Answer_id_ref is 7.
    final String _sql = "SELECT * from Answer_image WHERE Answer_id_ref=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAnswerImageId = _cursor.getColumnIndexOrThrow("Answer_image_id");
      final int _cursorIndexOfAnswerIdRef = _cursor.getColumnIndexOrThrow("Answer_id_ref");
      final int _cursorIndexOfAnswerImageName = _cursor.getColumnIndexOrThrow("Answer_image_name");
      // No matching rows give an empty list, not null. A NULL image name reads back as a null
      // string.
      final List<Ans_Image> _result = new ArrayList<Ans_Image>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ans_Image _item;
        _item = new Ans_Image();
        final long _tmpAnswer_image_id;
        _tmpAnswer_image_id = _cursor.getLong(_cursorIndexOfAnswerImageId);
        _item.setAnswer_image_id(_tmpAnswer_image_id);
        final long _tmpAnswer_id;
        _tmpAnswer_id = _cursor.getLong(_cursorIndexOfAnswerIdRef);
        _item.setAnswer_id(_tmpAnswer_id);
        final String _tmpAnswer_image_name;
        _tmpAnswer_image_name = _cursor.getString(_cursorIndexOfAnswerImageName);
        _item.setAnswer_image_name(_tmpAnswer_image_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally also happens when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
