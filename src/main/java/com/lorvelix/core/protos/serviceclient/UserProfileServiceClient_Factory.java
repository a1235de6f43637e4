/*
 * Supplies UserProfileServiceClient objects to Dagger, built from the application-qualified
 * Context and a gRPC Channel. create holds both providers. get() resolves them on every call and
 * forwards the values to newInstance, which constructs a fresh client each time. The parameter
 * types differ, so any mismatch between the provider order here and the constructor order shows up
 * as a compile error.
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
public final class UserProfileServiceClient_Factory implements Factory<UserProfileServiceClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Channel> channelProvider;

  private UserProfileServiceClient_Factory(Provider<Context> contextProvider, Provider<Channel> channelProvider) {
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public UserProfileServiceClient get() {
    // The context is obtained before the channel. If the first provider fails, the second is never
    // called and no client is built.
    return newInstance(contextProvider.get(), channelProvider.get());
  }

  public static UserProfileServiceClient_Factory create(Provider<Context> contextProvider, Provider<Channel> channelProvider) {
    return new UserProfileServiceClient_Factory(contextProvider, channelProvider);
  }

  public static UserProfileServiceClient newInstance(Context context, Channel channel) {
    return new UserProfileServiceClient(context, channel);
  }
}
