package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ConnectivityManagerNetworkMonitor; nothing is cached here, so scoping comes from the
 * component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityManagerNetworkMonitor_Factory
        implements Factory<ConnectivityManagerNetworkMonitor> {
  @Override
  public ConnectivityManagerNetworkMonitor get() {
    throw null;
  }

}
