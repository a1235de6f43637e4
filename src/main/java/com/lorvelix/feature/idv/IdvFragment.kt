/*
 * Runs the identity verification bundle step through the Garsavex SDK. On first creation it
 * requests the step's verification content and hides the footer. It then watches screenState:
 * Error goes back a step, and Success builds the branding and locale configuration and launches
 * the SDK activity, whose outcome returns through GarsavexResultCallback.
 */
package com.lorvelix.feature.idv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garsavex.Branding
import com.garsavex.Configuration
import com.garsavex.sdk.internal.tg0
import com.garsavex.sdk.internal.x20
import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.core.design.LorvelixFooterState
import com.lorvelix.feature.bundle.StepScreenState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import raldano.app.bff.api.v1.BundleServiceOuterClass

/**
 * Fragment that presents the Garsavex identity verification SDK for a bundle step.
 *
 * On load it requests the identity verification content, then launches the Garsavex SDK; the SDK
 * result is handled by [GarsavexResultCallback]. On SDK success the step is completed; on cancel or
 * error the previous step is requested.
 */
@AndroidEntryPoint
class IdvFragment : Hilt_IdvFragment() {

  @Inject lateinit var garsavexWrapper: GarsavexWrapper

  /**
   * Registering in a property initializer means the launcher exists before the fragment is
   * created, since AndroidX requires registration before the fragment reaches STARTED.
   */
  private val verificationLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
      GarsavexResultCallback(this),
    )

  override val screenId: AnalyticsScreenID
    get() = IdvAnalyticsScreenID(bundleViewModel.bundleAnalyticsInfo)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Only a fresh creation requests content, so a restored fragment does not repeat the request.
    if (savedInstanceState == null) {
      bundleViewModel.updateIdentityVerificationContent(stepId)
    }
    // With both buttons hidden and empty labels, the footer offers no action, so the step ends
    // only through the SDK result.
    bundleViewModel.setFooterState(
      LorvelixFooterState(
        LorvelixFooterState.ButtonState.HIDDEN,
        "",
        LorvelixFooterState.ButtonState.HIDDEN,
        "",
        null,
      )
    )
    // Updates stop when the view is destroyed, and a null state matches no branch.
    bundleViewModel.screenState.observe(getViewLifecycleOwner()) { state: StepScreenState? ->
      if (state is StepScreenState.Loading) {
        // Do nothing. The SDK hasn't been opened yet.
      } else if (state is StepScreenState.Error) {
        requestPreviousStep()
      } else if (state is StepScreenState.Success<*>) {
        // Success content for this step must be an IdentityVerification, or this cast throws
        // ClassCastException.
        val verification = state.content as BundleServiceOuterClass.IdentityVerification
        val activity = requireActivity()
        val sessionUrl = verification.sessionUrl
        val languageTag = verification.languageTag
        val configBuilder = Configuration.Builder()
        // An empty tag leaves the builder's value untouched, while a tag such as "de-DE" becomes
        // Locale.forLanguageTag("de-DE").
        if (languageTag.isNotEmpty()) {
          configBuilder.a = Locale.forLanguageTag(languageTag)
        }
        val brandingBuilder = Branding.Builder()
        // Each colour is read from app resources through the activity, and primary_main and
        // primary_on_main each fill two slots.
        brandingBuilder.a = activity.getColor(R.color.primary_main)
        brandingBuilder.i = activity.getColor(R.color.primary_on_main)
        brandingBuilder.b = activity.getColor(R.color.primary_muted)
        brandingBuilder.j = activity.getColor(R.color.primary_on_main)
        brandingBuilder.c = activity.getColor(R.color.surface_paper)
        brandingBuilder.d = activity.getColor(R.color.type_default)
        brandingBuilder.g = activity.getColor(R.color.surface_overlay)
        brandingBuilder.h = activity.getColor(R.color.primary_variant)
        brandingBuilder.e = activity.getColor(R.color.primary_main)
        brandingBuilder.f = activity.getColor(R.color.type_emphasized)
        brandingBuilder.k = 32f
        brandingBuilder.l = R.drawable.ic_verilyme_app_logo
        val brandingConfig = brandingBuilder.a()
        // The session URL and a Configuration that pairs the built branding with the builder's
        // value become the Intent for the launcher.
        val intent =
          x20.a(activity, tg0.a(sessionUrl, Configuration(brandingConfig, configBuilder.a)))
        // The outcome arrives in the GarsavexResultCallback registered above.
        verificationLauncher.launch(intent, null)
      }
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }
}
