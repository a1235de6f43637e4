// Stand-in for the identity-verification SDK's state management (com.garsavex, not served by any
// registry), as far as its views call it: a screen's features (state and effect flows that take
// actions), the provider a screen's component hands its views, the screens that ScreenRunner
// drives, and tg, the property delegate that fetches a view's feature from the provider on first use.
package com.garsavex.sdk.internal

import android.view.View
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow

interface State2

interface Action

interface Effect

interface Feature<S, A, E> {
  val state: Flow<S>
  val effects: Flow<E>

  fun dispatch(action: A)
}

typealias qg<S, A, E> = Feature<S, A, E>

interface FeatureProvider {
  fun <S : Any, A : Any, E : Any> get(state: KClass<S>, action: KClass<A>, effect: KClass<E>): Feature<S, A, E>
}

interface FeatureViewContract<S, A, E> {
  val feature: Feature<S, A, E>

  fun handleEffect(effect: E)
}

interface ScreenComponent {
  fun featureProvider(): FeatureProvider
}

/** Implemented by the context of the SDK's screens; screenComponent gives the screen's component. */
interface ScreenComponentProvider {
  val screenComponent: () -> Any
}

class tg<S : Any, A : Any, E : Any>(
  provider: () -> FeatureProvider,
  state: KClass<S>,
  action: KClass<A>,
  effect: KClass<E>,
) {
  private val feature by lazy { provider().get(state, action, effect) }

  operator fun getValue(thisRef: Any?, property: KProperty<*>): qg<S, A, E> = feature
}

/** The page a screen shows, as the SDK names it. */
data class Page(val name: String) {
  companion object {
    val unknown = Page("unknown")
  }
}

interface Screen {
  val view: View
  val page: Page

  fun create()
  fun start()
  fun resume()
  fun pause()
  fun stop()
  fun destroy()
  fun refresh()

  /** True when the screen consumed the back press. */
  fun handleBack(): Boolean
}
