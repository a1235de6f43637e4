package com.lorvelix.feature.survey.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two fragment containers; the first one serves as the binding root.
 */
public final class SurveyFragmentBinding implements ViewBinding {
  public final FragmentContainerView container;
  public final FragmentContainerView secondaryContainer;

  public SurveyFragmentBinding(
      FragmentContainerView container, FragmentContainerView secondaryContainer) {
    this.container = container;
    this.secondaryContainer = secondaryContainer;
  }

  @Override
  public View getRoot() {
    return container;
  }
}
