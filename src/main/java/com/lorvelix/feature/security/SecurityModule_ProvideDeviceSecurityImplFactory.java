/*
 * Exposes DeviceSecurityImpl as DeviceSecurity through SecurityModule.provideDeviceSecurityImpl,
 * called on a held module. get() resolves the implementation from its provider and passes it, with
 * the module, to the static method.
 */
package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of DeviceSecurity; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideDeviceSecurityImplFactory implements Factory<DeviceSecurity> {
  private final SecurityModule module;
  /**
   * This is an unscoped implementation binding; whether instances are reused depends on how
   * implProvider is wrapped, not on this class.
   */
  private final Provider<DeviceSecurityImpl> implProvider;

  private SecurityModule_ProvideDeviceSecurityImplFactory(SecurityModule module, Provider<DeviceSecurityImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final DeviceSecurity get() {
    return provideDeviceSecurityImpl(module, implProvider.get());
  }

  public static SecurityModule_ProvideDeviceSecurityImplFactory create(SecurityModule module, Provider<DeviceSecurityImpl> implProvider) {
    return new SecurityModule_ProvideDeviceSecurityImplFactory(module, implProvider);
  }

  public static DeviceSecurity provideDeviceSecurityImpl(SecurityModule instance, DeviceSecurityImpl impl) {
    // A null return from the module method raises NullPointerException here rather than being
    // handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceSecurityImpl(impl));
  }
}
