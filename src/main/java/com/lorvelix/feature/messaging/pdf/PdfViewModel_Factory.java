package com.lorvelix.feature.messaging.pdf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for PdfViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewModel_Factory implements Factory<PdfViewModel> {
  @Override
  public final PdfViewModel get() {
    throw null;
  }
}
