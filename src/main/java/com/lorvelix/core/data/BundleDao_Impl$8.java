/*
 * call() only throws: throw null raises a NullPointerException, so no id list is returned.
 */
package com.lorvelix.core.data;

import java.util.List;
import java.util.concurrent.Callable;

class BundleDao_Impl$8 implements Callable<List<Long>> {
  @Override
  public List<Long> call() throws Exception {
    throw null;
  }
}
