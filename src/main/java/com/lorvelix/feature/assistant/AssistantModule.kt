package com.lorvelix.feature.assistant

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings or providers.
 */
@InstallIn
@Module
class AssistantModule
