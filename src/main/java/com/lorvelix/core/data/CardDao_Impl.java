/*
 * Implements CardDao over a RoomDatabase: insert, deleteAllCards and getAllCards each wrap their
 * work in a Callable and hand it to CoroutinesRoom.execute, which runs it as a suspending call.
 * The callables read the database, the insertion adapter and the delete statement from this
 * object's fields.
 */
package com.lorvelix.core.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CardDao_Impl extends CardDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Card> __insertionAdapterOfCard;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCards;

  public CardDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCard = new CardDao_Impl$1(__db);
    // The remaining adapters are created but not kept.
    new CardDao_Impl$2(__db);
    new CardDao_Impl$3(__db);
    this.__preparedStmtOfDeleteAllCards = new CardDao_Impl$4(__db);
    new CardDao_Impl$5(__db);
    new CardDao_Impl$6(__db);
  }

  @Override
  public Object insert(final Card obj, final Continuation<? super Long> continuation) {
    // true marks the work as transactional; the Callable also opens its own transaction around the
    // insert and returns the new row id.
    return CoroutinesRoom.execute(__db, true, new CardDao_Impl$7(this, obj), continuation);
  }

  @Override
  public Object deleteAllCards(final Continuation<? super Unit> continuation) {
    final CardDao_Impl$11 _callable = new CardDao_Impl$11(this);
    return CoroutinesRoom.execute(__db, true, _callable, continuation);
  }

  @Override
  public Object getAllCards(final Continuation<? super List<Card>> continuation) {
    final String _sql = "SELECT * FROM card";
    // Zero bind arguments; the callable releases the pooled query after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final CardDao_Impl$14 _callable = new CardDao_Impl$14(this, _statement);
    // false opens no transaction for this read; the cancellation signal lets a cancelled coroutine
    // cancel the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
  }
}
