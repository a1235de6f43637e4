package com.lorvelix.core.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties the card table through the shared statement that the DAO holds.
 */
class CardDao_Impl$11 implements Callable<Unit> {
  public final CardDao_Impl dao;

  public CardDao_Impl$11(CardDao_Impl dao) {
    this.dao = dao;
  }

  public Unit call() throws Exception {
    SharedSQLiteStatement deleteStatement = this.dao.__preparedStmtOfDeleteAllCards;
    RoomDatabase db = this.dao.__db;
    // This statement must be handed back on every path. Both the normal return and the catch
    // release it.
    SupportSQLiteStatement statement = deleteStatement.a();

    try {
      db.c();

      try {
        statement.W();
        db.q();
      } finally {
        // In finally so db.g() runs even when the delete or db.q() throws.
        db.g();
      }

      deleteStatement.release(statement);
      return Unit.a;
    } catch (Throwable e) {
      deleteStatement.release(statement);
      throw e;
    }
  }
}
