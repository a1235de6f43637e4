/*
 * Exposes the lockout manager as an InteractionConsumer through
 * SecurityModule.provideLockoutActivityConsumer, called on a held module instance. get() resolves
 * the manager, then delegates to the static method.
 */
package com.lorvelix.feature.security;

import com.lorvelix.core.interactiontracker.InteractionConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of InteractionConsumer; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideLockoutActivityConsumerFactory implements Factory<InteractionConsumer> {
  private final SecurityModule module;
  /**
   * AppLockoutManager is Singleton-scoped in its own factory, so within a component this consumer
   * and the login and startup workflows are fed one shared manager.
   */
  private final Provider<AppLockoutManager> managerProvider;

  private SecurityModule_ProvideLockoutActivityConsumerFactory(SecurityModule module, Provider<AppLockoutManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public final InteractionConsumer get() {
    return provideLockoutActivityConsumer(module, managerProvider.get());
  }

  public static SecurityModule_ProvideLockoutActivityConsumerFactory create(SecurityModule module, Provider<AppLockoutManager> managerProvider) {
    return new SecurityModule_ProvideLockoutActivityConsumerFactory(module, managerProvider);
  }

  public static InteractionConsumer provideLockoutActivityConsumer(SecurityModule instance, AppLockoutManager manager) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLockoutActivityConsumer(manager));
  }
}
