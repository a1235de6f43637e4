package com.lorvelix.feature.profile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of Auth0AccountViewModel_HiltModules.BindsModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class Auth0AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static Auth0AccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.profile.Auth0AccountViewModel";
}
