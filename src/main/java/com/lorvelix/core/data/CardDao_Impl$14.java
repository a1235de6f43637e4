/*
 * Maps the result of the DAO's card query into a list of Card objects. call runs the acquired
 * RoomSQLiteQuery on the DAO's database and resolves each column index by name once. It then reads
 * the cursor row by row, turning SQL NULL into Java null for the text columns. The cursor and the
 * pooled query are both released when the call ends, whether it returns or throws.
 */
package com.lorvelix.core.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CardDao_Impl$14 implements Callable<List<Card>> {
  /**
   * dao supplies the database; query is the pooled statement built by getAllCards, and this
   * callable releases it.
   */
  public final CardDao_Impl dao;
  public final RoomSQLiteQuery query;

  public CardDao_Impl$14(CardDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  public List<Card> call() throws Exception {
    RoomDatabase db = this.dao.__db;
    RoomSQLiteQuery query = this.query;
    Cursor cursor = DBUtil.query(db, query, false);

    try {
      // Indices are looked up by column name, so the column order of SELECT * does not matter; a
      // missing column throws before any row is read.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int statusTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_text");
      int dueDateTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due_date_title");
      int dueDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due_date_time");
      int overdueTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overdue_text");
      int illustrationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "illustration_type");
      int bundleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bundle_id");
      int bundlePlanIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bundle_plan_id");
      int bundlePlanNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bundle_plan_name");
      int analyticsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_analytics_id");
      // Sized to the row count up front; an empty result skips the loop body and returns an empty
      // list.
      ArrayList cards = new ArrayList(cursor.getCount());

      // Each pass moves to the next row; when none is left the finished list is returned, and the
      // finally block still closes the cursor.
      while(true) {
        if (!cursor.moveToNext()) {
          return cards;
        }

        long id = cursor.getLong(idIndex);
        String name;
        // Each nullable text column is checked with isNull first and mapped to null, else read as
        // a string; the same pattern repeats for every text field below.
        if (cursor.isNull(nameIndex)) {
          name = null;
        } else {
          name = cursor.getString(nameIndex);
        }

        String title;
        if (cursor.isNull(titleIndex)) {
          title = null;
        } else {
          title = cursor.getString(titleIndex);
        }

        String statusText;
        if (cursor.isNull(statusTextIndex)) {
          statusText = null;
        } else {
          statusText = cursor.getString(statusTextIndex);
        }

        String dueDateTitle;
        if (cursor.isNull(dueDateTitleIndex)) {
          dueDateTitle = null;
        } else {
          dueDateTitle = cursor.getString(dueDateTitleIndex);
        }

        String dueDateTime;
        if (cursor.isNull(dueDateTimeIndex)) {
          dueDateTime = null;
        } else {
          dueDateTime = cursor.getString(dueDateTimeIndex);
        }

        String overdueText;
        if (cursor.isNull(overdueTextIndex)) {
          overdueText = null;
        } else {
          overdueText = cursor.getString(overdueTextIndex);
        }

        // Numeric columns are read without a null check.
        int illustrationType = cursor.getInt(illustrationTypeIndex);
        long bundleId = cursor.getLong(bundleIdIndex);
        String bundlePlanId;
        if (cursor.isNull(bundlePlanIdIndex)) {
          bundlePlanId = null;
        } else {
          bundlePlanId = cursor.getString(bundlePlanIdIndex);
        }

        String bundlePlanName;
        if (cursor.isNull(bundlePlanNameIndex)) {
          bundlePlanName = null;
        } else {
          bundlePlanName = cursor.getString(bundlePlanNameIndex);
        }

        String analyticsId;
        if (cursor.isNull(analyticsIdIndex)) {
          analyticsId = null;
        } else {
          analyticsId = cursor.getString(analyticsIdIndex);
        }

        // Arguments follow the table's column order, with id first and the analytics id last.
        Card card = new Card(id, name, title, statusText, dueDateTitle, dueDateTime, overdueText, illustrationType, bundleId, bundlePlanId, bundlePlanName, analyticsId);
        cards.add(card);
      }
    } finally {
      // In finally so the cursor is closed and release() runs even if mapping a row throws.
      cursor.close();
      this.query.release();
    }
  }
}
