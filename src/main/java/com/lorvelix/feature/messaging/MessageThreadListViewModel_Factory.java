/*
 * Builds MessageThreadListViewModel from six dependencies, each read from its provider on every
 * get call. The Context is the application context, and the CoroutineDispatcher is the
 * IoDispatcher-qualified one, as the qualifier metadata records. No scope is recorded, so each get
 * returns a new view model. The repository, preferences, thread cache and network monitor are
 * passed exactly as their providers yield them. Whether they are shared with other messaging view
 * models depends on how those bindings are scoped.
 */
package com.lorvelix.feature.messaging;

import android.content.Context;
import com.lorvelix.core.network.NetworkMonitor;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifiers match the Context and dispatcher parameters, in that order.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.lorvelix.core.platform.IoDispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageThreadListViewModel_Factory implements Factory<MessageThreadListViewModel> {
  // Application-level Context, per the ApplicationContext qualifier, so it does not tie the view
  // model to an activity.
  private final Provider<Context> contextProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<MessagingRepository> repositoryProvider;
  private final Provider<MessagingPreferences> messagingPreferencesProvider;
  private final Provider<MessageThreadCache> messageThreadCacheProvider;
  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Private; create is the only way in, and it stores all six providers unchanged.
  private MessageThreadListViewModel_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<MessagingRepository> repositoryProvider, Provider<MessagingPreferences> messagingPreferencesProvider, Provider<MessageThreadCache> messageThreadCacheProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.messagingPreferencesProvider = messagingPreferencesProvider;
    this.messageThreadCacheProvider = messageThreadCacheProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public MessageThreadListViewModel get() {
    // Providers are read in constructor order on each call; a provider that throws prevents the
    // view model from being built.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), repositoryProvider.get(), messagingPreferencesProvider.get(), messageThreadCacheProvider.get(), networkMonitorProvider.get());
  }

  public static MessageThreadListViewModel_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<MessagingRepository> repositoryProvider, Provider<MessagingPreferences> messagingPreferencesProvider, Provider<MessageThreadCache> messageThreadCacheProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new MessageThreadListViewModel_Factory(contextProvider, ioDispatcherProvider, repositoryProvider, messagingPreferencesProvider, messageThreadCacheProvider, networkMonitorProvider);
  }

  // Direct construction for callers that already hold all six values; the argument order must
  // match the constructor.
  public static MessageThreadListViewModel newInstance(Context context, CoroutineDispatcher ioDispatcher, MessagingRepository repository, MessagingPreferences messagingPreferences, MessageThreadCache messageThreadCache, NetworkMonitor networkMonitor) {
    return new MessageThreadListViewModel(context, ioDispatcher, repository, messagingPreferences, messageThreadCache, networkMonitor);
  }
}
