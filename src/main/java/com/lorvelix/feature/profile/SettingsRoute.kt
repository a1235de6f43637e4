/*
 * Serializable navigation destination for the profile settings screen.
 */
package com.lorvelix.feature.profile

import kotlinx.serialization.Serializable

@Serializable object SettingsRoute
