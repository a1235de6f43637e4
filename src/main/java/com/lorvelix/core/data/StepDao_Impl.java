/*
 * Room DAO for the step table that wires a database to prebuilt adapters and statements and runs
 * each operation through CoroutinesRoom.execute. insert and deleteAllSteps run inside a write
 * transaction. The two lookups bind their id into a pooled RoomSQLiteQuery and pass it to a
 * callable that reads the cursor and then releases the query. One Converters instance serves both
 * the insertion adapter and the read callables.
 */
package com.lorvelix.core.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class StepDao_Impl extends StepDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Step> __insertionAdapterOfStep;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSteps;

  /**
   * Shared by the insertion adapter and the read callables for proto payload conversion.
   */
  public final Converters __protoConverters = new Converters();

  public StepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStep = new StepDao_Impl$1(this, __db);
    // Remaining adapters are created but never kept
    new StepDao_Impl$2(__db);
    new StepDao_Impl$3(__db);
    this.__preparedStmtOfDeleteAllSteps = new StepDao_Impl$4(__db);
    new StepDao_Impl$5(this, __db);
    new StepDao_Impl$6(__db);
  }

  @Override
  public final Object insert(Step obj, Continuation continuation) {
    // The true flag runs the insert callable inside a transaction; the result is the new row id.
    return CoroutinesRoom.execute(__db, true, new StepDao_Impl$7(this, obj), continuation);
  }

  @Override
  public final Object deleteAllSteps(Continuation continuation) {
    StepDao_Impl$11 callable = new StepDao_Impl$11(this);
    return CoroutinesRoom.execute(__db, true, callable, continuation);
  }

  @Override
  public final Object getStepsForBundle(long bundleId, Continuation continuation) {
    // ORDER BY id returns a bundle's steps in id order.
    final String _sql = "SELECT * FROM step WHERE bundle_id=? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bundleId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    StepDao_Impl$16 callable = new StepDao_Impl$16(this, _statement);
    // false means no transaction; the cancellation signal lets cancelling the coroutine cancel the
    // running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, callable, continuation);
  }

  @Override
  public final Object getStepById(long stepId, Continuation continuation) {
    final String _sql = "SELECT * FROM step WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stepId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    StepDao_Impl$14 callable = new StepDao_Impl$14(this, _statement);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, callable, continuation);
  }
}
