/*
 * Injects SurveyQuestionFragment's fields through Hilt. Each onAttach overload wraps the attached
 * context and calls injectMembers, which injects through a lazily created FragmentComponentManager
 * only once. onAttach, getContext, injectMembers and onGetLayoutInflater are not final, so
 * subclasses may override them. getContext, the layout inflater and the default ViewModel factory
 * all route through Hilt, so what the fragment inflates or creates sees its component.
 */
package com.lorvelix.feature.survey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SurveyQuestionFragment extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean needsContextFix;

    public Hilt_SurveyQuestionFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // A subclass override of injectMembers takes over this call, so it controls whether and
        // when injection happens.
        this.injectMembers();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper from an earlier attach belongs to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called mul"
            + "tiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        this.injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock keeps two threads from each creating a manager.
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
    public Context getContext() {
        // Null only while nothing is attached and the fix flag was not disabled; once attached,
        // callers get the wrapper rather than the raw context.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void injectMembers() {
        // The flag makes repeated calls, including both onAttach overloads running, inject only
        // once.
        if (!injected) {
            injected = true;
            ((SurveyQuestionFragment_GeneratedInjector) generatedComponent()).injectSurveyQuestionFragment(((SurveyQuestionFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
