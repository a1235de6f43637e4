/*
 * Entry point in the activity component. Hilt_ConsentWebViewActivity casts its component to this
 * interface and calls injectConsentWebViewActivity once, when a context first becomes available.
 */
package com.lorvelix.feature.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConsentWebViewActivity.class
)
@GeneratedEntryPoint
public interface ConsentWebViewActivity_GeneratedInjector {
    void injectConsentWebViewActivity(ConsentWebViewActivity activity);
}
