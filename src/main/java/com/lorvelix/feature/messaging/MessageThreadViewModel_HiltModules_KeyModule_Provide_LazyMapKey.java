package com.lorvelix.feature.messaging;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of MessageThreadViewModel_HiltModules.KeyModule, as Dagger generates it
 * for a @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class MessageThreadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MessageThreadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.messaging.MessageThreadViewModel";
}
