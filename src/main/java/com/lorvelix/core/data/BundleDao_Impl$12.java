/*
 * call() only throws: throw null raises a NullPointerException, so no Bundle is returned.
 */
package com.lorvelix.core.data;

import java.util.concurrent.Callable;

class BundleDao_Impl$12 implements Callable<Bundle> {
  @Override
  public Bundle call() throws Exception {
    throw null;
  }
}
