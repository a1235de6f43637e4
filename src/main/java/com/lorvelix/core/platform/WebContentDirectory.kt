package com.lorvelix.core.platform

import javax.inject.Qualifier

/** Tags a [File] as the root directory to write web content into. */
@Qualifier annotation class WebContentDirectory
