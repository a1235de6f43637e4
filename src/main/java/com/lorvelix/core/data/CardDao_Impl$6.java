package com.lorvelix.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Plain UPDATE of all twelve columns. The thirteenth placeholder selects the row by id.
 */
class CardDao_Impl$6 extends EntityDeletionOrUpdateAdapter<Card> {
  public CardDao_Impl$6(RoomDatabase database) {
    super(database, 0);
  }

  public String c() {
    return "UPDATE `card` SET `id` = ?,`name` = ?,`title` = ?,`status_text` = ?,`due_date_title` = ?,`due_date_time` = ?,`overdue_text` = ?,`illustration_type` = ?,`bundle_id` = ?,`bundle_plan_id` = ?,`bundle_plan_name` = ?,`card_analytics_id` = ? WHERE `id` = ?";
  }
}
