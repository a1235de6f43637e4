/*
 * Entry point on SingletonC. Hilt_LorvelixMeApplication.onCreate casts the component to it, and
 * the injected flag there keeps injectLorvelixMeApplication to at most one run per application
 * object.
 */
package com.lorvelix.me;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the singleton component; SingletonC implements it for
 * Hilt_LorvelixMeApplication.onCreate().
 */
@OriginatingElement(
    topLevelClass = LorvelixMeApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LorvelixMeApplication_GeneratedInjector {
  void injectLorvelixMeApplication(LorvelixMeApplication lorvelixMeApplication);
}
