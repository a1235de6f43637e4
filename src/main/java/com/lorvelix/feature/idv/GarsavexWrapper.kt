package com.lorvelix.feature.idv

import javax.inject.Inject
import javax.inject.Singleton

/** Wrapper class for the Garsavex SDK. */
@Singleton class GarsavexWrapper @Inject constructor()
