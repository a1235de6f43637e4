package com.lorvelix.feature.home

import kotlinx.serialization.Serializable

/** Route object for [HomeInvalidDeepLinkFragment]. */
@Serializable
object HomeInvalidDeepLinkRoute
