/*
 * Builds MessageThreadViewModel from nine dependencies, each read from its provider on every get
 * call. The Context is the application context, and the CoroutineDispatcher is the
 * IoDispatcher-qualified one, per the qualifier metadata. No scope is recorded, so every get
 * returns a new view model. The AttachmentFactory, MessagingRepository, MessagingPreferences and
 * MessageThreadCache are passed exactly as their providers yield them. Whether they are shared
 * with the other messaging view models depends on how those bindings are scoped.
 */
package com.lorvelix.feature.messaging;

import android.content.Context;
import com.lorvelix.core.common.PdfConverter;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.feature.common.FileConverter;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifiers apply to the Context and dispatcher parameters, in that order; the other seven
 * dependencies are unqualified.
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
public final class MessageThreadViewModel_Factory implements Factory<MessageThreadViewModel> {
  // Application-level Context, per the ApplicationContext qualifier, rather than an activity
  // context.
  private final Provider<Context> appContextProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  // An AttachmentFactory arrives here as a whole object; its own dependencies are resolved by
  // whatever backs this provider.
  private final Provider<AttachmentFactory> attachmentFactoryProvider;
  private final Provider<MessagingRepository> repositoryProvider;
  private final Provider<MessagingPreferences> messagingPreferencesProvider;
  private final Provider<MessageThreadCache> messageThreadCacheProvider;
  // Local feature flags, stored under the featureFlags name in this factory.
  private final Provider<LocalFeatureFlags> featureFlagsProvider;
  private final Provider<PdfConverter> pdfConverterProvider;
  private final Provider<FileConverter> fileConverterProvider;

  // Private; create is the only way to build this factory, and it keeps all nine providers
  // unchanged.
  private MessageThreadViewModel_Factory(Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AttachmentFactory> attachmentFactoryProvider, Provider<MessagingRepository> repositoryProvider, Provider<MessagingPreferences> messagingPreferencesProvider, Provider<MessageThreadCache> messageThreadCacheProvider, Provider<LocalFeatureFlags> featureFlagsProvider, Provider<PdfConverter> pdfConverterProvider, Provider<FileConverter> fileConverterProvider) {
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.attachmentFactoryProvider = attachmentFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.messagingPreferencesProvider = messagingPreferencesProvider;
    this.messageThreadCacheProvider = messageThreadCacheProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.pdfConverterProvider = pdfConverterProvider;
    this.fileConverterProvider = fileConverterProvider;
  }

  @Override
  public MessageThreadViewModel get() {
    // All nine providers are read on each call, in constructor order; if any get throws, no view
    // model is created.
    return newInstance(appContextProvider.get(), ioDispatcherProvider.get(), attachmentFactoryProvider.get(), repositoryProvider.get(), messagingPreferencesProvider.get(), messageThreadCacheProvider.get(), featureFlagsProvider.get(), pdfConverterProvider.get(), fileConverterProvider.get());
  }

  public static MessageThreadViewModel_Factory create(Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AttachmentFactory> attachmentFactoryProvider, Provider<MessagingRepository> repositoryProvider, Provider<MessagingPreferences> messagingPreferencesProvider, Provider<MessageThreadCache> messageThreadCacheProvider, Provider<LocalFeatureFlags> featureFlagsProvider, Provider<PdfConverter> pdfConverterProvider, Provider<FileConverter> fileConverterProvider) {
    return new MessageThreadViewModel_Factory(appContextProvider, ioDispatcherProvider, attachmentFactoryProvider, repositoryProvider, messagingPreferencesProvider, messageThreadCacheProvider, featureFlagsProvider, pdfConverterProvider, fileConverterProvider);
  }

  // Direct construction for callers that already hold all nine values; the argument order must
  // match the constructor exactly.
  public static MessageThreadViewModel newInstance(Context appContext, CoroutineDispatcher ioDispatcher, AttachmentFactory attachmentFactory, MessagingRepository repository, MessagingPreferences messagingPreferences, MessageThreadCache messageThreadCache, LocalFeatureFlags featureFlags, PdfConverter pdfConverter, FileConverter fileConverter) {
    return new MessageThreadViewModel(appContext, ioDispatcher, attachmentFactory, repository, messagingPreferences, messageThreadCache, featureFlags, pdfConverter, fileConverter);
  }
}
