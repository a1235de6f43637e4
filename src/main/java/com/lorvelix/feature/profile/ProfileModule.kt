package com.lorvelix.feature.profile

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; it declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class ProfileModule
