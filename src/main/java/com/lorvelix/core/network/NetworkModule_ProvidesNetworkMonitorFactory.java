package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds the NetworkMonitor interface; this factory holds no state between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesNetworkMonitorFactory
        implements Factory<NetworkMonitor> {
  @Override
  public NetworkMonitor get() {
    throw null;
  }
}
