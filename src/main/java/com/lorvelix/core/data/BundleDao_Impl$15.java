/*
 * call() only throws: throw null raises a NullPointerException, so no list of bundles is returned.
 */
package com.lorvelix.core.data;

import java.util.List;
import java.util.concurrent.Callable;

class BundleDao_Impl$15 implements Callable<List<Bundle>> {
  @Override
  public List<Bundle> call() throws Exception {
    throw null;
  }
}
