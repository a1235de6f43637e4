/*
 * Hilt layer between BaseDateQuestionFragment and DateTimeQuestionFragment, which injects the
 * date-time fragment through DateTimeQuestionFragment_GeneratedInjector, guarded by injected15,
 * which the DateTimeQuestionFragment constructor resets. Its onAttach calls super.onAttach first,
 * so the base layer also builds its wrapper, but injectMembers resolves to this final override in
 * both places and the flag keeps it to one injection.
 */
package com.lorvelix.feature.survey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_DateTimeQuestionFragment extends BaseDateQuestionFragment {

  public boolean injected15;
  public ContextWrapper contextWrapper3;
  public boolean fragmentGetContextFixed2;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper2();
    injectMembers();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = contextWrapper3;
    Preconditions.checkState(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper2();
    injectMembers();
  }

  public final void ensureContextWrapper2() {
    if (contextWrapper3 == null) {
      // super.getContext resolves to Hilt_BaseDateQuestionFragment.getContext, so contextWrapper3
      // wraps that class's contextWrapper2 rather than the bare host context.
      contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixed2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixed2) {
      return null;
    }
    ensureContextWrapper2();
    return contextWrapper3;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from the base layer is cloned around a new wrapper, so views inflated by the
    // fragment see this layer's context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final void injectMembers() {
    if (!injected15) {
      injected15 = true;
      DateTimeQuestionFragment_GeneratedInjector generatedInjector =
              ((DateTimeQuestionFragment_GeneratedInjector) generatedComponent());
      DateTimeQuestionFragment dateTimeQuestionFragment = (DateTimeQuestionFragment) this;
      generatedInjector.injectDateTime(dateTimeQuestionFragment);
    }
  }

  public Hilt_DateTimeQuestionFragment() {}
}
