/*
 * Base for SettingsFragment that injects it through a Hilt fragment component and gives it a
 * context wrapped for that component. Both onAttach overloads build the context wrapper first,
 * then inject once, guarded by componentInjected. The component manager is created lazily and
 * shared through generatedComponent, while getContext, the inflater and the default view-model
 * factory all go through Hilt's fragment helpers.
 */
package com.lorvelix.feature.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lorvelix.feature.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public boolean componentInjected = false;

  public Hilt_SettingsFragment() {
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    // componentInjected limits injection to one run per instance, even if the fragment is attached
    // again.
    if (!this.componentInjected) {
      this.componentInjected = true;
      ((SettingsFragment_GeneratedInjector) this.generatedComponent()).injectSettingsFragment((SettingsFragment) this);
    }

  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // The first attach passes because no wrapper exists yet; a later attach fails unless it
    // reaches the same activity the wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    if (!this.componentInjected) {
      this.componentInjected = true;
      ((SettingsFragment_GeneratedInjector) this.generatedComponent()).injectSettingsFragment((SettingsFragment) this);
    }

  }

  /**
   * Only the first call builds the wrapper; hasContextFix is read from the base context at that
   * same moment and is not updated afterwards.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      Context originContext = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(originContext, this);
      this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Context getContext() {
    // When the base context is gone, this returns null unless hasContextFix is true, in which case
    // the stored wrapper is returned.
    if (super.getContext() == null && !this.hasContextFix) {
      return null;
    } else {
      this.initContextWrapper();
      return this.contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasContextFix;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field with a dedicated lock, so threads racing on
    // first use still store a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
