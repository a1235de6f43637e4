package com.lorvelix.feature.notifications

import javax.inject.Qualifier

/** Qualifier for the time limit on FCM token calls. */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class FCMTimeout
