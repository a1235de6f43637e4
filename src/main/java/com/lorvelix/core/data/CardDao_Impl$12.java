/*
 * Callable holding no state; call() throws on every invocation and returns nothing.
 */
package com.lorvelix.core.data;

import java.util.concurrent.Callable;

class CardDao_Impl$12 implements Callable {
  public Object call() {
    throw null;
  }
}
