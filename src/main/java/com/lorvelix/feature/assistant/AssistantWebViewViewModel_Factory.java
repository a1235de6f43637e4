package com.lorvelix.feature.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AssistantWebViewViewModel, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssistantWebViewViewModel_Factory implements Factory<AssistantWebViewViewModel> {
  @Override
  public AssistantWebViewViewModel get() {
    throw null;
  }
}
