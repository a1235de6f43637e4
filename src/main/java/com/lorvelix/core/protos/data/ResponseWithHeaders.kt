/*
 * Pairs a Result outcome with gRPC response header metadata, which may be absent.
 */
package com.lorvelix.core.protos.data

import io.grpc.Metadata

data class ResponseWithHeaders<Response>(val response: Result<Response>, val header: Metadata?)
