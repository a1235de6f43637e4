/*
 * Hilt entry point installed in the fragment component. Hilt_HomeInvalidDeepLinkFragment casts its
 * component to this interface and calls injectHomeInvalidDeepLinkFragment on first attach.
 */
package com.lorvelix.feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeInvalidDeepLinkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeInvalidDeepLinkFragment_GeneratedInjector {
  void injectHomeInvalidDeepLinkFragment(HomeInvalidDeepLinkFragment homeInvalidDeepLinkFragment);
}
