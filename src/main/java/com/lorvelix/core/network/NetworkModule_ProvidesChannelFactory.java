/*
 * Resolves the gRPC Channel by handing an Optional override and an RpcConfig to
 * NetworkModule.providesChannel, which makes the choice; the result is checked for null before
 * injection. The ChannelOverride qualifier in the metadata marks which Optional binding supplies
 * the override.
 */
package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.Channel;

import java.util.Optional;

/**
 * Supplies the io.grpc.Channel binding: the override if bound, else RpcConfig's channel.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.network.NetworkModule.ChannelOverride")
@DaggerGenerated
public final class NetworkModule_ProvidesChannelFactory implements Factory<Channel> {
  private final Provider<Optional<Channel>> overrideProvider;
  private final Provider<RpcConfig> rpcConfigProvider;

  private NetworkModule_ProvidesChannelFactory(Provider<Optional<Channel>> overrideProvider, Provider<RpcConfig> rpcConfigProvider) {
    this.overrideProvider = overrideProvider;
    this.rpcConfigProvider = rpcConfigProvider;
  }

  @Override
  public Channel get() {
    // Both providers are called on every get(), so an RpcConfig is obtained even when the override
    // Optional is present.
    return providesChannel(overrideProvider.get(), rpcConfigProvider.get());
  }

  public static NetworkModule_ProvidesChannelFactory create(Provider<Optional<Channel>> overrideProvider, Provider<RpcConfig> rpcConfigProvider) {
    return new NetworkModule_ProvidesChannelFactory(overrideProvider, rpcConfigProvider);
  }

  public static Channel providesChannel(Optional<Channel> override, RpcConfig rpcConfig) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesChannel(override, rpcConfig));
  }
}
