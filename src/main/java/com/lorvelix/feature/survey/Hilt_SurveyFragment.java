/*
 * Injects SurveyFragment's fields through Hilt on its first attach. The host context is wrapped, a
 * FragmentComponentManager is created lazily, and its component is cast to
 * SurveyFragment_GeneratedInjector to do the injection. Both onAttach overloads share the injected
 * flag and contextWrapper, so whichever runs first does the work. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory hand out Hilt-aware objects, so views and view models
 * created here resolve through the fragment's component.
 */
package com.lorvelix.feature.survey;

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

public abstract class Hilt_SurveyFragment extends BundleStepFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a later onAttach on the same instance skips injection.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean needsContextFix;

    public Hilt_SurveyFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, since the wrapper is built from super.getContext(), which is
        // null until attached.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SurveyFragment_GeneratedInjector) generatedComponent()).injectSurveyFragment(((SurveyFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity, so moving the
        // instance to another activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called mul"
            + "tiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SurveyFragment_GeneratedInjector) generatedComponent()).injectSurveyFragment(((SurveyFragment) this));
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone get a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
