/*
 * Holds composable lambdas that draw shimmer placeholder text and call ProfileScreen with fixed
 * arguments for the Success, Error and Loading states. The shimmer lambda runs in a ColumnScope
 * and stacks a label-height ShimmerText over a subheading-height one. The ProfileScreen lambdas
 * differ in state, section data and the processing and skeleton flags. In each of them openWebPage
 * ignores both of its arguments.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lorvelix.core.design.ShimmerText
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.dimensionResource

import raldano.app.bff.api.v1.UserProfileServiceOuterClass

/**
 * Shimmer placeholder content of a shimmer card.
 */
val profileScreenLambda1: @Composable ColumnScope.() -> Unit = {
    ShimmerText(
        Modifier
            .padding(horizontal = Spacing.spacingSmallest)
            .padding(
                top = Spacing.spacingSmallest,
                bottom = Spacing.spacingMedium,
            )
            .heightIn(min = dimensionResource(R.dimen.label_height)),
    )
    ShimmerText(
        Modifier
            .padding(horizontal = Spacing.spacingSmallest)
            .padding(bottom = Spacing.spacingSmallest)
            .heightIn(min = dimensionResource(R.dimen.subheading_height)),
    )
}
/**
 * Success state with every section filled: an avatar with no IDV status, an account offering
 * biometrics and notification preferences, one research study, a support URL and two legal cards
 * whose url is empty.
 */
val profileScreenLambda2: @Composable () -> Unit = { ProfileScreen(
    profileScreenState = ProfileScreenState.Success,
    isBiometricsEnabled = true,
    openWebPage = { _, _ -> },
    appVersion = "0.2.0",
    avatarSection = ProfileSection.Avatar(
        name = "Joe Moe",
        initials = "JM",
        idvStatus = null
    ),
    accountSection = ProfileSection.Account(
        email = "joe@mail.example",
        includeBiometricsVerification = true,
        includeNotificationPreferences = true
    ),
    researchSection = ProfileSection.Research(
        studies = listOf(
            UserProfileServiceOuterClass.ResearchStudyOverview.newBuilder().apply {
                // Fields are set on the protobuf builder inside apply, then build() yields the
                // ResearchStudyOverview that goes into the studies list.
                id = "1"
                displayName = "Get paid to write code!"
                studyStatusText = "Consent withdrawn"
            }.build()
        )
    ),
    supportSection = ProfileSection.Support(
        supportUrl = "about:blank"
    ),
    legalSection = ProfileSection.Legal(
        legalCards = listOf(
            LegalCard(
                id = "1",
                displayName = "Privacy policy",
                url = ""
            ),
            LegalCard(
                id = "2",
                displayName = "Terms and conditions",
                url = ""
            )
        )
    ),
) }
/**
 * Error state with only the required arguments, so all sections and flags keep whatever defaults
 * ProfileScreen declares.
 */
val profileScreenLambda3: @Composable () -> Unit = { ProfileScreen(
    profileScreenState = ProfileScreenState.Error,
    isBiometricsEnabled = true,
    openWebPage = { _, _ -> },
    appVersion = "0.2.0"
) }
/**
 * Loading state with the processing overlay and skeleton loading both on, and section arguments
 * left at their defaults.
 */
val profileScreenLambda4: @Composable () -> Unit = { ProfileScreen(
    profileScreenState = ProfileScreenState.Loading,
    isBiometricsEnabled = true,
    openWebPage = { _, _ -> },
    appVersion = "0.2.0",
    isProcessing = true,
    isSkeletonLoading = true
) }
