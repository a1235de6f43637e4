/*
 * Publishes SecurityFeatureApiImpl under the SecurityFeatureApi type through
 * SecurityModule.provideSecurityFeatureApi. It is called on the held module with an implementation
 * resolved on each get().
 */
package com.lorvelix.feature.security;

import com.lorvelix.feature.security.api.SecurityFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of SecurityFeatureApi; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideSecurityFeatureApiFactory implements Factory<SecurityFeatureApi> {
  private final SecurityModule module;
  /**
   * The implementation's own factory is Singleton-scoped, so as long as implProvider caches it,
   * every injection site of SecurityFeatureApi in a component reaches the same underlying
   * implementation.
   */
  private final Provider<SecurityFeatureApiImpl> implProvider;

  private SecurityModule_ProvideSecurityFeatureApiFactory(SecurityModule module, Provider<SecurityFeatureApiImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final SecurityFeatureApi get() {
    return provideSecurityFeatureApi(module, implProvider.get());
  }

  public static SecurityModule_ProvideSecurityFeatureApiFactory create(SecurityModule module, Provider<SecurityFeatureApiImpl> implProvider) {
    return new SecurityModule_ProvideSecurityFeatureApiFactory(module, implProvider);
  }

  public static SecurityFeatureApi provideSecurityFeatureApi(SecurityModule instance, SecurityFeatureApiImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityFeatureApi(impl));
  }
}
