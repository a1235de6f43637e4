/*
 * Supplies NotificationUserPreferencesServiceClient objects to Dagger from a gRPC Channel. The
 * stored provider is not touched until get(). At that point it is resolved and the channel goes to
 * newInstance, which constructs a new client on every call. No qualifier or scope applies, so any
 * unqualified Channel binding is used.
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
public final class NotificationUserPreferencesServiceClient_Factory implements Factory<NotificationUserPreferencesServiceClient> {
  private final Provider<Channel> channelProvider;

  private NotificationUserPreferencesServiceClient_Factory(Provider<Channel> channelProvider) {
    this.channelProvider = channelProvider;
  }

  @Override
  public NotificationUserPreferencesServiceClient get() {
    // A channel provider that throws makes this call throw as well, and no client is built.
    return newInstance(channelProvider.get());
  }

  public static NotificationUserPreferencesServiceClient_Factory create(Provider<Channel> channelProvider) {
    return new NotificationUserPreferencesServiceClient_Factory(channelProvider);
  }

  public static NotificationUserPreferencesServiceClient newInstance(Channel channel) {
    return new NotificationUserPreferencesServiceClient(channel);
  }
}
