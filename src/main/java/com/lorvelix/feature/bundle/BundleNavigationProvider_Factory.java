/*
 * Supplies BundleNavigationProvider objects to Dagger. There are no dependencies, so create
 * returns one shared factory, while get() and newInstance still construct a new provider on every
 * call.
 */
package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BundleNavigationProvider_Factory implements Factory<BundleNavigationProvider> {
  @Override
  public BundleNavigationProvider get() {
    return newInstance();
  }

  public static BundleNavigationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleNavigationProvider newInstance() {
    return new BundleNavigationProvider();
  }

  /**
   * Loaded on the first create() call. The one INSTANCE is built during class initialisation, so
   * no explicit locking is needed.
   */
  private static final class InstanceHolder {
    static final BundleNavigationProvider_Factory INSTANCE = new BundleNavigationProvider_Factory();
  }
}
