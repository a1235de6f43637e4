/*
 * Dagger factory that builds a CoilStartupWorkflow from the application Context, two coroutine
 * dispatchers and the set of RPCImageGetter bindings. create stores four providers. get reads each
 * one once and passes the values to newInstance, which calls the constructor. No scope is
 * declared, so each get produces a new workflow.
 */
package com.lorvelix.core.coil;

import android.content.Context;
import com.lorvelix.core.platform.RPCImageGetter;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.lorvelix.core.platform.DefaultDispatcher", "com.lorvelix.core.platform.IoDispatcher"})
@ScopeMetadata
public final class CoilStartupWorkflow_Factory implements Factory<CoilStartupWorkflow> {
  private final Provider<Context> contextProvider;
  // Two providers share the CoroutineDispatcher type and are told apart only by qualifier: this
  // one is DefaultDispatcher and the next is IoDispatcher. Swapping them in a call would still
  // compile but would hand the workflow the other pool.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  // One set carries every RPCImageGetter bound into it, so adding a getter needs no change to this
  // factory.
  private final Provider<Set<RPCImageGetter>> rpcImageGettersProvider;

  private CoilStartupWorkflow_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Set<RPCImageGetter>> rpcImageGettersProvider) {
    this.contextProvider = contextProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.rpcImageGettersProvider = rpcImageGettersProvider;
  }

  @Override
  public final CoilStartupWorkflow get() {
    return newInstance(contextProvider.get(), defaultDispatcherProvider.get(), ioDispatcherProvider.get(), rpcImageGettersProvider.get());
  }

  public static CoilStartupWorkflow_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Set<RPCImageGetter>> rpcImageGettersProvider) {
    return new CoilStartupWorkflow_Factory(contextProvider, defaultDispatcherProvider, ioDispatcherProvider, rpcImageGettersProvider);
  }

  public static CoilStartupWorkflow newInstance(Context context, CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher, Set<RPCImageGetter> rpcImageGetters) {
    return new CoilStartupWorkflow(context, defaultDispatcher, ioDispatcher, rpcImageGetters);
  }
}
