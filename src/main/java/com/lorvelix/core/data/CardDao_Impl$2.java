/*
 * Room delete adapter that removes one card row: bind puts the card's databaseId into the single
 * id placeholder, so a card with id 7 deletes row 7.
 */
package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class CardDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Card> {
  public CardDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  public String createQuery() {
    return "DELETE FROM `card` WHERE `id` = ?";
  }

  public void bind(SupportSQLiteStatement statement, Card card) {
    statement.bindLong(1, card.databaseId);
  }
}
