package com.lorvelix.core.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so bindings here live for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
  companion object
}
