/*
 * Click action passed by LinkPreviewLambda7; invoking it does nothing.
 */
package com.lorvelix.feature.messaging.design

@Suppress("ktlint:standard:property-naming")
internal object LinkPreviewClick7 : Function0<Unit> {
    override fun invoke() {}
}
