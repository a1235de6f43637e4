/*
 * Dagger factory that builds BlobDebugData from the application Context. get reads the context
 * provider and passes it to newInstance, which calls the constructor. The Singleton scope metadata
 * leaves single-instance caching to the component, since get builds a new object on each call.
 */
package com.lorvelix.core.blob;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class BlobDebugData_Factory implements Factory<BlobDebugData> {
  private final Provider<Context> contextProvider;

  private BlobDebugData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final BlobDebugData get() {
    return newInstance(contextProvider.get());
  }

  public static BlobDebugData_Factory create(Provider<Context> contextProvider) {
    return new BlobDebugData_Factory(contextProvider);
  }

  public static BlobDebugData newInstance(Context context) {
    return new BlobDebugData(context);
  }
}
