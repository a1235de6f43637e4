/*
 * Sits between BundleStepFragment and IdvFragment. It injects IdvFragment's fields through Hilt
 * and routes the fragment's context, layout inflater and default ViewModel factory through Hilt's
 * fragment component. Either onAttach overload first builds the component context wrapper. It then
 * takes the component from generatedComponent, casts it to IdvFragment_GeneratedInjector and
 * injects once, guarded by the injected flag. componentManager creates the
 * FragmentComponentManager lazily, with double-checked locking on componentManagerLock.
 * initComponentContext sets contextWrapper and disableGetContextFix together, once, and getContext
 * reads them afterwards.
 */
package com.lorvelix.feature.idv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvelix.feature.bundle.BundleStepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_IdvFragment extends BundleStepFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published inside the lock is fully visible to threads that read it
   * without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // The flag is set before injecting, so a repeated attach never injects a second time.
    if (!injected) {
      injected = true;
      IdvFragment_GeneratedInjector _injector = (IdvFragment_GeneratedInjector) generatedComponent();
      _injector.injectIdvFragment((IdvFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a second attach, the existing wrapper must belong to the same activity; a different
    // activity makes checkState throw.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      IdvFragment_GeneratedInjector _injector = (IdvFragment_GeneratedInjector) generatedComponent();
      _injector.injectIdvFragment((IdvFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached this returns null, unless the fix is disabled; in that case it falls through
    // and returns the wrapper kept from the last attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater's context, so views inflated here resolve this
    // fragment's component.
    return localInflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(localInflater, this)
    );
  }

  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;
}
