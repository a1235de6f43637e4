package com.lorvelix.feature.research;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of ResearchStudyViewModel_HiltModules.BindsModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class ResearchStudyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ResearchStudyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.research.ResearchStudyViewModel";
}
