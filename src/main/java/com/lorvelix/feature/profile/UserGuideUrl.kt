package com.lorvelix.feature.profile

import javax.inject.Qualifier

/**
 * Qualifies the user guide's URL. It has no parameters, so Kotlin's default retention and targets
 * apply.
 */
@Qualifier annotation class UserGuideUrl
