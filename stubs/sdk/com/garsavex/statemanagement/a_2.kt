// Stand-in for the identity-verification SDK's minified feature-view base (com.garsavex, not served
// by any registry) that its toolbar view extends: once attached under a lifecycle owner it renders
// each state of its feature (d) and handles each effect (a) while started. The feature comes from
// the provider of the screen's component, which the view's context provides.
package com.garsavex.statemanagement

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garsavex.sdk.internal.FeatureProvider
import com.garsavex.sdk.internal.ScreenComponent
import com.garsavex.sdk.internal.ScreenComponentProvider
import com.garsavex.sdk.internal.qg

abstract class a_2<S : Any, A : Any, E : Any>(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
  abstract val feature: qg<S, A, E>

  abstract fun a(effect: E)

  abstract fun d(state: S)

  val featureProvider: FeatureProvider
    get() = ((context as ScreenComponentProvider).screenComponent() as ScreenComponent).featureProvider()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    findViewTreeLifecycleOwner()?.lifecycleScope?.run {
      @Suppress("DEPRECATION")
      launchWhenStarted { feature.state.collect { d(it) } }
      @Suppress("DEPRECATION")
      launchWhenStarted { feature.effects.collect { a(it) } }
    }
  }
}
