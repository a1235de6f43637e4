/*
 * DAO for the bundle table: bulk delete, lookups by name or id, and a transaction that writes a
 * bundle together with its card and steps. The transaction copies the card and each step with the
 * new bundle's row id, then inserts them through the DAOs passed in.
 */
package com.lorvelix.core.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
public abstract class BundleDao : BaseDao<Bundle> {
  /**
   * Cards and steps of the deleted bundles go too, through their cascading foreign keys.
   */
  @Query("DELETE FROM ${Table.TABLE_BUNDLES}") public abstract suspend fun deleteAllBundles()

  /**
   * If several bundles share a name, limit 1 returns one of them; no match gives null.
   */
  @Query("SELECT * FROM ${Table.TABLE_BUNDLES} WHERE ${Bundle.Column.NAME} = :name limit 1")
  public abstract suspend fun getBundleByName(name: String): Bundle?

  @Query("SELECT * FROM ${Table.TABLE_BUNDLES} WHERE id = :databaseId")
  public abstract suspend fun getBundleById(databaseId: Long): Bundle?

  @Transaction
  public open suspend fun insertBundleDataInTransaction(
    bundle: Bundle,
    cardEntityDao: CardDao,
    card: Card,
    stepDao: StepDao,
    steps: ArrayList<Step>
  ) {
    // The generated row id becomes the card's and the steps' bundleId, so the bundle must be
    // inserted first. ABORT means an existing id fails the whole transaction.
    val bundleId = insert(bundle)
    // Every field is copied except bundleId. For example, a card passed in with bundleId 0 is
    // stored with 7 if the bundle got row 7.
    val relatedCard =
      Card(
        databaseId = card.databaseId,
        name = card.name,
        title = card.title,
        statusText = card.statusText,
        dueDateTitle = card.dueDateTitle,
        dueDateTime = card.dueDateTime,
        overdueText = card.overdueText,
        illustrationType = card.illustrationType,
        bundleId = bundleId,
        bundlePlanId = card.bundlePlanId,
        bundlePlanName = card.bundlePlanName,
        taskCardAnalyticsId = card.taskCardAnalyticsId,
      )
    cardEntityDao.insert(relatedCard)
    steps.forEach {
      val bundleInStep =
        Step(
          databaseId = it.databaseId,
          bundleId = bundleId,
          contentCaseNumber = it.contentCaseNumber,
          isLastSubmittableStep = it.isLastSubmittableStep,
          name = it.name,
          actionName = it.actionName,
          protoBytes = it.protoBytes,
          statusNumber = it.statusNumber,
        )
      // Any failing insert aborts the transaction and rolls back the bundle and all rows written
      // so far.
      stepDao.insert(bundleInStep)
    }
  }
}
