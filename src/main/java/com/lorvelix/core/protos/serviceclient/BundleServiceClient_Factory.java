/*
 * Supplies BundleServiceClient objects to Dagger, built from the application-qualified Context and
 * a gRPC Channel. create stores both providers without resolving them. Each get() then resolves
 * them and passes the values to newInstance, so every call builds a new client, and nothing is
 * cached at this level. The two parameters have different types, so passing them in the wrong
 * order fails to compile instead of wiring the wrong value.
 */
package com.lorvelix.core.protos.serviceclient;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.grpc.Channel;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BundleServiceClient_Factory implements Factory<BundleServiceClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Channel> channelProvider;

  private BundleServiceClient_Factory(Provider<Context> contextProvider, Provider<Channel> channelProvider) {
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public BundleServiceClient get() {
    // The context provider is resolved before the channel provider. If the context lookup throws,
    // the channel is never requested.
    return newInstance(contextProvider.get(), channelProvider.get());
  }

  public static BundleServiceClient_Factory create(Provider<Context> contextProvider, Provider<Channel> channelProvider) {
    return new BundleServiceClient_Factory(contextProvider, channelProvider);
  }

  public static BundleServiceClient newInstance(Context context, Channel channel) {
    return new BundleServiceClient(context, channel);
  }
}
