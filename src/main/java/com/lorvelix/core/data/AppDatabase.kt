/*
 * Room database over the bundle, step and card tables; ProtoBytes columns go through Converters,
 * and each abstract getter yields one table's DAO.
 */
package com.lorvelix.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The Room database for this app
 */
@Database(entities = [Bundle::class, Step::class, Card::class], version = 10, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
  abstract fun getBundleDao(): BundleDao

  abstract fun getStepDao(): StepDao

  abstract fun getCardDao(): CardDao
}
