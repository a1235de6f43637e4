package com.lorvelix.feature.notifications

/**
 * Has no members, so instances carry no state.
 */
class FCMTimeout
