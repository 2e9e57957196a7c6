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

-- Default journal questions: numeric ids, isDefault = 1, not yet asked.
INSERT INTO `Question_master` (`question_id`, `Question_text`, `isDefault`, `isAsked`) VALUES
('1', 'What made you smile today?', 1, 0),
('2', 'Which moment of this week would you like to live again?', 1, 0),
('3', 'What is a skill you would like to learn this year, and why?', 1, 0),
('4', 'Describe a place where you feel calm.', 1, 0),
('5', 'What advice would you give to someone starting the job you do?', 1, 0),
('6', 'Which book, film or song changed the way you think?', 1, 0),
('7', 'What is something you have forgiven yourself for?', 1, 0),
('8', 'How do you recharge after a long day?', 1, 0),
('9', 'Who do you admire, and what do you admire about them?', 1, 0),
('10', 'What are you looking forward to this month?', 1, 0),
('11', 'Which of your habits would you like to change?', 1, 0),
('12', 'What does home mean to you?', 1, 0),
('13', 'What challenge taught you the most so far?', 1, 0),
('14', 'Write about a childhood memory that still makes you happy.', 1, 0),
('15', 'What would you do with one completely free day?', 1, 0),
('16', 'Which compliment do you remember most, and why?', 1, 0),
('17', 'What are three things you like about yourself?', 1, 0),
('18', 'When did you last step out of your comfort zone?', 1, 0),
('19', 'What does your ideal morning look like?', 1, 0),
('20', 'What is a goal you reached that once seemed impossible?', 1, 0),
('21', 'Which friendship are you most thankful for?', 1, 0),
('22', 'What would you like to be remembered for?', 1, 0),
('23', 'What small thing brought you comfort recently?', 1, 0),
('24', 'How have you grown in the last five years?', 1, 0),
('25', 'What is a risk you are glad you took?', 1, 0),
('26', 'Which values guide your decisions the most?', 1, 0),
('27', 'What is something new you tried recently, and how did it go?', 1, 0),
('28', 'What does a balanced life look like to you?', 1, 0),
('29', 'Which worry turned out to be smaller than you expected?', 1, 0),
('30', 'What are you curious about right now?', 1, 0),
('31', 'Describe a kindness a stranger showed you.', 1, 0),
('32', 'What would you tell yourself one year from now?', 1, 0),
('33', 'Which tradition matters most to you, and why?', 1, 0),
('34', 'What helps you stay focused when things get hard?', 1, 0),
('35', 'What is a simple pleasure you never get tired of?', 1, 0),
('36', 'Which mistake led you to something good?', 1, 0),
('37', 'How do you like to celebrate your successes?', 1, 0),
('38', 'What is one thing you want to do more often?', 1, 0),
('39', 'Who could you reach out to this week, and what would you say?', 1, 0),
('40', 'What does a perfect weekend look like for you?', 1, 0);
