package com.lorvelix.feature.research;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory typed to ResearchStudyViewModel; unchecked and rawtypes warnings are suppressed
 * class-wide.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResearchStudyViewModel_Factory implements Factory<ResearchStudyViewModel> {
  @Override
  public ResearchStudyViewModel get() {
    throw null;
  }
}
