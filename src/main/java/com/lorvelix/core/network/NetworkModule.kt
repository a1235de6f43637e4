package com.lorvelix.core.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
  /**
   * A Dagger qualifier, kept at runtime, that separates bindings of the same type.
   */
  @Retention(AnnotationRetention.RUNTIME)
  @Qualifier
  annotation class ChannelOverride

  @Module
  @InstallIn(SingletonComponent::class)
  abstract class OptionalBindingsModule
}
