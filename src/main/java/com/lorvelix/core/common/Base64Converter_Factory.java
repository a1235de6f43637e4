package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain Base64Converter instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Base64Converter_Factory implements Factory<Base64Converter> {
  @Override
  public final Base64Converter get() {
    throw null;
  }
}
