package com.lorvelix.feature.info

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installs into the application-wide singleton component and declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
internal interface InfoModule {
    companion object
}
