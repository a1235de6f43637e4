/*
 * Declares how the fragment component injects a SurveyQuestionFragment;
 * Hilt_SurveyQuestionFragment.injectMembers casts its component to this interface.
 */
package com.lorvelix.feature.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SurveyQuestionFragment.class
)
@GeneratedEntryPoint
public interface SurveyQuestionFragment_GeneratedInjector {
  void injectSurveyQuestionFragment(SurveyQuestionFragment surveyQuestionFragment);
}
