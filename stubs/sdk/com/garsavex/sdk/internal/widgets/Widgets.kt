// Stand-in for the identity-verification SDK's widgets (com.garsavex, not served by any registry):
// its buttons and the rows of the intro screen's progress list.
package com.garsavex.sdk.internal.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.garsavex.R
import com.garsavex.sdk.internal.ViewDependencies

class ActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  AppCompatButton(context, attrs) {

  /** Runs [action] on each click; with [showsLoading] the click also puts the button in loading. */
  fun setClickAction(action: () -> Unit, showsLoading: Boolean) = setOnClickListener {
    if (showsLoading) startLoading()
    action()
  }

  fun setOnCancelAction(action: () -> Unit) = setOnClickListener { action() }

  /** Shows the button busy: it takes no more clicks. */
  fun startLoading() {
    isEnabled = false
    alpha = 0.5f
  }
}

/** A row of the intro screen's list; made while a screen's ViewDependencies are pushed. */
class ProgressItem(context: Context) : AppCompatTextView(context) {
  enum class ProgressState { DONE }

  private val success = ViewDependencies.branding.success

  fun setProgress(state: ProgressState) {
    when (state) {
      ProgressState.DONE -> setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
    }
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(success))
  }
}
