package com.lorvelix.core.platform

import javax.inject.Qualifier

/** Tags a [CoroutineDispatcher] as being bound to [Dispatchers.IO]. */
@Qualifier annotation class IoDispatcher
