/*
 * Creates PdfViewModel from an IO CoroutineDispatcher, a FileConverter and a MessagingRepository.
 * create captures three providers, get resolves them in that order, and newInstance runs the
 * ViewModel constructor. PdfViewModel_HiltModules then binds the PdfViewModel type into Hilt's
 * ViewModel map.
 */
package com.lorvelix.feature.messaging.pdf;

import com.lorvelix.feature.common.FileConverter;
import com.lorvelix.feature.messaging.MessagingRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get gives a new ViewModel, and IoDispatcher is the only qualifier recorded.
 * The suppressed warnings cover unchecked and raw types and Kotlin internal access.
 */
@ScopeMetadata
@QualifierMetadata({"com.lorvelix.core.platform.IoDispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfViewModel_Factory implements Factory<PdfViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<FileConverter> fileConverterProvider;
  // MessagingRepository is unscoped in its own factory, so when wired to that factory each
  // PdfViewModel gets its own repository instance.
  private final Provider<MessagingRepository> repositoryProvider;

  private PdfViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FileConverter> fileConverterProvider, Provider<MessagingRepository> repositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.fileConverterProvider = fileConverterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PdfViewModel get() {
    return newInstance(ioDispatcherProvider.get(), fileConverterProvider.get(), repositoryProvider.get());
  }

  public static PdfViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FileConverter> fileConverterProvider, Provider<MessagingRepository> repositoryProvider) {
    return new PdfViewModel_Factory(ioDispatcherProvider, fileConverterProvider, repositoryProvider);
  }

  public static PdfViewModel newInstance(CoroutineDispatcher ioDispatcher, FileConverter fileConverter, MessagingRepository repository) {
    return new PdfViewModel(ioDispatcher, fileConverter, repository);
  }
}
