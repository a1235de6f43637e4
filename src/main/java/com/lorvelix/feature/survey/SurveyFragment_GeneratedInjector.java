/*
 * Declares how the fragment component injects a SurveyFragment; Hilt_SurveyFragment casts its
 * component to this interface on first attach.
 */
package com.lorvelix.feature.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SurveyFragment.class
)
@GeneratedEntryPoint
public interface SurveyFragment_GeneratedInjector {
  void injectSurveyFragment(SurveyFragment surveyFragment);
}
