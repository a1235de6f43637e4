/*
 * Declares the method the fragment component exposes for injecting a PartialDateQuestionFragment's
 * fields; installing it in FragmentComponent makes the component implement it.
 */
package com.lorvelix.feature.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PartialDateQuestionFragment.class
)
@GeneratedEntryPoint
public interface PartialDateQuestionFragment_GeneratedInjector {
  void injectPartialDateQuestionFragment(PartialDateQuestionFragment partialDateQuestionFragment);
}
