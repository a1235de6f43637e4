/*
 * Serializable route under which the setup fragment is registered and navigated.
 */
package com.lorvelix.feature.setup

import kotlinx.serialization.Serializable

@Serializable
data object SetupRoute
