/*
 * Connects ConsentSignatureConfirmationFragment, a bottom-sheet dialog fragment, to Hilt's
 * fragment component. Attaching wraps the host context in a component-aware wrapper and injects
 * fields at most once. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater onto a fresh wrapper, so dialog views inflate against the fragment's component. The
 * component manager is built lazily behind a lock and published through a volatile field.
 */
package com.lorvelix.feature.consent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ConsentSignatureConfirmationFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Stores what FragmentGetContextFix.isFragmentGetContextFixDisabled reports for the host
     * context. getContext uses it to decide whether to return the wrapper when the fragment itself
     * has no context.
     */
    public boolean contextFixEnabled;
    public ContextWrapper contextWrapper;
    /**
     * Set before the first injection and never reset, so reattaching the same instance does not
     * inject again.
     */
    public boolean injected;

    public Hilt_ConsentSignatureConfirmationFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Object result = null;
        // While detached, the result is null unless contextFixEnabled is true. The flag is only
        // set after the wrapper exists, so that case returns the wrapper created on first attach.
        if(super.getContext() != null || this.contextFixEnabled) {
            this.ensureContextWrapper();
            result = this.contextWrapper;
        }

        return ((Context)result);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((ConsentSignatureConfirmationFragment_GeneratedInjector)this.generatedComponent()).injectConsentSignatureConfirmationFragment(((ConsentSignatureConfirmationFragment)this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean toContext;
        // On a repeat attach, the activity behind the saved wrapper must be the one now attaching.
        // A different activity, as after recreation, makes checkState throw IllegalStateException
        // instead of reusing a stale component.
        ContextWrapper ctx = this.contextWrapper;
        if(ctx == null) {
            toContext = true;
        }
        else {
            Context context = FragmentComponentManager.findActivity(ctx);
            toContext = (context == activity ? true : false);
        }
        Preconditions.checkState(toContext, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((ConsentSignatureConfirmationFragment_GeneratedInjector)this.generatedComponent()).injectConsentSignatureConfirmationFragment(((ConsentSignatureConfirmationFragment)this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater dup = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned onto a wrapper for this fragment, so views inflated for the
        // sheet resolve against its component.
        return dup.cloneInContext(FragmentComponentManager.createContextWrapper(dup, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily created with double-checked locking.
        if(this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }
}
