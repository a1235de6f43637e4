/*
 * Supplies the androidx BiometricManager by calling SecurityModule.providesBiometricManager on a
 * held module, with a Context qualified as the application context.
 */
package com.lorvelix.feature.security;

import android.content.Context;
import androidx.biometric.BiometricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of BiometricManager; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SecurityModule_ProvidesBiometricManagerFactory implements Factory<BiometricManager> {
  private final SecurityModule module;
  /**
   * The ApplicationContext qualifier, recorded in QualifierMetadata, means this is the
   * application's context rather than an activity's.
   */
  private final Provider<Context> contextProvider;

  private SecurityModule_ProvidesBiometricManagerFactory(SecurityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final BiometricManager get() {
    // Unscoped, so each call runs the module method again with a freshly resolved context.
    return providesBiometricManager(module, contextProvider.get());
  }

  public static SecurityModule_ProvidesBiometricManagerFactory create(SecurityModule module, Provider<Context> contextProvider) {
    return new SecurityModule_ProvidesBiometricManagerFactory(module, contextProvider);
  }

  public static BiometricManager providesBiometricManager(SecurityModule instance, Context context) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBiometricManager(context));
  }
}
