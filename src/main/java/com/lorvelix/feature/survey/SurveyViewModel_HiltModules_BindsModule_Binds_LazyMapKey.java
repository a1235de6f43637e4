package com.lorvelix.feature.survey;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of SurveyViewModel_HiltModules.BindsModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SurveyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.survey.SurveyViewModel";
}
