package com.lorvelix.feature.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface DateTimeQuestionFragment_GeneratedInjector {

  /**
   * Hilt entry point that injects members such as clockSupplier into DateTimeQuestionFragment.
   */
  public void injectDateTime(DateTimeQuestionFragment dateTimeQuestionFragment);
}
