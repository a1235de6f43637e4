/*
 * Entry point installed in ActivityComponent whose inject method fills in PdfActivity's members.
 * Hilt_PdfActivity casts its component to this interface in order to call it.
 */
package com.lorvelix.feature.messaging.pdf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PdfActivity.class)
public interface PdfActivity_GeneratedInjector {
  void inject(PdfActivity pdfActivity);
}
