package com.lorvelix.feature.discover;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of DiscoverViewModel_HiltModules.BindsModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DiscoverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.discover.DiscoverViewModel";
}
