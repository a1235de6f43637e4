package com.lorvelix.feature.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects members into BaseDateQuestionFragment instances.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface BaseDateQuestionFragment_GeneratedInjector {

  public void injectBaseDate(BaseDateQuestionFragment baseDateQuestionFragment);
}
