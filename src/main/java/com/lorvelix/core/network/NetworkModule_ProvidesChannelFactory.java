package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.Channel;

/**
 * Supplies the io.grpc.Channel binding; this factory caches no channel between calls.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.network.NetworkModule.ChannelOverride")
@DaggerGenerated
public final class NetworkModule_ProvidesChannelFactory implements Factory<Channel> {
  @Override
  public Channel get() {
    throw null;
  }
}
