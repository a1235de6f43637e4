/*
 * Holds typed references to the views of the base_activity layout, so the activity reaches them
 * without its own lookups. inflate inflates the layout, optionally adds it to a parent and hands
 * the root to bind. bind looks up each required child by ID and throws, naming the first ID it
 * cannot find. The root view must be a LinearLayout, because bind casts it.
 */
package com.lorvelix.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelix.feature.common.R;

/**
 * View binding for base_activity.xml, BaseActivity's frame.
 * toolbarContainer is the app bar itself, the same view as appBarLayout: the toolbar layout is its first child.
 */
public final class BaseActivityBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView composableContentViewContainer;

  @NonNull
  public final ComposeView composableDialogContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout contentViewContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppBarLayout toolbarContainer;

  public BaseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ComposeView composableContentViewContainer,
      @NonNull ComposeView composableDialogContainer,
      @NonNull FrameLayout container,
      @NonNull FrameLayout contentViewContainer,
      @NonNull ProgressBar progress,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.composableContentViewContainer = composableContentViewContainer;
    this.composableDialogContainer = composableDialogContainer;
    this.container = container;
    this.contentViewContainer = contentViewContainer;
    this.progress = progress;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout parameters in the XML are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and the root is added by hand. This way inflate
    // returns the layout's own root rather than the parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. Success returns from inside the block, and only a break reaches the throw below.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below the root view.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.composable_content_view_container;
      ComposeView composableContentViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (composableContentViewContainer == null) {
        break missingId;
      }

      id = R.id.composable_dialog_container;
      ComposeView composableDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (composableDialogContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_view_container;
      FrameLayout contentViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentViewContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The same AppBarLayout fills both appBarLayout and toolbarContainer.
      return new BaseActivityBinding((LinearLayout) rootView,
          appBarLayout,
          composableContentViewContainer,
          composableDialogContainer,
          container,
          contentViewContainer,
          progress,
          appBarLayout);
    }
    // getResourceName gives the package:id/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
