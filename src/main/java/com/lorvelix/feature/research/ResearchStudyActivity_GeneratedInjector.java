/*
 * Entry point in ActivityComponent; Hilt_ResearchStudyActivity casts its component to this
 * interface and calls inject with itself.
 */
package com.lorvelix.feature.research;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResearchStudyActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ResearchStudyActivity_GeneratedInjector {
  void inject(ResearchStudyActivity researchStudyActivity);
}
