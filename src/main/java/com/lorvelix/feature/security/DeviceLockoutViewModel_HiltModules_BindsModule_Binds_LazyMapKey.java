package com.lorvelix.feature.security;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of DeviceLockoutViewModel_HiltModules.BindsModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class DeviceLockoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DeviceLockoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.security.DeviceLockoutViewModel";
}
