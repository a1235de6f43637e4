// Stand-in for the view bindings of the identity-verification SDK's layouts (com.garsavex, not
// served by any registry): each inflates its layout (res/layout/garsavex_*.xml) into the parent
// view and holds the views that the SDK's views use.
package com.garsavex.sdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.garsavex.R
import com.garsavex.sdk.internal.widgets.ActionButton

class ConsentBinding(root: View) {
  val container: View = root.requireViewById<View>(R.id.garsavex_consent_container)
  val title: TextView = root.requireViewById<TextView>(R.id.garsavex_consent_title)
  val text: TextView = root.requireViewById<TextView>(R.id.garsavex_consent_text)
  val point1: TextView = root.requireViewById<TextView>(R.id.garsavex_consent_point1)
  val point2: TextView = root.requireViewById<TextView>(R.id.garsavex_consent_point2)
  val point3: TextView = root.requireViewById<TextView>(R.id.garsavex_consent_point3)
  val point4: TextView = root.requireViewById<TextView>(R.id.garsavex_consent_point4)
  val termsText: TextView = root.requireViewById<TextView>(R.id.garsavex_consent_terms)
  val acceptButton: ActionButton = root.requireViewById<ActionButton>(R.id.garsavex_consent_accept)
  val declineButton: ActionButton = root.requireViewById<ActionButton>(R.id.garsavex_consent_decline)

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
      ConsentBinding(inflater.inflate(R.layout.garsavex_consent, parent, true))
  }
}

class InternalWebViewBinding(root: View) {
  val closeButton: ImageView = root.requireViewById<ImageView>(R.id.garsavex_web_close)

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
      InternalWebViewBinding(inflater.inflate(R.layout.garsavex_internal_web_view, parent, true))
  }
}

class StandbyBinding(root: View) {
  val introTitle: TextView = root.requireViewById<TextView>(R.id.garsavex_standby_title)
  val descriptionText: TextView = root.requireViewById<TextView>(R.id.garsavex_standby_description)
  val featureNote: TextView = root.requireViewById<TextView>(R.id.garsavex_standby_note)
  val continueText: TextView = root.requireViewById<TextView>(R.id.garsavex_standby_continue_text)
  val continueButton: ActionButton = root.requireViewById<ActionButton>(R.id.garsavex_standby_continue)
  val cancelButton: ActionButton = root.requireViewById<ActionButton>(R.id.garsavex_standby_cancel)

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
      StandbyBinding(inflater.inflate(R.layout.garsavex_standby, parent, true))
  }
}

class GuideImageViewBinding(root: View) {
  val borderImage: ImageView = root.requireViewById<ImageView>(R.id.garsavex_guide_border)
  val reasonImage: ImageView = root.requireViewById<ImageView>(R.id.garsavex_guide_reason)
  val statusIcon: ImageView = root.requireViewById<ImageView>(R.id.garsavex_guide_status)

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
      GuideImageViewBinding(inflater.inflate(R.layout.garsavex_guide_image, parent, true))
  }
}

class TextInputLayoutBinding(root: View) {
  val label: TextView = root.requireViewById<TextView>(R.id.garsavex_input_label)
  val editText: EditText = root.requireViewById<EditText>(R.id.garsavex_input_text)
  val error: TextView = root.requireViewById<TextView>(R.id.garsavex_input_error)

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
      TextInputLayoutBinding(inflater.inflate(R.layout.garsavex_text_input, parent, true))
  }
}

/** The toolbar's binding: b the brand icon, c the close button. */
class un0(@JvmField val b: ImageView, @JvmField val c: ImageView) {
  companion object {
    fun a(inflater: LayoutInflater, parent: ViewGroup): un0 {
      val root = inflater.inflate(R.layout.garsavex_toolbar, parent, true)
      return un0(root.requireViewById<ImageView>(R.id.garsavex_toolbar_logo), root.requireViewById<ImageView>(R.id.garsavex_toolbar_close))
    }
  }
}
