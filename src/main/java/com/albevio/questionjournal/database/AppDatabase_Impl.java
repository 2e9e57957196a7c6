/*
 * Backs AppDatabase with a RoomOpenHelper whose delegate creates, drops and checks the four tables
 * of schema version 4, and Room opens the file through it. A new file gets the full schema from
 * createAllTables. An older file runs the migrations from AppDatabase, and then validateMigration
 * compares each table with the expected layout. The DAO getters create one DAO per database object
 * on first use and reuse it afterwards. clearAllTables empties every table in a single
 * transaction.
 */
package com.albevio.questionjournal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.albevio.questionjournal.interfaces.AnswerDAO;
import com.albevio.questionjournal.interfaces.AnswerDAO_Impl;
import com.albevio.questionjournal.interfaces.AnswerImageDAO;
import com.albevio.questionjournal.interfaces.AnswerImageDAO_Impl;
import com.albevio.questionjournal.interfaces.DaoAccessDAO;
import com.albevio.questionjournal.interfaces.DaoAccessDAO_Impl;
import com.albevio.questionjournal.interfaces.NotificationDao;
import com.albevio.questionjournal.interfaces.NotificationDao_Impl;
import com.albevio.questionjournal.interfaces.QuestionDAO;
import com.albevio.questionjournal.interfaces.QuestionDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked null check in its getter sees an instance
  // fully built by another thread.
  private volatile QuestionDAO _questionDAO;

  private volatile AnswerDAO _answerDAO;

  private volatile AnswerImageDAO _answerImageDAO;

  private volatile DaoAccessDAO _daoAccessDAO;

  private volatile NotificationDao _notificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version, and it must equal the last migration target in AppDatabase, because
    // Room migrates an existing file up to this number.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Builds the version 4 schema in one step, so a new install never runs the migrations. Any
        // column change here needs a matching Migration for existing files and a matching entry in
        // validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question_master` (`question_id` TEXT NOT NULL, `Question_text` TEXT, `isDefault` INTEGER, `isAsked` INTEGER, PRIMARY KEY(`question_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Answer_master` (`Answer_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question_id_ref` TEXT, `Answer_text` TEXT, `Answer_date_time` INTEGER NOT NULL, `Answer_sequence` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Answer_image` (`Answer_image_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Answer_id_ref` INTEGER NOT NULL, `Answer_image_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification_table` (`Noti_Id` TEXT NOT NULL, `Type` INTEGER NOT NULL, `Json` TEXT, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`Noti_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps the schema hash under the fixed id 42. Each time the file opens,
        // RoomOpenHelper compares the stored value with the two hashes passed below and throws if
        // it matches neither.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d6224d0635cc624d03187c4aac8a6283\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the four data tables but leaves room_master_table alone. When Room rebuilds the
        // file instead of migrating it, createAllTables runs after this.
        _db.execSQL("DROP TABLE IF EXISTS `Question_master`");
        _db.execSQL("DROP TABLE IF EXISTS `Answer_master`");
        _db.execSQL("DROP TABLE IF EXISTS `Answer_image`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, after createAllTables. mCallbacks is null when
        // the builder registered no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection for the RoomDatabase base class and sets up change tracking before
        // user callbacks run, so a callback that queries finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, NOT NULL flag and position in the primary key (0
        // if not in it), so question_id at position 1 is the only key column. TableInfo.read then
        // loads the same facts from the file for comparison.
        final HashMap<String, TableInfo.Column> _columnsQuestionMaster = new HashMap<String, TableInfo.Column>(4);
        _columnsQuestionMaster.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 1));
        _columnsQuestionMaster.put("Question_text", new TableInfo.Column("Question_text", "TEXT", false, 0));
        _columnsQuestionMaster.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0));
        _columnsQuestionMaster.put("isAsked", new TableInfo.Column("isAsked", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionMaster = new TableInfo("Question_master", _columnsQuestionMaster, _foreignKeysQuestionMaster, _indicesQuestionMaster);
        final TableInfo _existingQuestionMaster = TableInfo.read(_db, "Question_master");
        // Any difference in columns, foreign keys or indices stops the open with an
        // IllegalStateException that prints both layouts. A migration that leaves a table even
        // slightly off therefore fails at once.
        if (! _infoQuestionMaster.equals(_existingQuestionMaster)) {
          throw new IllegalStateException("Migration didn't properly handle Question_master(com.albevio.questionjournal.model.Que_Master).\n"
                  + " Expected:\n" + _infoQuestionMaster + "\n"
                  + " Found:\n" + _existingQuestionMaster);
        }
        final HashMap<String, TableInfo.Column> _columnsAnswerMaster = new HashMap<String, TableInfo.Column>(5);
        // Answer_id is NOT NULL and key position 1, matching the INTEGER PRIMARY KEY column in
        // createAllTables.
        _columnsAnswerMaster.put("Answer_id", new TableInfo.Column("Answer_id", "INTEGER", true, 1));
        _columnsAnswerMaster.put("question_id_ref", new TableInfo.Column("question_id_ref", "TEXT", false, 0));
        _columnsAnswerMaster.put("Answer_text", new TableInfo.Column("Answer_text", "TEXT", false, 0));
        _columnsAnswerMaster.put("Answer_date_time", new TableInfo.Column("Answer_date_time", "INTEGER", true, 0));
        _columnsAnswerMaster.put("Answer_sequence", new TableInfo.Column("Answer_sequence", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerMaster = new TableInfo("Answer_master", _columnsAnswerMaster, _foreignKeysAnswerMaster, _indicesAnswerMaster);
        final TableInfo _existingAnswerMaster = TableInfo.read(_db, "Answer_master");
        if (! _infoAnswerMaster.equals(_existingAnswerMaster)) {
          throw new IllegalStateException("Migration didn't properly handle Answer_master(com.albevio.questionjournal.model.Ans_master).\n"
                  + " Expected:\n" + _infoAnswerMaster + "\n"
                  + " Found:\n" + _existingAnswerMaster);
        }
        final HashMap<String, TableInfo.Column> _columnsAnswerImage = new HashMap<String, TableInfo.Column>(3);
        _columnsAnswerImage.put("Answer_image_id", new TableInfo.Column("Answer_image_id", "INTEGER", true, 1));
        _columnsAnswerImage.put("Answer_id_ref", new TableInfo.Column("Answer_id_ref", "INTEGER", true, 0));
        _columnsAnswerImage.put("Answer_image_name", new TableInfo.Column("Answer_image_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerImage = new TableInfo("Answer_image", _columnsAnswerImage, _foreignKeysAnswerImage, _indicesAnswerImage);
        final TableInfo _existingAnswerImage = TableInfo.read(_db, "Answer_image");
        if (! _infoAnswerImage.equals(_existingAnswerImage)) {
          throw new IllegalStateException("Migration didn't properly handle Answer_image(com.albevio.questionjournal.model.Ans_Image).\n"
                  + " Expected:\n" + _infoAnswerImage + "\n"
                  + " Found:\n" + _existingAnswerImage);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(4);
        // Must agree with MIGRATION_3_4 in AppDatabase: Noti_Id is the single key column, and Json
        // is the only column allowed to hold null.
        _columnsNotificationTable.put("Noti_Id", new TableInfo.Column("Noti_Id", "TEXT", true, 1));
        _columnsNotificationTable.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0));
        _columnsNotificationTable.put("Json", new TableInfo.Column("Json", "TEXT", false, 0));
        _columnsNotificationTable.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("Notification_table", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "Notification_table");
        if (! _infoNotificationTable.equals(_existingNotificationTable)) {
          throw new IllegalStateException("Migration didn't properly handle Notification_table(com.albevio.questionjournal.model.NotificationModel).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
      }
    }, "d6224d0635cc624d03187c4aac8a6283", "0b914401648fe9c4242ae6935ff0b61a");
    // Passes the file name from the builder and the callback above to the configured factory,
    // which builds the helper that actually opens SQLite.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the four tables whose writes are reported to observers; a table left out would change
    // without notifying queries that watch it.
    return new InvalidationTracker(this, "Question_master","Answer_master","Answer_image","Notification_table");
  }

  @Override
  public void clearAllTables() {
    // Returns at once when allowMainThreadQueries was set, as getAppDatabase does; otherwise a
    // call from the main thread throws IllegalStateException.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. If one fails, setTransactionSuccessful is never
      // reached, so endTransaction rolls back and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Question_master`");
      _db.execSQL("DELETE FROM `Answer_master`");
      _db.execSQL("DELETE FROM `Answer_image`");
      _db.execSQL("DELETE FROM `Notification_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint copies pending pages into the main
      // file. VACUUM runs only when no outer transaction is still open, because SQLite rejects
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QuestionDAO questionDAO() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The null test is
    // repeated inside the lock so that two threads racing here still create only one
    // QuestionDAO_Impl.
    if (_questionDAO != null) {
      return _questionDAO;
    } else {
      synchronized(this) {
        if(_questionDAO == null) {
          _questionDAO = new QuestionDAO_Impl(this);
        }
        return _questionDAO;
      }
    }
  }

  @Override
  public AnswerDAO answerDAO() {
    // Same lazy single-instance pattern as questionDAO, for AnswerDAO_Impl.
    if (_answerDAO != null) {
      return _answerDAO;
    } else {
      synchronized(this) {
        if(_answerDAO == null) {
          _answerDAO = new AnswerDAO_Impl(this);
        }
        return _answerDAO;
      }
    }
  }

  @Override
  public AnswerImageDAO answerImageDAO() {
    if (_answerImageDAO != null) {
      return _answerImageDAO;
    } else {
      synchronized(this) {
        if(_answerImageDAO == null) {
          _answerImageDAO = new AnswerImageDAO_Impl(this);
        }
        return _answerImageDAO;
      }
    }
  }

  @Override
  public DaoAccessDAO accessDAO() {
    if (_daoAccessDAO != null) {
      return _daoAccessDAO;
    } else {
      synchronized(this) {
        if(_daoAccessDAO == null) {
          _daoAccessDAO = new DaoAccessDAO_Impl(this);
        }
        return _daoAccessDAO;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // Every DAO getter locks on this same object, so first calls to different getters wait for
    // each other, but each lock is taken only until its DAO exists.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
