package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for RpcConfig; it has no fields, so each get() stands alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RpcConfig_Factory implements Factory<RpcConfig> {
  @Override
  public RpcConfig get() {
    throw null;
  }
}
