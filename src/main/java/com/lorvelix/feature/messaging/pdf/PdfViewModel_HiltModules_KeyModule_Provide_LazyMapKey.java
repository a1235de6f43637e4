package com.lorvelix.feature.messaging.pdf;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of the class key of PdfViewModel_HiltModules.KeyModule, as Dagger generates it
 * for a @LazyClassKey binding: the component keys its map by this name.
 */
@IdentifierNameString
public final class PdfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PdfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvelix.feature.messaging.pdf.PdfViewModel";
}
