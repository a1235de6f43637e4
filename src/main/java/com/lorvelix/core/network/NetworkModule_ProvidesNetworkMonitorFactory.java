/*
 * Binds NetworkMonitor by passing a ConnectivityManagerNetworkMonitor from its provider to
 * NetworkModule.providesNetworkMonitor and checking the result for null. No scope is recorded, so
 * every get() resolves the monitor provider and calls the module again. Whether the same monitor
 * comes back each time depends on that provider.
 */
package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesNetworkMonitorFactory
        implements Factory<NetworkMonitor> {
  private final Provider<ConnectivityManagerNetworkMonitor> monitorProvider;

  private NetworkModule_ProvidesNetworkMonitorFactory(Provider<ConnectivityManagerNetworkMonitor> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public NetworkMonitor get() {
    return providesNetworkMonitor(monitorProvider.get());
  }

  public static NetworkModule_ProvidesNetworkMonitorFactory create(Provider<ConnectivityManagerNetworkMonitor> monitorProvider) {
    return new NetworkModule_ProvidesNetworkMonitorFactory(monitorProvider);
  }

  public static NetworkMonitor providesNetworkMonitor(ConnectivityManagerNetworkMonitor monitor) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesNetworkMonitor(monitor));
  }
}
