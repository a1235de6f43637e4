package com.lorvelix.feature.research

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.lorvelix.core.auth.SignInHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResearchStudyActivityTest {
  @Test
  fun theProfilesContractMarksTheStudyCompletedOnlyOnResult100() {
    val results = ArrayDeque(listOf(Activity.RESULT_OK, ResearchStudyActivity.CONSENT_REQUEST_CODE))
    val registry = object : ActivityResultRegistry() {
      override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
        dispatchResult(requestCode, results.removeFirst(), null)
      }
    }
    val contract = ResearchStudyActivityResultContract(registry)
    contract.consentLauncher.launch(Intent())
    SignInHost.idle()
    assertNull(contract.studyCompleted.value)
    contract.consentLauncher.launch(Intent())
    SignInHost.idle()
    assertEquals(true, contract.studyCompleted.value)
  }
}
