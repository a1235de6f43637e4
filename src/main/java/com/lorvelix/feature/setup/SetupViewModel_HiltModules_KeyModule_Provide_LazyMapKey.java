package com.lorvelix.feature.setup;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of SetupViewModel_HiltModules.KeyModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class SetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SetupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.setup.SetupViewModel";
}
