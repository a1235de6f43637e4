/*
 * Three states the profile screen can be in: loading, success or error, none carrying data.
 */
package com.lorvelix.feature.profile

sealed class ProfileScreenState {
    data object Loading : ProfileScreenState()
    data object Success : ProfileScreenState()
    data object Error : ProfileScreenState()
}
