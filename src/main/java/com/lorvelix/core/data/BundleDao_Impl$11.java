/*
 * Deletes every bundle row using the DAO's shared delete-all statement, inside one transaction.
 * The statement is borrowed with acquire() and handed back with release(). Room's coroutine
 * executor calls this Callable from deleteAllBundles.
 */
package com.lorvelix.core.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class BundleDao_Impl$11 implements Callable<Unit> {
  public final BundleDao_Impl dao;

  public BundleDao_Impl$11(BundleDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    // The statement is acquired before the transaction opens. The outer finally therefore releases
    // it even when beginTransaction() throws.
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAllBundles.acquire();
    try {
      dao.__db.beginTransaction();
      try {
        // setTransactionSuccessful() runs only if executeUpdateDelete() returns; endTransaction() runs either way, before the statement is released.
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.__preparedStmtOfDeleteAllBundles.release(_stmt);
    }
    // Kotlin Unit stands in for a void result, so the suspending caller resumes with no value.
    return Unit.INSTANCE;
  }
}
