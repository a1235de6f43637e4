/*
 * Holds the typed data for each part of the profile screen. Screens take each kind as a nullable
 * value, so a section that is absent is simply left out.
 */
package com.lorvelix.feature.profile

import raldano.app.bff.api.v1.UserProfileServiceOuterClass.ResearchStudyOverview

sealed class ProfileSection {
    data class Avatar(val name: String, val initials: String?, val idvStatus: IdvStatus?) :
        ProfileSection()

    data class Account(
        val email: String,
        val includeBiometricsVerification: Boolean,
        val includeNotificationPreferences: Boolean,
    ) : ProfileSection()

    /**
     * Studies are kept as the service's own overview type, unconverted.
     */
    data class Research(val studies: List<ResearchStudyOverview>) : ProfileSection()
    data class Support(val supportUrl: String) : ProfileSection()
    data class Legal(val legalCards: List<LegalCard>) : ProfileSection()
}
