package com.lorvelix.feature.home

import kotlinx.serialization.Serializable

/** Route for [HomeFragment]. */
@Serializable object HomeRoute
