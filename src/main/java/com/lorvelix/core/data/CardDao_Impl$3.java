/*
 * Room update adapter that rewrites every column of one card row, matched by id; OR ABORT makes a
 * constraint conflict fail the statement.
 */
package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CardDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Card> {
  public CardDao_Impl$3(RoomDatabase database) {
    super(database);
  }

  public String createQuery() {
    // Twelve SET placeholders in column order, plus a thirteenth for the WHERE id.
    return "UPDATE OR ABORT `card` SET `id` = ?,`name` = ?,`title` = ?,`status_text` = ?,`due_date_title` = ?,`due_date_time` = ?,`overdue_text` = ?,`illustration_type` = ?,`bundle_id` = ?,`bundle_plan_id` = ?,`bundle_plan_name` = ?,`card_analytics_id` = ? WHERE `id` = ?";
  }

  public void bind(SupportSQLiteStatement statement, Card card) {
    statement.bindLong(1, card.databaseId);
    // Only placeholders 4 to 7 have a branch that binds NULL for a null field; the other text
    // placeholders go to bindString directly.
    statement.bindString(2, card.name);
    statement.bindString(3, card.title);
    if (card.statusText == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, card.statusText);
    }
    if (card.dueDateTitle == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, card.dueDateTitle);
    }
    if (card.dueDateTime == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, card.dueDateTime);
    }
    if (card.overdueText == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, card.overdueText);
    }
    statement.bindLong(8, card.illustrationType);
    statement.bindLong(9, card.bundleId);
    statement.bindString(10, card.bundlePlanId);
    statement.bindString(11, card.bundlePlanName);
    statement.bindString(12, card.taskCardAnalyticsId);
    // Position 13 is the WHERE key and gets the same databaseId as position 1, so the id is set to
    // itself; a card with databaseId 7 updates row 7.
    statement.bindLong(13, card.databaseId);
  }
}
