/*
 * Click action passed by LinkPreviewLambda6; invoking it does nothing.
 */
package com.lorvelix.feature.messaging.design

@Suppress("ktlint:standard:property-naming")
internal object LinkPreviewClick6 : Function0<Unit> {
    override fun invoke() {}
}
