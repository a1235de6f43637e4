/*
 * Adds BlobRPCImageGetter to the Dagger multibound set of RPCImageGetter implementations in the
 * singleton component.
 */
package com.lorvelix.core.blob

import com.lorvelix.core.platform.RPCImageGetter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** A Dagger module for blob. */
@Module
@InstallIn(SingletonComponent::class)
interface BlobModule {
  @Binds @IntoSet fun bindBlobRPCImageGetter(getter: BlobRPCImageGetter): RPCImageGetter
}
