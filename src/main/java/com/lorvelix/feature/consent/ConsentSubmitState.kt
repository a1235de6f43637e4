/*
 * Models the outcomes of submitting a consent step: leave the bundle, decline, finish with a
 * toast, or fail with static content.
 */
package com.lorvelix.feature.consent

import raldano.app.bff.api.v1.BundleServiceOuterClass

sealed class ConsentSubmitState {
    object ExitBundle : ConsentSubmitState()
    object Decline : ConsentSubmitState()
    data class CompleteBundle(val toast: String) : ConsentSubmitState()
    class Error(val staticContent: BundleServiceOuterClass.ConsentStaticContent) : ConsentSubmitState()
}
