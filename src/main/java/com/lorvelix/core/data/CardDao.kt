package com.lorvelix.core.data

import androidx.room.Dao
import androidx.room.Query

/** The DAO for the Room database containing Cards */
@Dao
abstract class CardDao : BaseDao<Card> {
  @Query("DELETE FROM ${Table.TABLE_CARDS}") abstract suspend fun deleteAllCards()

  /**
   * When the table is empty, Room returns an empty list rather than null.
   */
  @Query("SELECT * FROM ${Table.TABLE_CARDS}") abstract suspend fun getAllCards(): List<Card>?
}
