package com.lorvelix.core.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/** Generic DAO interface with base operations. */
@Dao
interface
/**
 * Every entity DAO extends this, so each gets the same ABORT-on-conflict insert.
 */
BaseDao<T> {
  // Inserts a single object, failing on conflict, and returns its row id.
  @Insert(onConflict = OnConflictStrategy.ABORT)
  suspend fun insert(obj: T): Long
}
