/*
 * Builds MessagingPreferences from the application Context and a Supplier of Clock, resolving both
 * providers only when get is called.
 */
package com.lorvelix.feature.messaging;

import android.content.Context;
import androidx.core.util.Supplier;
import java.time.Clock;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only. get below still constructs a new object each time, so a
 * single shared instance depends on the component caching this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessagingPreferences_Factory implements Factory<MessagingPreferences> {
  private final Provider<Context> contextProvider;
  /**
   * This is a provider of a Supplier, so the preferences receive a Supplier<Clock> rather than a
   * Clock. This factory never calls the supplier.
   */
  private final Provider<Supplier<Clock>> clockSourceProvider;

  private MessagingPreferences_Factory(Provider<Context> contextProvider, Provider<Supplier<Clock>> clockSourceProvider) {
    this.contextProvider = contextProvider;
    this.clockSourceProvider = clockSourceProvider;
  }

  @Override
  public MessagingPreferences get() {
    return newInstance(contextProvider.get(), clockSourceProvider.get());
  }

  public static MessagingPreferences_Factory create(Provider<Context> contextProvider, Provider<Supplier<Clock>> clockSourceProvider) {
    return new MessagingPreferences_Factory(contextProvider, clockSourceProvider);
  }

  public static MessagingPreferences newInstance(Context context, Supplier<Clock> clockSource) {
    return new MessagingPreferences(context, clockSource);
  }
}
