package com.lorvelix.core.sharedpreferences

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Dagger [Module] for Shared Preferences modules. */
@Module @InstallIn(SingletonComponent::class) abstract class SharedPreferencesModule
