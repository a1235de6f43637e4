package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes one card, matching on the id column only.
 */
class CardDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Card> {
  public CardDao_Impl$2(RoomDatabase database) {
    super(database, 0);
  }

  public String c() {
    return "DELETE FROM `card` WHERE `id` = ?";
  }
}
