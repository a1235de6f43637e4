package com.lorvelix.core.logging

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, with no bindings in its body.
 */
@Module
@InstallIn(SingletonComponent::class)
class LoggingModule {}
