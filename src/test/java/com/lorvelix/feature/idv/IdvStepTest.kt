package com.lorvelix.feature.idv

import android.app.Activity
import android.content.Intent
import com.garsavex.Configuration
import com.garsavex.Result
import com.garsavex.sdk.internal.GeneralConfig
import com.garsavex.sdk.internal.VerificationActivity
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.feature.bundle.BundleActivity
import com.lorvelix.feature.bundle.BundleHost
import com.lorvelix.feature.info.InfoFragment
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus

/**
 * The identity verification step of a bundle from the backend stand-in: the verification SDK's
 * screen is launched with the step's session, and its result (as the SDK returns it) ends the step.
 */
@RunWith(RobolectricTestRunner::class)
class IdvStepTest {
  private val host = BundleHost()

  /** The enrollment bundle with its consent left out and the verification in progress: it opens there. */
  @Before fun resumeAtVerification() {
    val enrollment = host.bff.state.bundles.getValue("bundles/enrollment")
    val verification = enrollment.getSteps(2).toBuilder().setStatus(StepStatus.STEP_STATUS_IN_PROGRESS)
    host.bff.state.bundles["bundles/enrollment"] = enrollment.toBuilder().removeSteps(2).removeSteps(1).addSteps(verification).build()
    host.start()
  }

  @After fun close() = host.close()

  /** Opens the bundle at its verification step and hands the SDK's [status] back; returns the launch. */
  private fun verify(status: Result.Status, error: Result.Error? = null): Pair<BundleActivity, Intent> {
    val bundle = host.open<IdvFragment>("bundles/enrollment")
    SignInHost.waitFor { shadowOf(bundle).peekNextStartedActivityForResult() != null }
    val launch = shadowOf(bundle).nextStartedActivityForResult.intent
    val result = Intent().putExtra(GeneralConfig.INTENT_EXTRA_STATUS, status.name).putExtra(GeneralConfig.INTENT_EXTRA_ERROR_CODE, error?.name)
    shadowOf(bundle).receiveResult(launch, Activity.RESULT_OK, result)
    SignInHost.idle()
    return bundle to launch
  }

  @Test
  fun successCompletesTheStepAndEndsTheBundle() {
    val (bundle, launch) = verify(Result.Status.DONE)
    assertEquals(VerificationActivity::class.java.name, launch.component!!.className)
    assertEquals("https://verify.lorvelix.example/sessions/participantRecords-1", launch.getStringExtra(GeneralConfig.INTENT_EXTRA_SESSION_URL))
    @Suppress("DEPRECATION")
    val configuration = launch.getSerializableExtra(GeneralConfig.INTENT_EXTRA_CONFIGURATION) as Configuration
    assertEquals(Locale.forLanguageTag("en-US"), configuration.locale)
    assertEquals(host.app.getColor(com.lorvelix.me.R.color.primary_main), configuration.branding.primary)
    assertEquals(R.drawable.ic_verilyme_app_logo, configuration.branding.logo)

    SignInHost.waitFor { bundle.isFinishing }
    assertEquals(1, shadowOf(bundle).resultCode)
  }

  @Test
  fun cancelOrErrorGoesBackToThePreviousStep() {
    for ((status, error) in listOf(Result.Status.CANCELED to null, Result.Status.ERROR to Result.Error.UNKNOWN_ERROR)) {
      val (bundle, _) = verify(status, error)
      SignInHost.waitFor { host.step(bundle) is InfoFragment }
      assertFalse(bundle.isFinishing)
    }
  }
}
