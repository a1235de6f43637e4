/*
 * Exception carrying a required message and optional cause for Coil image-loading failures.
 */
package com.lorvelix.core.coil

class CoilException(override val message: String, override val cause: Throwable?) :
  Exception(message, cause)
