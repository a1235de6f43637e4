package com.lorvelix.core.platform

import javax.inject.Qualifier

/** Tags a [File] as the root directory to write logs into. */
@Qualifier
annotation class LogsDirectory
