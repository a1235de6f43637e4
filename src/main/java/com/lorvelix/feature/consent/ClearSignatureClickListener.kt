/*
 * Resets a handwritten signature when the clear control is tapped. It marks the signature as
 * absent, lets the screen scroll again, works out again whether the form can be submitted, wipes
 * the autograph pad and stored image, hides the clear button and puts back the empty-canvas
 * accessibility text. The caller owns the Compose state holders and mutates them in place.
 */
package com.lorvelix.feature.consent

import android.view.View
import com.solvilix.t1autograph.T1Autograph
import com.solvilix.t1autograph.T1CanvasView
import com.lorvelix.feature.consent.databinding.ConsentHandwrittenSignatureBinding
import kotlin.jvm.internal.Ref
import raldano.app.bff.api.v1.BundleServiceOuterClass.SigningReason

class ClearSignatureClickListener(
  private val canSubmit: androidx.compose.runtime.MutableState<Boolean>,
  private val autograph: T1Autograph,
  private val binding: ConsentHandwrittenSignatureBinding,
  private val consentViewModel: ConsentViewModel,
  private val canvasViewRef: Ref.ObjectRef<*>,
  private val emptyCanvasDescription: String,
  private val isSignatureAvailable: androidx.compose.runtime.MutableState<Boolean>,
  private val isScrollBlockedForSigning: androidx.compose.runtime.MutableState<Boolean>,
  private val reasons: ArrayList<SigningReason>,
  private val selectedReasons: HashSet<String>,
  private val nameText: androidx.compose.runtime.MutableState<String>
) : View.OnClickListener {
  override fun onClick(v: View?) {
    isSignatureAvailable.value  = false
    isScrollBlockedForSigning.value = false
    // This runs after the flag above is set to false, so isFormValid gets the cleared signature
    // state and not the stale true value.
    canSubmit.value = isFormValid(reasons, selectedReasons, nameText, isSignatureAvailable)
    autograph.reset()
    binding.clearSignature.visibility = View.GONE
    consentViewModel.signatureImage = null
    (canvasViewRef.element as T1CanvasView?)?.contentDescription = emptyCanvasDescription
  }
}
