/*
 * Supplies the platform KeyguardManager by calling SecurityModule.providesKeyguardManager on a
 * held module with the application-qualified Context. DeviceSecurityImpl's factory takes a
 * KeyguardManager of this type.
 */
package com.lorvelix.feature.security;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of KeyguardManager; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SecurityModule_ProvidesKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final SecurityModule module;
  /**
   * Qualified ApplicationContext per QualifierMetadata, so the module receives the application
   * context.
   */
  private final Provider<Context> contextProvider;

  private SecurityModule_ProvidesKeyguardManagerFactory(SecurityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final KeyguardManager get() {
    // There is no scope, so the module method runs on each call.
    return providesKeyguardManager(module, contextProvider.get());
  }

  public static SecurityModule_ProvidesKeyguardManagerFactory create(SecurityModule module, Provider<Context> contextProvider) {
    return new SecurityModule_ProvidesKeyguardManagerFactory(module, contextProvider);
  }

  public static KeyguardManager providesKeyguardManager(SecurityModule instance, Context context) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesKeyguardManager(context));
  }
}
