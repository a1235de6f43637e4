package com.lorvelix.feature.root.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * getRoot() always returns rootLayout, never bottomNavigation.
 */
public final class RootActivityBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final BottomNavigationView bottomNavigation;

    public RootActivityBinding(
            LinearLayout rootLayout,
            BottomNavigationView bottomNavigation) {
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
