package com.lorvelix.me

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so anything bound here lives application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule
