/*
 * Builds RpcConfig from the application Context, an AuthInterceptor and a LogInterceptor. create
 * only stores the three providers; get() resolves all three each time it runs and passes them to
 * newInstance. The Singleton scope in the metadata is not enforced here, so this factory on its
 * own returns a new RpcConfig per call, each with whatever interceptors those providers hand back.
 */
package com.lorvelix.core.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RpcConfig_Factory implements Factory<RpcConfig> {
  private final Provider<Context> contextProvider;
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<LogInterceptor> logInterceptorProvider;

  private RpcConfig_Factory(Provider<Context> contextProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<LogInterceptor> logInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public RpcConfig get() {
    // Providers are read in constructor order: context, auth interceptor, then log interceptor.
    return newInstance(contextProvider.get(), authInterceptorProvider.get(), logInterceptorProvider.get());
  }

  public static RpcConfig_Factory create(Provider<Context> contextProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<LogInterceptor> logInterceptorProvider) {
    return new RpcConfig_Factory(contextProvider, authInterceptorProvider, logInterceptorProvider);
  }

  public static RpcConfig newInstance(Context context, AuthInterceptor authInterceptor, LogInterceptor logInterceptor) {
    return new RpcConfig(context, authInterceptor, logInterceptor);
  }
}
