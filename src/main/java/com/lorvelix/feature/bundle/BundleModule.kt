package com.lorvelix.feature.bundle

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * This module declares no bindings; it is installed in FragmentComponent.
 */
@InstallIn(FragmentComponent::class)
@Module
internal abstract class BundleModule {}
