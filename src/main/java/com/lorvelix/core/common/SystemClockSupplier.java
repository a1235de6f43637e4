/*
 * Supplies a system Clock whose zone is the default zone at the moment get is called.
 */
package com.lorvelix.core.common;

import androidx.core.util.Supplier;

import java.time.Clock;

public final class SystemClockSupplier implements Supplier<Clock> {
  @Override
  public final Clock get() {
    return Clock.systemDefaultZone();
  }
}
