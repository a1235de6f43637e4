package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds all twelve columns plus a thirteenth value for WHERE id. OR ABORT fails on a conflict.
 */
class CardDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Card> {
  public CardDao_Impl$3(RoomDatabase database) {
    super(database, 0);
  }

  public String c() {
    return "UPDATE OR ABORT `card` SET `id` = ?,`name` = ?,`title` = ?,`status_text` = ?,`due_date_title` = ?,`due_date_time` = ?,`overdue_text` = ?,`illustration_type` = ?,`bundle_id` = ?,`bundle_plan_id` = ?,`bundle_plan_name` = ?,`card_analytics_id` = ? WHERE `id` = ?";
  }
}
