package com.lorvelix.feature.root;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of RootViewModel_HiltModules.KeyModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RootViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.root.RootViewModel";
}
