/*
 * Deletes every card row as a coroutine-run Callable: it borrows the DAO's shared delete
 * statement, runs it inside a transaction, and hands the statement back on both success and
 * failure.
 */
package com.lorvelix.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CardDao_Impl$11 implements Callable<Unit> {
  public final CardDao_Impl dao;

  public CardDao_Impl$11(CardDao_Impl dao) {
    this.dao = dao;
  }

  public Unit call() throws Exception {
    SharedSQLiteStatement deleteStatement = this.dao.__preparedStmtOfDeleteAllCards;
    RoomDatabase db = this.dao.__db;
    SupportSQLiteStatement statement = deleteStatement.acquire();

    try {
      db.beginTransaction();

      try {
        statement.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        // In finally so endTransaction() runs even when the delete or setTransactionSuccessful() throws.
        db.endTransaction();
      }

      deleteStatement.release(statement);
      return Unit.INSTANCE;
    } catch (Throwable e) {
      // Releasing here as well keeps the shared statement available when the transaction throws;
      // the error is then rethrown unchanged.
      deleteStatement.release(statement);
      throw e;
    }
  }
}
