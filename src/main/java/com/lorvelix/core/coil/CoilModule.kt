package com.lorvelix.core.coil

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in SingletonComponent that declares no bindings.
 */
@Module @InstallIn(SingletonComponent::class) abstract class CoilModule {}
