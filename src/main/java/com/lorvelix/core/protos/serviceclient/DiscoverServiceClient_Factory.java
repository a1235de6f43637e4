/*
 * Supplies DiscoverServiceClient objects to Dagger, built from the application-qualified Context
 * and a gRPC Channel. The static create only keeps the two providers. Each get() resolves both and
 * delegates to newInstance, which calls the constructor directly, so every call yields a distinct
 * client. newInstance can also be used on its own when the context and channel are already at
 * hand.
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
public final class DiscoverServiceClient_Factory implements Factory<DiscoverServiceClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Channel> channelProvider;

  private DiscoverServiceClient_Factory(Provider<Context> contextProvider, Provider<Channel> channelProvider) {
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public DiscoverServiceClient get() {
    // Arguments are resolved left to right, context first and then channel, matching the
    // constructor order. A failing context provider stops the call before any channel is fetched.
    return newInstance(contextProvider.get(), channelProvider.get());
  }

  public static DiscoverServiceClient_Factory create(Provider<Context> contextProvider, Provider<Channel> channelProvider) {
    return new DiscoverServiceClient_Factory(contextProvider, channelProvider);
  }

  public static DiscoverServiceClient newInstance(Context context, Channel channel) {
    return new DiscoverServiceClient(context, channel);
  }
}
