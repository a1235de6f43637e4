/*
 * Room insertion adapter for the card table: createQuery supplies an INSERT OR ABORT statement
 * over twelve columns, and bind fills its placeholders from one Card in the same column order
 * before Room executes it.
 */
package com.lorvelix.core.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CardDao_Impl$1 extends EntityInsertionAdapter<Card> {
  public CardDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  /**
   * OR ABORT makes a constraint conflict fail this statement instead of replacing the row;
   * nullif(?, 0) turns an id of 0 into NULL, so a Card with databaseId 0 is written with a NULL
   * id.
   */
  public String createQuery() {
    return "INSERT OR ABORT INTO `card` (`id`,`name`,`title`,`status_text`,`due_date_title`,`due_date_time`,`overdue_text`,`illustration_type`,`bundle_id`,`bundle_plan_id`,`bundle_plan_name`,`card_analytics_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  public void bind(SupportSQLiteStatement statement, Card card) {
    statement.bindLong(1, card.databaseId);
    // Each nullable text field binds NULL when null and bindString otherwise; positions 2 to 7 and
    // 10 to 12 follow this pattern.
    if (card.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, card.name);
    }

    if (card.title == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, card.title);
    }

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

    // illustrationType and bundleId are bound as numbers with no null branch.
    statement.bindLong(8, card.illustrationType);
    statement.bindLong(9, card.bundleId);
    if (card.bundlePlanId == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, card.bundlePlanId);
    }

    if (card.bundlePlanName == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, card.bundlePlanName);
    }

    if (card.taskCardAnalyticsId == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, card.taskCardAnalyticsId);
    }

  }
}
