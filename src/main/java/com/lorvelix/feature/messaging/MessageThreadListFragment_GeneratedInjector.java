/*
 * Entry point installed in FragmentComponent. Hilt_MessageThreadListFragment casts its fragment
 * component to this type so that injectMessageThreadListFragment can populate the fragment's
 * fields.
 */
package com.lorvelix.feature.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageThreadListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MessageThreadListFragment_GeneratedInjector {
  void injectMessageThreadListFragment(MessageThreadListFragment unsafeCastedGeneratedComponent);
}
