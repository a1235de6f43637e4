package com.lorvelix.core.data;

import java.util.concurrent.Callable;

/**
 * Inserts one bundle through the shared insertion adapter and returns the long that adapter
 * produces.
 */
class BundleDao_Impl$7 implements Callable<Long> {
  public final BundleDao_Impl dao;

  public final Bundle bundle;

  public BundleDao_Impl$7(BundleDao_Impl dao, Bundle bundle) {
    this.dao = dao;
    this.bundle = bundle;
  }

  @Override
  public Long call() throws Exception {
    dao.__db.beginTransaction();
    try {
      long _result = dao.__insertionAdapterOfBundle.insertAndReturnId(bundle);
      // setTransactionSuccessful() runs only if the insert returns without throwing; endTransaction() in finally runs on every path.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
