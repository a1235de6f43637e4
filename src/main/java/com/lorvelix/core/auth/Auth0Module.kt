package com.lorvelix.core.auth

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings live for the app's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class Auth0Module {

  companion object
}
