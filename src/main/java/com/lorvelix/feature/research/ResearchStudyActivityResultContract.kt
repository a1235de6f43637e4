/*
 * Registers a StartActivityForResult launcher under a fixed key and republishes each result it
 * receives. Every result goes to consentResult, and a result whose code equals
 * ResearchStudyActivity.CONSENT_REQUEST_CODE also posts true to studyCompleted. Nothing here ever
 * posts false or resets it.
 */
package com.lorvelix.feature.research

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData

class ResearchStudyActivityResultContract internal constructor(
    registry: ActivityResultRegistry,
) {
  val consentLauncher: ActivityResultLauncher<Intent>

  private val consentResult = MutableLiveData<ActivityResult?>(null)

  /** Posted true when the research study page returns result 100 (its consent web view opened). */
  val studyCompleted = MutableLiveData<Boolean>()

  init {
    consentLauncher = registry.register(
        "research-consent-visited-registry-key",
        ActivityResultContracts.StartActivityForResult(),
        ::onConsentResult
    )
  }

  private fun onConsentResult(result: ActivityResult?) {
    // postValue delivers later on the main thread, and rapid posts keep only the last value.
    consentResult.postValue(result)
    if (result?.resultCode == ResearchStudyActivity.CONSENT_REQUEST_CODE) studyCompleted.postValue(true)
  }
}
