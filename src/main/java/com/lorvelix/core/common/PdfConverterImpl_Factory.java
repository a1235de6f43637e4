package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain PdfConverterImpl instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PdfConverterImpl_Factory implements Factory<PdfConverterImpl> {
  @Override
  public final PdfConverterImpl get() {
    throw null;
  }
}
