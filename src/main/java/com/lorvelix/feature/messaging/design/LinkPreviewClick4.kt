/*
 * Click action passed by LinkPreviewLambda4; invoking it does nothing.
 */
package com.lorvelix.feature.messaging.design

@Suppress("ktlint:standard:property-naming")
internal object LinkPreviewClick4 : Function0<Unit> {
    override fun invoke() {}
}
