/*
 * Inflates the survey layout and binds its root, which must be a FragmentContainerView, so that
 * callers can reach the container.
 */
package com.lorvelix.feature.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelix.feature.survey.R;

/**
 * Holds the layout's fragment container, which is also the binding root, in both fields.
 */
public final class SurveyFragmentBinding implements ViewBinding {
  public final FragmentContainerView container;
  public final FragmentContainerView fragmentContainer;

  public SurveyFragmentBinding(
      FragmentContainerView container, FragmentContainerView fragmentContainer) {
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return container;
  }

  public static SurveyFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params. When attachToParent is true, the root is added afterwards, which needs a non-null
   * parent.
   */
  public static SurveyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SurveyFragmentBinding bind(View rootView) {
    // A null root throws NullPointerException, and any other view type fails the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    return new SurveyFragmentBinding(fragmentContainer, fragmentContainer);
  }
}
