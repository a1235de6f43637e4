/*
 * Collects the companion singleton of each flag class into one list, in alphabetical order of
 * class name, so callers can go through every flag without naming each one.
 */
package com.lorvelix.core.flags

public val allFlags: List<FeatureFlags> = listOf<FeatureFlags>(APP_LOCKOUT.flag,
    ASSISTANT.flag, CLOUD_PUSH_NOTIFICATIONS.flag,
    CONSENT.flag, DISCOVER_PDF_RENDERING.flag,
    IDENTITY_VERIFICATION.flag,
    IDENTITY_VERIFICATION_STATUS_IN_PROFILE.flag,
    INFO_IMAGES.flag, MESSAGING_HYPERLINK_PREVIEWS.flag,
    PARTICIPANT_V_2_MIGRATION.flag,
    PDF_ATTACHMENTS.flag, REGULATED_CONSENTS.flag,
    RICH_TEXT_RENDERING.flag, SKELETON_LOADING.flag,
    SURVEY_TITLE.flag, USER_NOTIFICATION_PREFERENCES.flag)
