package com.lorvelix.feature.assistant;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of AssistantWebViewViewModel_HiltModules.BindsModule, as Dagger generates it for a
 * @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class AssistantWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AssistantWebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.assistant.AssistantWebViewViewModel";
}
