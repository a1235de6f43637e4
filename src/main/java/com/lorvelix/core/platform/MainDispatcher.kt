package com.lorvelix.core.platform

import javax.inject.Qualifier

/** Tags a [CoroutineDispatcher] as being bound to [Dispatchers.Main]. */
@Qualifier annotation class MainDispatcher
