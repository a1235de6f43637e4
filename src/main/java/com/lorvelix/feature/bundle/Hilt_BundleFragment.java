/*
 * Connects a BundleFragment to Hilt's fragment component. A FragmentComponentManager is created
 * lazily under a lock and is the source of generatedComponent(). Each onAttach overload wraps the
 * host context once and runs injection at most once, guarded by the injected flag. getContext and
 * onGetLayoutInflater return the wrapped context, so lookups made through the fragment or its
 * inflated views reach the fragment component. getDefaultViewModelProviderFactory routes view
 * model creation through Hilt.
 */
package com.lorvelix.feature.bundle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvelix.feature.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BundleFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public final Object componentLock = new Object();

  /**
   * The field is volatile so the double-checked creation in componentManager() publishes a fully
   * built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean contextFixApplied;

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * The wrapper is created only once. After that, later calls keep the first wrapper even if the
   * fragment attaches again.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag comes from FragmentGetContextFix.isFragmentGetContextFixDisabled. getContext
      // reads it to decide whether a detached fragment returns null.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // super.onAttach runs first so that super.getContext() is set before the wrapper is built from
    // it.
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Attaching to a different activity than the one the existing wrapper belongs to throws an
    // IllegalStateException. A fragment that is kept and reattached elsewhere would otherwise keep
    // its old activity's component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BundleFragment_GeneratedInjector) this.generatedComponent()).inject((BundleFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BundleFragment_GeneratedInjector) this.generatedComponent()).inject((BundleFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, the fragment reports no context. Otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a component-aware wrapper, so views inflated by this fragment
    // can reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory is tried for Hilt-registered view models, with the superclass factory
    // passed along as the fallback for others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists. The second check inside the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
