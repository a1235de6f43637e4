/*
 * Builds FakeMessagingServiceClient from a clock supplier and DebugPreferences, both read from
 * providers on each get call. Singleton scope is recorded as metadata only; this class itself
 * returns a new client on every call.
 */
package com.lorvelix.feature.messaging;

import androidx.core.util.Supplier;
import java.time.Clock;
import com.lorvelix.core.sharedpreferences.DebugPreferences;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FakeMessagingServiceClient_Factory implements Factory<FakeMessagingServiceClient> {
  // The provider yields a Supplier of Clock, not a Clock. The client receives the supplier itself,
  // so get reads no time here.
  private final Provider<Supplier<Clock>> clockSourceProvider;
  private final Provider<DebugPreferences> prefsProvider;

  private FakeMessagingServiceClient_Factory(Provider<Supplier<Clock>> clockSourceProvider, Provider<DebugPreferences> prefsProvider) {
    this.clockSourceProvider = clockSourceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FakeMessagingServiceClient get() {
    // Both providers are consulted on every call, clock source first and then preferences.
    return newInstance(clockSourceProvider.get(), prefsProvider.get());
  }

  public static FakeMessagingServiceClient_Factory create(Provider<Supplier<Clock>> clockSourceProvider, Provider<DebugPreferences> prefsProvider) {
    return new FakeMessagingServiceClient_Factory(clockSourceProvider, prefsProvider);
  }

  // Constructs the client directly from values the caller already has, bypassing the providers.
  public static FakeMessagingServiceClient newInstance(Supplier<Clock> clockSource, DebugPreferences prefs) {
    return new FakeMessagingServiceClient(clockSource, prefs);
  }
}
