/*
 * Wraps each of the seven link preview composables in a ComposableLambda instance held in a
 * top-level val, so every use shares one instance per key. Instances 1 and 2 wrap the Loading and
 * Error slot content of a subcompose image; instances 3 to 7 wrap full bubbles for the loading,
 * error and three success cases.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.internal.composableLambdaInstance

// Composable singletons of the link preview bubble, each wrapped under its fixed group key
@Suppress("ktlint:standard:property-naming")
internal val linkPreviewLambda1 =
    composableLambdaInstance(1421390683, false, LinkPreviewLambda1)

@Suppress("ktlint:standard:property-naming")
internal val linkPreviewLambda2 =
    composableLambdaInstance(481366289, false, LinkPreviewLambda2)

@Suppress("ktlint:standard:property-naming")
internal val linkPreviewLambda3 =
    composableLambdaInstance(1575778330, false, LinkPreviewLambda3)

@Suppress("ktlint:standard:property-naming")
internal val linkPreviewLambda4 =
    composableLambdaInstance(-212421819, false, LinkPreviewLambda4)

@Suppress("ktlint:standard:property-naming")
internal val linkPreviewLambda5 =
    composableLambdaInstance(712743802, false, LinkPreviewLambda5)

@Suppress("ktlint:standard:property-naming")
internal val linkPreviewLambda6 =
    composableLambdaInstance(1354069207, false, LinkPreviewLambda6)

/**
 * Keys are fixed literals, so reordering these vals does not change which key each lambda gets.
 */
@Suppress("ktlint:standard:property-naming")
internal val linkPreviewLambda7 =
    composableLambdaInstance(235724480, false, LinkPreviewLambda7)
