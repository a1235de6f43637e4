/*
 * Hilt layer under PartialDateQuestionFragment, beside Hilt_DateTimeQuestionFragment over
 * BaseDateQuestionFragment, with the same attach, context and inflater handling. Injection casts
 * the component to PartialDateQuestionFragment_GeneratedInjector and this to
 * PartialDateQuestionFragment, so it works only on instances of that class. injected16 keeps
 * injection to one run, even though both this onAttach and the base layer's onAttach call
 * injectMembers.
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

abstract class Hilt_PartialDateQuestionFragment extends BaseDateQuestionFragment {

  public boolean injected16;
  public ContextWrapper contextWrapper4;
  public boolean fragmentGetContextFixed3;

  @Override
  public final void injectMembers() {
    if (!injected16) {
      injected16 = true;
      ((PartialDateQuestionFragment_GeneratedInjector) generatedComponent()).injectPartialDateQuestionFragment((PartialDateQuestionFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper3();
    injectMembers();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = contextWrapper4;
    // The cached contextWrapper4 must belong to the activity being attached; a different activity
    // fails the check with IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper3();
    injectMembers();
  }

  public final void ensureContextWrapper3() {
    if (contextWrapper4 == null) {
      contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixed3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Mirrors the base layer: null while detached unless the fix-disabled flag is set, otherwise
    // the lazily built contextWrapper4.
    if (super.getContext() == null && !fragmentGetContextFixed3) {
      return null;
    }
    ensureContextWrapper3();
    return contextWrapper4;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public Hilt_PartialDateQuestionFragment() {}
}
