package com.lorvelix.core.blob

import com.lorvelix.core.platform.RPCImageData
import com.lorvelix.core.platform.RPCImageGetter
import javax.inject.Inject

/**
 * A [RPCImageGetter] which is used when the image is stored as a blob.
 *
 * This is used when the [RPCImageData.blobKey] is set.
 */
class BlobRPCImageGetter @Inject constructor(
    private val blobRepository: BlobRepository,
) : RPCImageGetter {
    override val type: RPCImageGetter.ImageGetterType
        get() = RPCImageGetter.ImageGetterType.BLOB

    override suspend fun fetchImage(data: RPCImageData): Result<ByteArray> {
        // A null blobKey throws IllegalArgumentException here instead of returning a failed
        // Result.
        val blobKey =
            requireNotNull(data.blobKey) {
                "Tried to fetch blob with a null blobKey"
            }
        // data.id is used as the blob name.
        return blobRepository.getBlob(data.id, blobKey)
    }
}
