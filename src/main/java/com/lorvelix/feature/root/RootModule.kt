package com.lorvelix.feature.root

import dagger.Module
import dagger.hilt.InstallIn

/** The Root Hilt module. */
@InstallIn
@Module
class RootModule
