package com.lorvelix.feature.security

/** The app's lockout state, as [AppLockoutManager] publishes it: true while the app is locked. */
typealias AppLockoutState = Boolean
