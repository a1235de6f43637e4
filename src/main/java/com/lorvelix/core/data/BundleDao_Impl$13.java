/*
 * call() only throws: throw null raises a NullPointerException, so no Bundle comes back.
 */
package com.lorvelix.core.data;

import java.util.concurrent.Callable;

class BundleDao_Impl$13 implements Callable<Bundle> {
  @Override
  public Bundle call() throws Exception {
    throw null;
  }
}
