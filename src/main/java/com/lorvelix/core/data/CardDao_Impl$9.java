/*
 * Stateless Callable; call() always ends by throwing, with no return value.
 */
package com.lorvelix.core.data;

import java.util.concurrent.Callable;

class CardDao_Impl$9 implements Callable {
  public Object call() {
    throw null;
  }
}
