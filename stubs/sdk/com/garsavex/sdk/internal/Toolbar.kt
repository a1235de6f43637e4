// Stand-in for the identity-verification SDK's minified classes (com.garsavex, not served by any
// registry) that its toolbar view calls: en0 the session's locator (c its strings oi0, a its
// branding gm), nb the strings shown in the layout editor, gn0 the inflater of a view, vl0 the
// drawables of a branding, lj0/jj0/kj0 the toolbar feature's state, actions and effects, vj0.a_2
// the dispatch of an action to a feature view's feature.
package com.garsavex.sdk.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.garsavex.R

interface oi0 {
  /** The close button's content description. */
  fun c1(): CharSequence
}

class nb : oi0 {
  override fun c1(): CharSequence = "Close"
}

/** The branding as the toolbar reads it: h() the brand icon. */
class gm(private val logo: Int) {
  fun h(): Int = logo

  companion object u {
    /** The default branding, with the SDK's default brand icon. */
    fun a() = gm(R.drawable.verification_default_logo)
  }
}

class en0(private val strings: oi0, private val branding: gm) {
  fun c(): oi0 = strings

  fun a(): gm = branding

  companion object {
    /** The running session's locator, set when the SDK starts a session. */
    lateinit var c: en0
  }
}

object gn0 {
  fun a(view: View): LayoutInflater = view.inflater()
}

class vl0(private val context: Context, val branding: gm) {
  fun d(id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}

/** The toolbar's state: a() the brand icon to show. */
class lj0(private val icon: Drawable?) {
  fun a(): Drawable? = icon
}

sealed class jj0 {
  /** Tells the feature whether the branding uses the default brand icon. */
  class a_2(val a: Boolean) : jj0()
}

class kj0

class vj0 {
  object a_2 {
    fun <A : Any> a(view: com.garsavex.statemanagement.a_2<*, A, *>, action: A) = view.feature.dispatch(action)
  }
}
