#!/usr/bin/env python3
"""Builds src/main/assets/QuestionJournal.db from scripts/QuestionJournal.sql and the default questions
of scripts/default_questions.txt (line n has id n; the stand-in server posts the same list as its
official questions, with the same ids)."""
import os
import sqlite3

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(root, "src", "main", "assets", "QuestionJournal.db")
with open(os.path.join(root, "scripts", "QuestionJournal.sql"), encoding="utf-8") as f:
    sql = f.read()
with open(os.path.join(root, "scripts", "default_questions.txt"), encoding="utf-8") as f:
    questions = [q.strip() for q in f if q.strip()]
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.executescript(sql)
# Default journal questions: numeric ids, isDefault = 1, not yet asked.
db.executemany("INSERT INTO `Question_master` (`question_id`, `Question_text`, `isDefault`, `isAsked`) VALUES (?, ?, 1, 0)",
               [(str(i), q) for i, q in enumerate(questions, 1)])
db.commit()
db.close()
