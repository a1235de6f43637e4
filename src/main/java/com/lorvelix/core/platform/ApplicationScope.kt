package com.lorvelix.core.platform

import javax.inject.Qualifier

/** Tags a [CoroutineScope] as being bound to the lifetime of the Application. */
@Qualifier annotation class ApplicationScope
