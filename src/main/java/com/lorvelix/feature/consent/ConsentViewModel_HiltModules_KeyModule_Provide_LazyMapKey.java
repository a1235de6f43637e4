package com.lorvelix.feature.consent;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of ConsentViewModel_HiltModules.KeyModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class ConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.consent.ConsentViewModel";
}
