/*
 * call() only throws: throw null raises a NullPointerException, so no Unit is returned.
 */
package com.lorvelix.core.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

class BundleDao_Impl$10 implements Callable<Unit> {
  @Override
  public Unit call() throws Exception {
    throw null;
  }
}
