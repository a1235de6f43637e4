/*
 * Creates LogInterceptor, which needs no dependencies, so a single stateless factory from
 * InstanceHolder is shared. get() and newInstance both construct a new interceptor per call;
 * Singleton caching happens in the enclosing component.
 */
package com.lorvelix.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LogInterceptor_Factory implements Factory<LogInterceptor> {
  @Override
  public LogInterceptor get() {
    return new LogInterceptor();
  }

  public static LogInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogInterceptor newInstance() {
    return new LogInterceptor();
  }

  public static final class InstanceHolder {
    static final LogInterceptor_Factory INSTANCE = new LogInterceptor_Factory();
  }
}
