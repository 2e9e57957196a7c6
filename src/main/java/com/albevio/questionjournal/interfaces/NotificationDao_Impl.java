/*
 * Maps NotificationModel objects to rows of Notification_table and back, on a RoomDatabase passed
 * to the constructor. The constructor prepares reusable statements for insert, delete, update and
 * trimming the table. Each write method runs its one statement in its own transaction and returns
 * either the new row id or a count of affected rows. getAllNotification reads the whole table
 * newest first through a cursor that it closes in finally.
 */
package com.albevio.questionjournal.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albevio.questionjournal.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationModel;

  private final SharedSQLiteStatement __preparedStmtOfIsdeleted;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationModel = new EntityInsertionAdapter<NotificationModel>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so Noti_Id is a string bound exactly as given and the caller
        // supplies it. Inserting an id that violates a constraint aborts with an error instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `Notification_table`(`Noti_Id`,`Type`,`Json`,`dateTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        // A null id or null JSON is bound as an explicit SQL NULL, while Type and dateTime are
        // bound as numbers.
        if (value.getNoti_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNoti_Id());
        }
        stmt.bindLong(2, value.getType());
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
        stmt.bindLong(4, value.getDateTime());
      }
    };
    this.__deletionAdapterOfNotificationModel = new EntityDeletionOrUpdateAdapter<NotificationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notification_table` WHERE `Noti_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        if (value.getNoti_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNoti_Id());
        }
      }
    };
    this.__updateAdapterOfNotificationModel = new EntityDeletionOrUpdateAdapter<NotificationModel>(__db) {
      @Override
      public String createQuery() {
        // The same getter fills both the SET key and the WHERE key, so the key never changes. A
        // null id binds NULL to the WHERE clause, which matches no row, so update returns 0.
        return "UPDATE OR ABORT `Notification_table` SET `Noti_Id` = ?,`Type` = ?,`Json` = ?,`dateTime` = ? WHERE `Noti_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        if (value.getNoti_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNoti_Id());
        }
        stmt.bindLong(2, value.getType());
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
        stmt.bindLong(4, value.getDateTime());
        if (value.getNoti_Id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoti_Id());
        }
      }
    };
    // Keeps the 20 rows with the latest datetime and deletes the rest: with 25 rows it deletes 5,
    // and with 20 or fewer it deletes none. SQLite column names ignore case, so Noti_id and
    // datetime refer to Noti_Id and dateTime. Rows sharing the datetime at the cutoff are not
    // ordered further by the query.
    this.__preparedStmtOfIsdeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Notification_table \n"
                + "where Noti_id not in ( select Noti_id from Notification_table order by datetime desc limit 20 );";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NotificationModel notification) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotificationModel.insertAndReturnId(notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final NotificationModel notification) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows its statement changed: 1 when a row with this id existed and
      // 0 when none did. _total carries that count out of the transaction.
      _total +=__deletionAdapterOfNotificationModel.handle(notification);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationModel notification) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNotificationModel.handle(notification);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int Isdeleted() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfIsdeleted.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows the trim removed, for example 5 for a 25-row table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the compiled statement can be reused by
      // the next call.
      __preparedStmtOfIsdeleted.release(_stmt);
    }
  }

  @Override
  public List<NotificationModel> getAllNotification() {
    final String _sql = "select * from Notification_table order by datetime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNotiId = _cursor.getColumnIndexOrThrow("Noti_Id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfJson = _cursor.getColumnIndexOrThrow("Json");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
      // Rows come newest first by dateTime, and an empty table gives an empty list. A NULL Noti_Id
      // or Json column reads back as null.
      final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationModel _item;
        _item = new NotificationModel();
        final String _tmpNoti_Id;
        _tmpNoti_Id = _cursor.getString(_cursorIndexOfNotiId);
        _item.setNoti_Id(_tmpNoti_Id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _item.setJson(_tmpJson);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
