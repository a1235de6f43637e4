/*
 * Click action passed by LinkPreviewLambda3; invoking it does nothing.
 */
package com.lorvelix.feature.messaging.design

@Suppress("ktlint:standard:property-naming")
internal object LinkPreviewClick3 : Function0<Unit> {
    override fun invoke() {}
}
