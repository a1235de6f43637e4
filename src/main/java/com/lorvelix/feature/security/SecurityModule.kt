package com.lorvelix.feature.security

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hilt module of the security feature. */
@Module @InstallIn(SingletonComponent::class) class SecurityModule {}
