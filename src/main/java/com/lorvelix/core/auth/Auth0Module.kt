/*
 * Tells Hilt which implementations to inject for the Auth0 login and logout tasks, and builds one
 * application-wide Auth0Wrapper from the application context that the logout task and token cache
 * share.
 */
package com.lorvelix.core.auth

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class Auth0Module {
  @Binds internal abstract fun bindAuth0LoginTask(impl: Auth0LoginTaskImpl): Auth0LoginTask

  @Binds abstract fun bindAuth0LogoutTask(impl: Auth0LogoutTaskImpl): Auth0LogoutTask

  companion object {
    @Provides
    @Singleton
    fun provideAuth0Wrapper(@ApplicationContext context: Context): Auth0Wrapper = Auth0Wrapper(context)
  }
}
