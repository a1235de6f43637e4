package com.lorvelix.feature.research;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResearchStudyActivity_MembersInjector implements MembersInjector<ResearchStudyActivity> {
  // The body is empty, so this call leaves the instance unchanged.
  @Override
  public void injectMembers(ResearchStudyActivity instance) {
  }
}
