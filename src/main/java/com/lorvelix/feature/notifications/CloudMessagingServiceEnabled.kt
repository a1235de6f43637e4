package com.lorvelix.feature.notifications

import javax.inject.Qualifier

/** Qualifier for whether the cloud messaging service is enabled. */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class CloudMessagingServiceEnabled
