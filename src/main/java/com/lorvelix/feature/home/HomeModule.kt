package com.lorvelix.feature.home

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hilt module for Home feature. */
@Module @InstallIn(SingletonComponent::class) class HomeModule
