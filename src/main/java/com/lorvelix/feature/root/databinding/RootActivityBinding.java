/*
 * Binds the root_activity layout to typed fields: a LinearLayout root and its bottom navigation
 * view. Both inflate overloads end in bind, which looks the child up by ID and throws if it is
 * absent.
 */
package com.lorvelix.feature.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvelix.feature.root.R;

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

    public static RootActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated layout gets no parent-derived layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static RootActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view separately; passing attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.root_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RootActivityBinding bind(View rootView) {
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
        if (bottomNavigation == null) {
            String missingId = rootView.getResources().getResourceName(R.id.bottom_navigation);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must be a LinearLayout; any other view type throws ClassCastException.
        return new RootActivityBinding((LinearLayout) rootView, bottomNavigation);
    }
}
