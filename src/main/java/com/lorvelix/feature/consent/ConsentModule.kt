package com.lorvelix.feature.consent

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hilt module of the consent feature. */
@Module
@InstallIn(SingletonComponent::class)
class ConsentModule
