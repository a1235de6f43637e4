/*
 * Builds LoggingStartupWorkflow from a set of Timber trees, a Supplier of Clock and the
 * application Context. create only stores the three providers; get() reads them in the order the
 * constructor expects: trees, clock supplier, then context. No scope is recorded, so each get()
 * yields a new workflow holding whatever tree set the provider returns at that moment.
 */
package com.lorvelix.core.logging;

import android.content.Context;
import androidx.core.util.Supplier;
import java.time.Clock;
import java.util.Set;
import timber.log.Timber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoggingStartupWorkflow_Factory
        implements Factory<LoggingStartupWorkflow> {
  private final Provider<Set<Timber.Tree>> treesProvider;
  private final Provider<Supplier<Clock>> clockSupplierProvider;
  private final Provider<Context> contextProvider;

  private LoggingStartupWorkflow_Factory(Provider<Set<Timber.Tree>> treesProvider, Provider<Supplier<Clock>> clockSupplierProvider, Provider<Context> contextProvider) {
    this.treesProvider = treesProvider;
    this.clockSupplierProvider = clockSupplierProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingStartupWorkflow get() {
    // The Context comes from the provider qualified as ApplicationContext, per the metadata, and
    // is resolved again on every call.
    return newInstance(treesProvider.get(), clockSupplierProvider.get(), contextProvider.get());
  }

  public static LoggingStartupWorkflow_Factory create(Provider<Set<Timber.Tree>> treesProvider, Provider<Supplier<Clock>> clockSupplierProvider, Provider<Context> contextProvider) {
    return new LoggingStartupWorkflow_Factory(treesProvider, clockSupplierProvider, contextProvider);
  }

  public static LoggingStartupWorkflow newInstance(Set<Timber.Tree> trees, Supplier<Clock> clockSupplier, Context context) {
    return new LoggingStartupWorkflow(trees, clockSupplier, context);
  }
}
