/*
 * Connects a BaseActivity to Hilt. Its constructor registers a listener so field injection runs
 * once a context is available, and the activity component manager is created lazily on first use.
 * onCreate takes the saved-state holder from that manager only when the application is a component
 * manager, and onDestroy clears it. View models obtained through the default factory go through
 * Hilt's activity factory, which wraps the platform default.
 */
package com.lorvelix.feature.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guard so injectMembers injects at most once, however often it is called.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BaseActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Members are injected as soon as a context becomes available.
        this.addOnContextAvailableListener(new Hilt_BaseActivity$1(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectMembers() {
        // The flag is set before injecting, so a repeated or nested call returns without injecting
        // twice.
        if (!this.injected) {
            this.injected = true;
            ((BaseActivity_GeneratedInjector) this.generatedComponent()).injectBaseActivity(((BaseActivity) this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a component manager, savedStateHandleHolder stays null, and
        // onDestroy checks for that null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default view-model creation extras before
            // any view model needs a SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }
}
