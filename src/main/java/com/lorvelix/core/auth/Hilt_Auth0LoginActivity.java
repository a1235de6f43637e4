/*
 * Base activity that connects the login activity to Hilt's activity component. Its constructor
 * registers a listener that injects fields once the context is ready. componentManager lazily
 * creates one ActivityComponentManager, and generatedComponent reads its component from it.
 * onCreate attaches the SavedStateHandleHolder and onDestroy releases it, while the default
 * ViewModel factory is wrapped so ViewModels can receive injected dependencies.
 */
package com.lorvelix.core.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_Auth0LoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so the double-checked read in componentManager sees a fully built manager from any
     * thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock;

    public Hilt_Auth0LoginActivity()
    {
        lock = new Object();
        injected = false;
        // Listeners added here fire during ComponentActivity.onCreate, so fields are already
        // injected when super.onCreate returns to subclass code.
        addOnContextAvailableListener(new Hilt_Auth0LoginActivity$1(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The holder is fetched only when the application hosts a Hilt component; otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager)
        {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid())
            {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        SavedStateHandleHolder savedstatehandleholder = savedStateHandleHolder;
        if (savedstatehandleholder != null)
        {
            savedstatehandleholder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public boolean injected;

}
