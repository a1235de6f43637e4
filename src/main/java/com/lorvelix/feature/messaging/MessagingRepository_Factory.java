/*
 * Assembles a MessagingRepository from seven collaborators: an IO CoroutineDispatcher, a Supplier
 * of Clock, real and fake messaging service clients, an HtmlDocumentFetcher, MessagingPreferences
 * and DebugPreferences. create stores one provider per collaborator without resolving any of them.
 * get resolves all seven at call time, left to right, and passes them to newInstance, which calls
 * the repository constructor. Because resolution happens per call, each repository receives
 * whatever instances the providers return at that moment.
 */
package com.lorvelix.feature.messaging;

import androidx.core.util.Supplier;
import java.time.Clock;
import com.lorvelix.core.network.HtmlDocumentFetcher;
import com.lorvelix.core.protos.serviceclient.MessagingServiceClient;
import com.lorvelix.core.sharedpreferences.DebugPreferences;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get yields a new repository. For example, when PdfViewModel and
 * MessagingFeatureApiImpl are both wired to this factory, each receives its own repository.
 * IoDispatcher is the only qualifier listed.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class MessagingRepository_Factory implements Factory<MessagingRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  /**
   * A Supplier of Clock is injected, not a Clock. This factory never calls the supplier.
   */
  private final Provider<Supplier<Clock>> clockSupplierProvider;
  private final Provider<MessagingServiceClient> messagingServiceClientProvider;
  private final Provider<FakeMessagingServiceClient> fakeMessagingServiceClientProvider;
  private final Provider<HtmlDocumentFetcher> htmlDocumentFetcherProvider;
  /**
   * MessagingPreferences is Singleton-scoped in its own factory, so repositories created here can
   * share one preferences object with MessagingFeatureApiImpl.
   */
  private final Provider<MessagingPreferences> messagingPreferencesProvider;
  private final Provider<DebugPreferences> debugPreferencesProvider;

  private MessagingRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Supplier<Clock>> clockSupplierProvider, Provider<MessagingServiceClient> messagingServiceClientProvider, Provider<FakeMessagingServiceClient> fakeMessagingServiceClientProvider, Provider<HtmlDocumentFetcher> htmlDocumentFetcherProvider, Provider<MessagingPreferences> messagingPreferencesProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.clockSupplierProvider = clockSupplierProvider;
    this.messagingServiceClientProvider = messagingServiceClientProvider;
    this.fakeMessagingServiceClientProvider = fakeMessagingServiceClientProvider;
    this.htmlDocumentFetcherProvider = htmlDocumentFetcherProvider;
    this.messagingPreferencesProvider = messagingPreferencesProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public MessagingRepository get() {
    // Each repository costs seven provider calls. Both the real and the fake service client are
    // resolved every time, regardless of which one the repository uses.
    return newInstance(ioDispatcherProvider.get(), clockSupplierProvider.get(), messagingServiceClientProvider.get(), fakeMessagingServiceClientProvider.get(), htmlDocumentFetcherProvider.get(), messagingPreferencesProvider.get(), debugPreferencesProvider.get());
  }

  public static MessagingRepository_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Supplier<Clock>> clockSupplierProvider, Provider<MessagingServiceClient> messagingServiceClientProvider, Provider<FakeMessagingServiceClient> fakeMessagingServiceClientProvider, Provider<HtmlDocumentFetcher> htmlDocumentFetcherProvider, Provider<MessagingPreferences> messagingPreferencesProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    return new MessagingRepository_Factory(ioDispatcherProvider, clockSupplierProvider, messagingServiceClientProvider, fakeMessagingServiceClientProvider, htmlDocumentFetcherProvider, messagingPreferencesProvider, debugPreferencesProvider);
  }

  /**
   * get passes arguments by position, so parameter order here must stay aligned with create, get
   * and the repository constructor.
   */
  public static MessagingRepository newInstance(CoroutineDispatcher ioDispatcher, Supplier<Clock> clockSupplier, MessagingServiceClient messagingServiceClient, FakeMessagingServiceClient fakeMessagingServiceClient, HtmlDocumentFetcher htmlDocumentFetcher, MessagingPreferences messagingPreferences, DebugPreferences debugPreferences) {
    return new MessagingRepository(ioDispatcher, clockSupplier, messagingServiceClient, fakeMessagingServiceClient, htmlDocumentFetcher, messagingPreferences, debugPreferences);
  }
}
