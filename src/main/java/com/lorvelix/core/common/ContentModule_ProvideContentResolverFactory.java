/*
 * Dagger factory that yields a ContentResolver by handing the application Context to
 * ContentModule's provide method. get reads the context, and the static provideContentResolver
 * calls the module and null-checks the result, throwing NullPointerException instead of injecting
 * null. No scope is declared, so the module is called on every request.
 */
package com.lorvelix.core.common;

import android.content.ContentResolver;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ContentModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  private ContentModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static ContentModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new ContentModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideContentResolver(context));
  }
}
