/*
 * Implements the bundle DAO on Room. Every public method except insertBundleDataSuspend packages
 * its SQL work as a Callable or a transaction block and runs it on the shared __db through Room's
 * coroutine helpers. Single writes pass true as CoroutinesRoom.execute's transaction flag; reads
 * pass false along with a CancellationSignal. The constructor builds the insertion adapter and the
 * delete-all statement once. The numbered Callables reach these through the public fields, so they
 * must exist before any DAO method runs. Read queries are acquired here and released by the
 * Callable that consumes them.
 */
package com.lorvelix.core.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class BundleDao_Impl extends BundleDao {
  /**
   * This is the database every Callable in this package reaches through dao.__db, so they all
   * share one connection pool and transaction state.
   */
  public final RoomDatabase __db;

  /**
   * insert() reaches this through BundleDao_Impl$7, which calls insertAndReturnId on it inside a
   * transaction.
   */
  public final EntityInsertionAdapter<Bundle> __insertionAdapterOfBundle;

  /**
   * Only deleteAllBundles uses this shared statement, through BundleDao_Impl$11, which acquires it
   * and must release it afterward.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllBundles;

  public BundleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBundle = new EntityInsertionAdapter<Bundle>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a databaseId of 0 into NULL, so 0 is stored as NULL while 7 stays 7.
        // OR ABORT makes a constraint conflict abort the statement and raise an exception.
        return "INSERT OR ABORT INTO `bundle` (`id`,`name`,`participant_record_id`,`version`,`bundle_plan_id`,`bundle_plan_name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bundle value) {
        // Bind positions 1 to 6 follow the column list in createQuery(), so adding a column means
        // changing both in step.
        stmt.bindLong(1, value.databaseId);

        // A null String field is bound with bindNull, so it is stored as SQL NULL rather than
        // failing the bind.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }

        if (value.participantRecordId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.participantRecordId);
        }

        if (value.version == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.version);
        }

        if (value.bundlePlanId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bundlePlanId);
        }

        if (value.bundlePlanName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bundlePlanName);
        }
      }
    };
    // The remaining adapters are created but not kept; nothing here uses them.
    new EntityDeletionOrUpdateAdapter<Bundle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bundle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bundle value) {
        stmt.bindLong(1, value.databaseId);
      }
    };
    new EntityDeletionOrUpdateAdapter<Bundle>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bundle` SET `id` = ?,`name` = ?,`participant_record_id` = ?,`version` = ?,`bundle_plan_id` = ?,`bundle_plan_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bundle value) {
        stmt.bindLong(1, value.databaseId);
        stmt.bindString(2, value.name);
        stmt.bindString(3, value.participantRecordId);
        stmt.bindString(4, value.version);
        stmt.bindString(5, value.bundlePlanId);
        stmt.bindString(6, value.bundlePlanName);
        stmt.bindLong(7, value.databaseId);
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands out the same statement on acquire(),
    // so callers must release it before the next use.
    this.__preparedStmtOfDeleteAllBundles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM bundle";
      }
    };
    new EntityInsertionAdapter<Bundle>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `bundle` (`id`,`name`,`participant_record_id`,`version`,`bundle_plan_id`,`bundle_plan_name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bundle value) {
        stmt.bindLong(1, value.databaseId);

        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }

        if (value.participantRecordId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.participantRecordId);
        }

        if (value.version == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.version);
        }

        if (value.bundlePlanId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bundlePlanId);
        }

        if (value.bundlePlanName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bundlePlanName);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Bundle>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `bundle` SET `id` = ?,`name` = ?,`participant_record_id` = ?,`version` = ?,`bundle_plan_id` = ?,`bundle_plan_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bundle value) {
        stmt.bindLong(1, value.databaseId);
        stmt.bindString(2, value.name);
        stmt.bindString(3, value.participantRecordId);
        stmt.bindString(4, value.version);
        stmt.bindString(5, value.bundlePlanId);
        stmt.bindString(6, value.bundlePlanName);
        stmt.bindLong(7, value.databaseId);
      }
    };
  }

  @Override
  public Object insert(final Bundle obj, final Continuation $completion) {
    // true asks Room to run the Callable inside a transaction. The Object return follows the
    // Kotlin suspend convention: either the row id or a suspended marker.
    return CoroutinesRoom.execute(__db, true, new BundleDao_Impl$7(this, obj), $completion);
  }

  // BundleInsertTransaction runs BundleDao's own body through this, inside the transaction.
  public Object insertBundleDataSuspend(Bundle bundle, CardDao cardDao, Card card, StepDao stepDao,
      ArrayList steps, Continuation $completion) {
    // Calling super avoids the override below, which would open withTransaction again and recurse
    // without end.
    return super.insertBundleDataInTransaction(bundle, cardDao, card, stepDao, steps, $completion);
  }

  @Override
  public Object insertBundleDataInTransaction(final Bundle bundle, final CardDao cardDao,
      final Card cardImpl, final StepDao stepDao, final ArrayList tasks,
      Continuation $completion) {
    // withTransaction runs the whole BundleInsertTransaction block as one transaction, so its
    // writes either all commit or all roll back.
    return RoomDatabaseKt.withTransaction(__db, new BundleInsertTransaction(this, bundle, cardDao, cardImpl, stepDao, tasks), $completion);
  }

  @Override
  public Object deleteAllBundles(Continuation $completion) {
    // true runs the delete in a transaction. The Callable keeps its own begin/end pair around the
    // statement.
    return CoroutinesRoom.execute(__db, true, new BundleDao_Impl$11(this), $completion);
  }

  @Override
  public Object getBundleById(long id, Continuation $completion) {
    // The query is acquired with one bind slot. Ownership passes to BundleDao_Impl$14, whose
    // finally releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bundle WHERE id=?", 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction for this read. The CancellationSignal lets coroutine cancellation
    // stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new BundleDao_Impl$14(this, _statement), $completion);
  }

  @Override
  public Object getBundleByName(String name, Continuation $completion) {
    // limit 1 keeps the result to a single row even when several bundles share a name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bundle WHERE name=? limit 1", 1);
    // A null name is bound as NULL. Since name=NULL is never true in SQL, the lookup then returns
    // null.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new BundleDao_Impl$16(this, _statement), $completion);
  }
}
