#!/usr/bin/env python3
"""Builds src/main/assets/QuestionJournal.db from scripts/QuestionJournal.sql."""
import os
import sqlite3

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(root, "src", "main", "assets", "QuestionJournal.db")
with open(os.path.join(root, "scripts", "QuestionJournal.sql"), encoding="utf-8") as f:
    sql = f.read()
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.executescript(sql)
db.commit()
db.close()
