/*
 * Hilt entry point on the fragment component; Hilt_DateTimeQuestionFragment casts its component to
 * this type and calls injectDateTime.
 */
package com.lorvelix.feature.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DateTimeQuestionFragment.class
)
@GeneratedEntryPoint
public interface DateTimeQuestionFragment_GeneratedInjector {

  public void injectDateTime(DateTimeQuestionFragment dateTimeQuestionFragment);
}
