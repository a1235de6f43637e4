package com.lorvelix.core.interactiontracker

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; it declares no bindings itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class InteractionTrackerModule
