/*
 * Base activity that supplies ForcedLogoutActivity's activity component and injects it. The
 * constructor adds a listener that injects when the context becomes available. componentManager()
 * creates the ActivityComponentManager lazily under componentLock, and generatedComponent() goes
 * through it. onCreate takes the saved-state holder from that manager, and onDestroy clears
 * whatever holder was stored.
 */
package com.lorvelix.me;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ForcedLogoutActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public final Object componentLock = new Object();

  /**
   * Volatile, so the unlocked first read in componentManager() sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Written by Hilt_ForcedLogoutActivity$1; true once injection has started.
   */
  public boolean injected = false;

  public Hilt_ForcedLogoutActivity() {
    addOnContextAvailableListener(new Hilt_ForcedLogoutActivity$1(this));
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application holds no component, the holder stays null and onDestroy does nothing with
    // it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Hand the default creation extras to the holder if it has none yet.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking once the manager exists; the second check, under the
    // lock, stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
