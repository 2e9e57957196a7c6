-- Seed of src/main/assets/QuestionJournal.db, the database that DatabaseCopier copies before Room
-- first opens it. Tables, schema version and identity hash are those of AppDatabase_Impl.
-- Build: python3 scripts/make_question_db.py
PRAGMA user_version = 4;

CREATE TABLE IF NOT EXISTS `Question_master` (`question_id` TEXT NOT NULL, `Question_text` TEXT, `isDefault` INTEGER, `isAsked` INTEGER, PRIMARY KEY(`question_id`));
CREATE TABLE IF NOT EXISTS `Answer_master` (`Answer_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question_id_ref` TEXT, `Answer_text` TEXT, `Answer_date_time` INTEGER NOT NULL, `Answer_sequence` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `Answer_image` (`Answer_image_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Answer_id_ref` INTEGER NOT NULL, `Answer_image_name` TEXT);
CREATE TABLE IF NOT EXISTS `Notification_table` (`Noti_Id` TEXT NOT NULL, `Type` INTEGER NOT NULL, `Json` TEXT, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`Noti_Id`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6224d0635cc624d03187c4aac8a6283');
