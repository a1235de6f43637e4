package com.lorvelix.core.common

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The qualifiers keep the two CoroutineDispatcher bindings apart.
 */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineModule {

  /** Provides the default implementation for [CoroutineDispatcher]. */
  @DefaultDispatcher
  @Provides
  fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

  /** Provides the IO implementation for [CoroutineDispatcher]. */
  @IoDispatcher
  @Provides
  fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
