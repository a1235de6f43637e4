/*
 * Supplies the AssistantFeatureApi binding declared by AssistantModule. There are no dependencies,
 * so create hands back one shared factory held by the lazily loaded InstanceHolder. Both get() and
 * the static provideAssistantFeatureApi ask the module object for the value and reject a null
 * result.
 */
package com.lorvelix.feature.assistant;

import com.lorvelix.feature.assistant.api.AssistantFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssistantModule_ProvideAssistantFeatureApiFactory implements Factory<AssistantFeatureApi> {
  @Override
  public AssistantFeatureApi get() {
    return provideAssistantFeatureApi();
  }

  public static AssistantModule_ProvideAssistantFeatureApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantFeatureApi provideAssistantFeatureApi() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a missing API.
    return Preconditions.checkNotNullFromProvides(AssistantModule.INSTANCE.provideAssistantFeatureApi());
  }

  public static final class InstanceHolder {
    static final AssistantModule_ProvideAssistantFeatureApiFactory INSTANCE = new AssistantModule_ProvideAssistantFeatureApiFactory();
  }
}
