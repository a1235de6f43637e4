/*
 * Exercises the Room database in memory. A bundle, its card and its steps are written in one
 * transaction through the bundle DAO, then read back through all three DAOs. The rows are removed
 * together when bundles are deleted or the logout workflow runs. JUnit builds a new instance for
 * every test, so each test gets its own fresh database, which is closed afterwards.
 */
package com.lorvelix.core.data

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
  private val db =
    Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
      .build()
  private val bundleDao = db.getBundleDao()
  private val cardDao = db.getCardDao()
  private val stepDao = db.getStepDao()

  @After fun close() = db.close()

  private fun step(name: String, id: Long = 0) =
    Step(id, -1, 1, name == "second", name, "action", ProtoBytes(name.toByteArray()), 2)

  private suspend fun insert(vararg steps: Step) =
    bundleDao.insertBundleDataInTransaction(
      Bundle(name = "bundles/1", participantRecordId = "p1", version = "v1", bundlePlanId = "plan",
        bundlePlanName = "Plan"),
      cardDao,
      Card(name = "card", title = "Title", statusText = null, dueDateTitle = "Due", dueDateTime = null,
        overdueText = null, illustrationType = 3, bundleId = -1, bundlePlanId = "plan",
        bundlePlanName = "Plan", taskCardAnalyticsId = "analytics"),
      stepDao,
      arrayListOf(*steps),
    )

  @Test
  fun bundleWithCardAndStepsIsStoredTogetherAndDeletedTogether() = runBlocking {
    insert(step("first"), step("second"))

    val card = cardDao.getAllCards()!!.single()
    val bundle = bundleDao.getBundleById(card.bundleId)!!
    assertEquals(bundle, bundleDao.getBundleByName("bundles/1"))
    assertEquals("analytics", card.taskCardAnalyticsId)
    val steps = stepDao.getStepsForBundle(bundle.databaseId)
    assertEquals(listOf("first", "second"), steps.map { it.name })
    assertEquals(listOf(bundle.databaseId, bundle.databaseId), steps.map { it.bundleId })
    // Steps come back in insert order, with the submittable flag as step() set it.
    assertEquals(listOf(false, true), steps.map { it.isLastSubmittableStep })
    assertArrayEquals("second".toByteArray(), stepDao.getStepById(steps[1].databaseId)!!.protoBytes!!.data)

    // Deleting the bundles also empties the card and step tables for that bundle.
    bundleDao.deleteAllBundles()
    assertTrue(cardDao.getAllCards()!!.isEmpty())
    assertTrue(stepDao.getStepsForBundle(bundle.databaseId).isEmpty())
  }

  @Test
  fun aFailedStepInsertRollsBackTheBundleAndCard() = runBlocking {
    // Both steps carry explicit id 7, so the second insert breaks the key. The constraint
    // exception escapes insert, and the bundle and card written earlier in the same transaction
    // are gone as well.
    val failure = runCatching { insert(step("first", id = 7), step("again", id = 7)) }
    assertTrue(failure.exceptionOrNull() is SQLiteConstraintException)
    assertTrue(cardDao.getAllCards()!!.isEmpty())
    assertEquals(null, bundleDao.getBundleByName("bundles/1"))
  }

  @Test
  fun logoutClearsEveryTable() = runBlocking {
    insert(step("first"))
    // The logout workflow runs its clearing on the given IO dispatcher. It empties the card and
    // bundle tables even though only a step insert came before it.
    ClearDatabaseLogoutWorkflow(db, Dispatchers.IO).logout()
    assertTrue(cardDao.getAllCards()!!.isEmpty())
    assertEquals(null, bundleDao.getBundleByName("bundles/1"))
  }
}
