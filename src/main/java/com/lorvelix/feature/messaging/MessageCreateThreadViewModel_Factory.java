/*
 * Builds MessageCreateThreadViewModel from seven dependencies, each read from its provider on
 * every get call. The Context is the application context, and the CoroutineDispatcher is the
 * IoDispatcher-qualified one, as recorded in the qualifier metadata. No scope is recorded, so
 * every get returns a new view model. The AttachmentFactory, MessagingRepository and
 * MessageThreadCache are passed exactly as their providers yield them. Whether they are shared
 * with the other messaging view models depends on how those bindings are scoped.
 */
package com.lorvelix.feature.messaging;

import android.content.Context;
import androidx.core.util.Supplier;
import java.time.Clock;
import com.lorvelix.core.common.PdfConverter;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Qualifiers are recorded in the order the matching parameters appear: application Context first,
 * then the IO dispatcher.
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
public final class MessageCreateThreadViewModel_Factory implements Factory<MessageCreateThreadViewModel> {
  // Holds the application-level Context, per the ApplicationContext qualifier, not an activity
  // context.
  private final Provider<Context> contextProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  // Supplies a Supplier of Clock, so the view model reads the clock itself rather than receiving a
  // fixed instant.
  private final Provider<Supplier<Clock>> clockSourceProvider;
  private final Provider<AttachmentFactory> attachmentFactoryProvider;
  private final Provider<MessagingRepository> repositoryProvider;
  private final Provider<MessageThreadCache> messageThreadCacheProvider;
  private final Provider<PdfConverter> pdfConverterProvider;

  // Private; instances come from create, which keeps all seven providers unchanged.
  private MessageCreateThreadViewModel_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Supplier<Clock>> clockSourceProvider, Provider<AttachmentFactory> attachmentFactoryProvider, Provider<MessagingRepository> repositoryProvider, Provider<MessageThreadCache> messageThreadCacheProvider, Provider<PdfConverter> pdfConverterProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.attachmentFactoryProvider = attachmentFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.messageThreadCacheProvider = messageThreadCacheProvider;
    this.pdfConverterProvider = pdfConverterProvider;
  }

  @Override
  public MessageCreateThreadViewModel get() {
    // Providers are read in constructor order on every call; a provider that throws stops
    // construction before the view model exists.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), clockSourceProvider.get(), attachmentFactoryProvider.get(), repositoryProvider.get(), messageThreadCacheProvider.get(), pdfConverterProvider.get());
  }

  public static MessageCreateThreadViewModel_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Supplier<Clock>> clockSourceProvider, Provider<AttachmentFactory> attachmentFactoryProvider, Provider<MessagingRepository> repositoryProvider, Provider<MessageThreadCache> messageThreadCacheProvider, Provider<PdfConverter> pdfConverterProvider) {
    return new MessageCreateThreadViewModel_Factory(contextProvider, ioDispatcherProvider, clockSourceProvider, attachmentFactoryProvider, repositoryProvider, messageThreadCacheProvider, pdfConverterProvider);
  }

  // Direct construction for callers that already hold all seven values; argument order must match
  // the constructor exactly.
  public static MessageCreateThreadViewModel newInstance(Context context, CoroutineDispatcher ioDispatcher, Supplier<Clock> clockSource, AttachmentFactory attachmentFactory, MessagingRepository repository, MessageThreadCache messageThreadCache, PdfConverter pdfConverter) {
    return new MessageCreateThreadViewModel(context, ioDispatcher, clockSource, attachmentFactory, repository, messageThreadCache, pdfConverter);
  }
}
