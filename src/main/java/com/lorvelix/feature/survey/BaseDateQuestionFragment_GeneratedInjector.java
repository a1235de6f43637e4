/*
 * Hilt entry point on the fragment component; Hilt_BaseDateQuestionFragment casts its component to
 * this type and calls injectBaseDate.
 */
package com.lorvelix.feature.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseDateQuestionFragment.class
)
@GeneratedEntryPoint
public interface BaseDateQuestionFragment_GeneratedInjector {

  public void injectBaseDate(BaseDateQuestionFragment baseDateQuestionFragment);
}
