package com.lorvelix.core.common

import com.lorvelix.core.platform.ApplicationScope
import com.lorvelix.core.platform.DefaultDispatcher
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.MainDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The qualifiers keep the CoroutineDispatcher bindings apart.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {

  /** Provides the default implementation for [CoroutineDispatcher]. */
  @DefaultDispatcher
  @Provides
  fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

  /** Provides the IO implementation for [CoroutineDispatcher]. */
  @IoDispatcher
  @Provides
  fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

  /** Provides the main-thread implementation for [CoroutineDispatcher]. */
  @MainDispatcher
  @Provides
  fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

  /** A scope on the default dispatcher whose children fail independently. */
  @ApplicationScope
  @Provides
  fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
