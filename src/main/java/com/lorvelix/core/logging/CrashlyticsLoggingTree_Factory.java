/*
 * Creates CrashlyticsLoggingTree, which takes no dependencies, so one shared factory from
 * InstanceHolder serves all callers. Each get() still builds a new tree; the Singleton scope in
 * the metadata is honoured by the component around this factory.
 */
package com.lorvelix.core.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsLoggingTree_Factory
        implements Factory<CrashlyticsLoggingTree> {
  @Override
  public CrashlyticsLoggingTree get() {
    return new CrashlyticsLoggingTree();
  }

  public static CrashlyticsLoggingTree_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsLoggingTree newInstance() {
    return new CrashlyticsLoggingTree();
  }

  public static final class InstanceHolder {
    static final CrashlyticsLoggingTree_Factory INSTANCE = new CrashlyticsLoggingTree_Factory();
  }
}
