/*
 * Entry point installed in ActivityComponent. Hilt_MessageThreadActivity casts its activity
 * component to this type so that injectMessageThreadActivity can fill the activity's injected
 * fields.
 */
package com.lorvelix.feature.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageThreadActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MessageThreadActivity_GeneratedInjector {
  void injectMessageThreadActivity(MessageThreadActivity unsafeCastedGeneratedComponent);
}
