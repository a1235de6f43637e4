/*
 * Creates ExpiredCredentialsWorkflowImpl from a Context qualified as the application context.
 * create stores the Context provider, and each get() reads it and passes the value to newInstance.
 * The scope metadata is empty, so the binding is unscoped and every get() builds a new workflow
 * object.
 */
package com.lorvelix.me;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiredCredentialsWorkflowImpl_Factory implements Factory<ExpiredCredentialsWorkflowImpl> {
  private final Provider<Context> contextProvider;

  private ExpiredCredentialsWorkflowImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ExpiredCredentialsWorkflowImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ExpiredCredentialsWorkflowImpl_Factory create(Provider<Context> contextProvider) {
    return new ExpiredCredentialsWorkflowImpl_Factory(contextProvider);
  }

  // Only calls the constructor; callers supply the Context themselves.
  public static ExpiredCredentialsWorkflowImpl newInstance(Context context) {
    return new ExpiredCredentialsWorkflowImpl(context);
  }
}
