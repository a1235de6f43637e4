package com.lorvelix.feature.consent;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of ConsentWebViewViewModel_HiltModules.BindsModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class ConsentWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ConsentWebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.consent.ConsentWebViewViewModel";
}
