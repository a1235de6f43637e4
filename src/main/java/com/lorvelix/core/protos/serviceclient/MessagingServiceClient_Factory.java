/*
 * Supplies MessagingServiceClient objects to Dagger from a gRPC Channel. create keeps the
 * provider, each get() pulls a channel and builds a new client through newInstance, and
 * newInstance alone serves callers that already hold a Channel.
 */
package com.lorvelix.core.protos.serviceclient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.grpc.Channel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingServiceClient_Factory implements Factory<MessagingServiceClient> {
  private final Provider<Channel> channelProvider;

  private MessagingServiceClient_Factory(Provider<Channel> channelProvider) {
    this.channelProvider = channelProvider;
  }

  @Override
  public MessagingServiceClient get() {
    // Nothing is cached here, so two get() calls give two clients, which may share a channel if
    // the provider returns the same one.
    return newInstance(channelProvider.get());
  }

  public static MessagingServiceClient_Factory create(Provider<Channel> channelProvider) {
    return new MessagingServiceClient_Factory(channelProvider);
  }

  public static MessagingServiceClient newInstance(Channel channel) {
    return new MessagingServiceClient(channel);
  }
}
