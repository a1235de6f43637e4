package com.lorvelix.feature.bundle;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of BundleStepViewModel_HiltModules.BindsModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class BundleStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BundleStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.bundle.BundleStepViewModel";
}
