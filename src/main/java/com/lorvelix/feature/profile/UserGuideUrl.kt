package com.lorvelix.feature.profile

/**
 * It has no parameters, so Kotlin's default retention and targets apply.
 */
annotation class UserGuideUrl
