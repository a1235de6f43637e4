/*
 * Abstract base for a ConstraintLayout that ties a feature's state and effect streams to the
 * view's time in a window. On attach, it starts two collections in the view tree's lifecycle
 * scope: one feeds each state to render and the other feeds each effect to handleEffect, both
 * waiting until the lifecycle is started. Detaching cancels both, so each attach starts fresh
 * collections.
 */
package com.garsavex.statemanagement

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garsavex.sdk.internal.Action
import com.garsavex.sdk.internal.Effect
import com.garsavex.sdk.internal.Feature
import com.garsavex.sdk.internal.FeatureProvider
import com.garsavex.sdk.internal.FeatureViewContract
import com.garsavex.sdk.internal.ScreenComponent
import com.garsavex.sdk.internal.ScreenComponentProvider
import com.garsavex.sdk.internal.State2
import kotlinx.coroutines.Job

internal abstract class FeatureView<
    S : State2,
    A : Action,
    E : Effect> constructor(
    context: Context,
    set: AttributeSet?
) : ConstraintLayout(context, set), FeatureViewContract<S, A, E> {

    /**
     * Resolved once, on first access. The view's context must implement ScreenComponentProvider,
     * and the invoked screen component must be a ScreenComponent, or a cast throws
     * ClassCastException.
     */
    private val featureProviderLazy = lazy { ((context as ScreenComponentProvider).screenComponent.invoke() as ScreenComponent).featureProvider() }

    abstract fun render(state: State2)
    abstract override val feature: Feature<S, A, E>

    val featureProvider: FeatureProvider
        get() = featureProviderLazy.value

    private var stateJob: Job? = null
    private var effectsJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If no lifecycle owner is found in the view tree, the job stays null and nothing is
        // collected until a later attach.
        stateJob = findViewTreeLifecycleOwner()?.lifecycleScope
            ?.launchWhenStarted { feature.state.collect(::render) }

        effectsJob = findViewTreeLifecycleOwner()?.lifecycleScope
            ?.launchWhenStarted { feature.effects.collect(::handleEffect) }
    }

    /**
     * Jobs are cancelled and cleared before super runs, so a later attach never overlaps an old
     * collection.
     */
    override fun onDetachedFromWindow() {
        stateJob?.cancel()
        stateJob = null
        effectsJob?.cancel()
        effectsJob = null
        super.onDetachedFromWindow()
    }
}
