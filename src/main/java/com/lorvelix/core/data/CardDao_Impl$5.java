/*
 * Room insertion adapter for the card table using plain INSERT, which in SQLite fails the
 * statement on a constraint conflict; bind copies one Card into the twelve placeholders.
 */
package com.lorvelix.core.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CardDao_Impl$5 extends EntityInsertionAdapter<Card> {
  public CardDao_Impl$5(RoomDatabase database) {
    super(database);
  }

  public String createQuery() {
    // nullif(?, 0) stores NULL instead of 0 in id, so a Card whose databaseId is 0 is inserted
    // with a NULL id, while any other value is written as given.
    return "INSERT INTO `card` (`id`,`name`,`title`,`status_text`,`due_date_title`,`due_date_time`,`overdue_text`,`illustration_type`,`bundle_id`,`bundle_plan_id`,`bundle_plan_name`,`card_analytics_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  public void bind(SupportSQLiteStatement statement, Card card) {
    statement.bindLong(1, card.databaseId);
    // Each nullable text field binds NULL when null and its string otherwise; positions 2 to 7 and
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

    // illustrationType and bundleId are numeric and bound without a null branch.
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
