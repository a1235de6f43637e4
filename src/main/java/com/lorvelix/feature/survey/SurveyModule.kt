package com.lorvelix.feature.survey

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; it only installs in the singleton component.
 */
@Module @InstallIn(SingletonComponent::class) class SurveyModule
