/*
 * Supplies BlobServiceClient objects to Dagger from a gRPC Channel. create only stores the channel
 * provider. Each get() resolves a channel at that moment and passes it to newInstance, so every
 * call builds a new client. newInstance also lets code that already holds a Channel build a client
 * without a provider.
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
public final class BlobServiceClient_Factory implements Factory<BlobServiceClient> {
  private final Provider<Channel> channelProvider;

  private BlobServiceClient_Factory(Provider<Channel> channelProvider) {
    this.channelProvider = channelProvider;
  }

  @Override
  public BlobServiceClient get() {
    // The channel is looked up on each call rather than once in the constructor, so a provider
    // that hands out different channels is honoured per client.
    return newInstance(channelProvider.get());
  }

  public static BlobServiceClient_Factory create(Provider<Channel> channelProvider) {
    return new BlobServiceClient_Factory(channelProvider);
  }

  public static BlobServiceClient newInstance(Channel channel) {
    return new BlobServiceClient(channel);
  }
}
