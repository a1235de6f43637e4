/*
 * Holds the singleton component manager and injects LorvelixMeApplication at the start of
 * onCreate. The ComponentSupplier builds SingletonC with an ApplicationContextModule that wraps
 * this application, and the manager calls it when the component is first needed.
 */
package com.lorvelix.me;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for LorvelixMeApplication that owns the singleton component.
 */
public abstract class Hilt_LorvelixMeApplication extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      // Passes this application as the context that the module provides.
      ApplicationContextModule module = new ApplicationContextModule(Hilt_LorvelixMeApplication.this);
      return DaggerLorvelixMeApplication_HiltComponents_SingletonC.builder().applicationContextModule(module).build();
    }
  });

  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate() {
    // Runs before Application.onCreate(). Because onCreate is final, no subclass code in this
    // method can run ahead of injection.
    if (!injected) {
      injected = true;
      ((LorvelixMeApplication_GeneratedInjector) componentManager.generatedComponent()).injectLorvelixMeApplication((LorvelixMeApplication) this);
    }
    super.onCreate();
  }
}
