package com.lorvelix.core.blob;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain BlobDebugData instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BlobDebugData_Factory implements Factory<BlobDebugData> {
  @Override
  public final BlobDebugData get() {
    throw null;
  }
}
