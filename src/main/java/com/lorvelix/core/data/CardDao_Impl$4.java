/*
 * Reusable shared statement with no bind arguments that deletes every row of the card table.
 */
package com.lorvelix.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CardDao_Impl$4 extends SharedSQLiteStatement {
  public CardDao_Impl$4(RoomDatabase database) {
    super(database);
  }

  public String createQuery() {
    return "DELETE FROM card";
  }
}
