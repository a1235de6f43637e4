/*
 * Supplies TokenServiceClient objects to Dagger from a gRPC Channel. create stores the channel
 * provider unresolved. Each get() resolves it and passes the channel to newInstance, so a new
 * client is built per call. newInstance can be called directly with an existing channel.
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
public final class TokenServiceClient_Factory implements Factory<TokenServiceClient> {
  private final Provider<Channel> channelProvider;

  private TokenServiceClient_Factory(Provider<Channel> channelProvider) {
    this.channelProvider = channelProvider;
  }

  @Override
  public TokenServiceClient get() {
    return newInstance(channelProvider.get());
  }

  public static TokenServiceClient_Factory create(Provider<Channel> channelProvider) {
    return new TokenServiceClient_Factory(channelProvider);
  }

  public static TokenServiceClient newInstance(Channel channel) {
    return new TokenServiceClient(channel);
  }
}
