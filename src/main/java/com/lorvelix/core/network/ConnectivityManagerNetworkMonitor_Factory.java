/*
 * Creates ConnectivityManagerNetworkMonitor from the Context qualified as ApplicationContext. No
 * scope is recorded, so each get() builds a separate monitor.
 * NetworkModule_ProvidesNetworkMonitorFactory takes its monitor from a provider of this type.
 */
package com.lorvelix.core.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConnectivityManagerNetworkMonitor_Factory
        implements Factory<ConnectivityManagerNetworkMonitor> {
  private final Provider<Context> contextProvider;

  private ConnectivityManagerNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManagerNetworkMonitor get() {
    // The context provider is read on every call; the factory keeps no reference to a Context.
    return newInstance(contextProvider.get());
  }

  public static ConnectivityManagerNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityManagerNetworkMonitor_Factory(contextProvider);
  }

  public static ConnectivityManagerNetworkMonitor newInstance(Context context) {
    return new ConnectivityManagerNetworkMonitor(context);
  }
}
