/*
 * Hilt layer under BaseDateQuestionFragment: on attach it wraps the host context in a
 * fragment-component context and requests injection once, guarded by injected14. getContext and
 * onGetLayoutInflater hand out that wrapper, so lookups and inflated views resolve against the
 * fragment's component. Hilt_DateTimeQuestionFragment and Hilt_PartialDateQuestionFragment
 * override injectMembers, so for them onAttach here runs their version instead of this body.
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

abstract class Hilt_BaseDateQuestionFragment extends SurveyQuestionFragment {

  public boolean injected14;
  public ContextWrapper contextWrapper2;
  public boolean fragmentGetContextFixed;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = contextWrapper2;
    // A wrapper cached from an earlier attach must belong to this activity; otherwise the check
    // throws IllegalStateException, since the wrapper is never rebuilt.
    Preconditions.checkState(
            contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper2 == null) {
      contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag set in ensureContextWrapper reports the fix
    // disabled; then the cached wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper2;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public void injectMembers() {
    if (!injected14) {
      injected14 = true;
      BaseDateQuestionFragment_GeneratedInjector generatedInjector =
              ((BaseDateQuestionFragment_GeneratedInjector) generatedComponent());
      BaseDateQuestionFragment baseDateQuestionFragment = (BaseDateQuestionFragment) this;
      generatedInjector.injectBaseDate(baseDateQuestionFragment);
    }
  }

  public Hilt_BaseDateQuestionFragment() {}
}
