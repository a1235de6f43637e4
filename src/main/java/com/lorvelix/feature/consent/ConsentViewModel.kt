/*
 * Holds the consent step's screen data and sends the consent record through BundleRepository off
 * the main thread. The caller fills content, bundleId, selectedReasonIds and signatureImage.
 * buildSignature turns them into a Signature, and the submit and decline methods post the outcome
 * to submitState as a ConsentSubmitState for the view to observe. content must be set before any
 * submit or decline, since both failure paths read its static content.
 */
package com.lorvelix.feature.consent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.protobuf.ByteString
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.feature.bundle.BundleAnalyticsInfo
import com.lorvelix.feature.bundle.BundleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import raldano.app.bff.api.v1.BundleServiceOuterClass

@HiltViewModel
class ConsentViewModel @Inject constructor(
    private val bundleRepository: BundleRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) :
    ViewModel() {

    var bundleId: Long = 0
    lateinit var content: BundleServiceOuterClass.ConsentContent
    /**
     * Lets callers check the lateinit content first, since reading it before it is assigned
     * throws.
     */
    val isContentLoaded get() = ::content.isInitialized
    var signatureImage: ByteString? = null
    var analyticsInfo: BundleAnalyticsInfo? = null
    /**
     * Holds the ids of the reasons the user ticked; buildSignature keeps only checkbox-module
     * reasons whose ids are in this set, so any other ids are ignored.
     */
    val selectedReasonIds: HashSet<String> = HashSet()

    val submitState: MutableLiveData<ConsentSubmitState> = MutableLiveData()
    /** True once the consent document has been scrolled to its end. */
    val contentState: MutableLiveData<Boolean> = MutableLiveData()

    /** Drops the signature image, as when the signature is cleared or the sheet is closed. */
    fun clearSignature() {
        signatureImage = null
    }

    fun buildSignature(nameText: String): BundleServiceOuterClass.Signature? {
        // Returns null when no signature image is held. Otherwise only the first content module
        // that has a checkbox module supplies reasons, and none are added if there is no such
        // module.
        return signatureImage?.let { byteString ->
            val module =
                content.contentModulesList.firstOrNull { contentModule -> contentModule.hasCheckboxModule() }
                    ?.checkboxModule
            BundleServiceOuterClass.Signature.newBuilder().apply {
                legalName = nameText
                // Inside apply this sets the builder's image, not the ViewModel property.
                signatureImage = byteString
                module?.reasonsList?.forEach { reason ->
                    if (reason.reasonId in selectedReasonIds)
                        addReasons(reason)
                }
            }.build()
        }
    }

    fun declineConsentStep(
        bundleId: Long,
        consentRecord: BundleServiceOuterClass.ConsentRecord
    ) {
        // Uses the bundleId argument rather than the field. Results go out with postValue because
        // this block runs on the IO dispatcher, not the main thread.
        viewModelScope.launch(ioDispatcher) {
            bundleRepository.submitConsentRecord(
                bundleId,
                BundleServiceOuterClass.StepStatus.STEP_STATUS_COMPLETED,
                consentRecord
            ).onSuccess {
                LorvelixLogger.logError(
                    "Consent was successfully declined."
                )
                submitState.postValue(ConsentSubmitState.ExitBundle)
            }.onFailure { cause ->
                LorvelixLogger.logErrorWithCause(
                    "Failed to decline consent",
                    cause
                )

                submitState.postValue(
                    ConsentSubmitState.Error(content.staticContent)
                )
            }
        }
    }

    fun submitConsentStep(
        consentRecord: BundleServiceOuterClass.ConsentRecord
    ) {
        viewModelScope.launch(ioDispatcher) {
            bundleRepository.submitConsentRecord(
                bundleId,
                BundleServiceOuterClass.StepStatus.STEP_STATUS_COMPLETED,
                consentRecord
            ).onSuccess { toast ->
                LorvelixLogger.logError(
                    "Consent bundle was successfully submitted."
                )
                // Passes the repository's success value to the view as the toast text.
                submitState.postValue(ConsentSubmitState.CompleteBundle(toast))
            }.onFailure { cause ->
                LorvelixLogger.logErrorWithCause(
                    "Failed to submit consent",
                    cause
                )

                submitState.postValue(
                    ConsentSubmitState.Error(content.staticContent)
                )
            }
        }
    }
}
