package com.lorvelix.core.platform

import javax.inject.Qualifier

/** Tags a [CoroutineDispatcher] as being bound to [Dispatchers.Default]. */
@Qualifier annotation class DefaultDispatcher
