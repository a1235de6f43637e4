/*
 * Binds the assistant API for Hilt; being unscoped, each injection gets a new
 * AssistantFeatureApiImpl.
 */
package com.lorvelix.feature.assistant

import com.lorvelix.feature.assistant.api.AssistantFeatureApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the assistant feature's API.
 */
@InstallIn(SingletonComponent::class)
@Module
object AssistantModule {
  @Provides fun provideAssistantFeatureApi(): AssistantFeatureApi = AssistantFeatureApiImpl()
}
