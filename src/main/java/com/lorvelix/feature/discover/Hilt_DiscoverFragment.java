/*
 * Base class that connects DiscoverFragment to Hilt. On attach it builds a context wrapper once.
 * On the first attach only, it casts the lazily created fragment component to
 * DiscoverFragment_GeneratedInjector to fill the fragment's fields. getContext and
 * onGetLayoutInflater hand out Hilt's wrapper instead of the plain context. The concrete subclass
 * must be DiscoverFragment, or the cast on attach throws ClassCastException.
 */
package com.lorvelix.feature.discover;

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

/**
 * Base class that wires Hilt injection into the fragment.
 */
public abstract class Hilt_DiscoverFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is built.
   * getContext consults it when the base context is null.
   */
  public boolean contextFixApplied;

  /**
   * Set to true before injecting, so a later attach never injects a second time.
   */
  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((DiscoverFragment_GeneratedInjector) generatedComponent()).injectDiscoverFragment((DiscoverFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = this.contextWrapper;
    // If a wrapper already exists, it must wrap this same activity. Otherwise checkState throws
    // IllegalStateException with this message, which stops one fragment instance from moving
    // between activities.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((DiscoverFragment_GeneratedInjector) generatedComponent()).injectDiscoverFragment((DiscoverFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false, this returns null. With the flag true, it falls
    // through and returns the wrapper, which is built only once and then kept.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a Hilt context wrapper, so views inflated through it get a context
    // tied to this fragment.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock together make sure only one manager
    // is created, even when two threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt can be created for this
    // fragment. The superclass factory is passed along as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
