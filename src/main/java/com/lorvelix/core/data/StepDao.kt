package com.lorvelix.core.data

import androidx.room.Dao
import androidx.room.Query

@Dao
public abstract class StepDao : BaseDao<Step> {
  @Query("DELETE FROM ${Table.TABLE_STEPS}") public abstract suspend fun deleteAllSteps()

  /**
   * Steps come in id order, the order they were inserted. An unknown bundleId gives an empty list.
   */
  @Query(
    """
      SELECT * FROM ${Table.TABLE_STEPS}
      WHERE ${Step.Column.BUNDLE_ID} = :bundleId ORDER BY id
      """
  )
  public abstract suspend fun getStepsForBundle(bundleId: Long): List<Step>

  @Query("SELECT * FROM ${Table.TABLE_STEPS} WHERE id = :databaseId")
  public abstract suspend fun getStepById(databaseId: Long): Step?
}
