package com.lorvelix.feature.idv

import dagger.Module
import dagger.hilt.InstallIn

/** Hilt module for the identity verification (IDV) bundle step feature. */
@Module
@InstallIn(value = [])
class IdvModule {}
