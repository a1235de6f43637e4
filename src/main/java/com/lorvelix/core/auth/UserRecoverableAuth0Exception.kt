package com.lorvelix.core.auth

/**
 * Specified recoverable auth0 exceptions that can be recoverable via
 * kicking the user into the auth0 browser flow.
 */
class UserRecoverableAuth0Exception(
    detailMessage: String?,
    throwable: Throwable,
) : Exception(detailMessage, throwable)
