package com.lorvelix.core.auth

import android.app.Activity
import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Wrapper for Auth0 */
@Singleton
open class Auth0Wrapper
@Inject
constructor(
    @ApplicationContext context: Context,
) {
    // Read once at construction; later changes to these resources are not picked up by this
    // singleton.
    private val audience: String = context.getString(R.string.com_auth0_audience)
    private val scheme = context.getString(R.string.com_auth0_scheme)

    val account =
        Auth0(
            context.getString(R.string.com_auth0_client_id),
            // The JVM system property lorvelix.auth0.domain (host:port) points sign-in at another
            // tenant, such as a stand-in on this machine; unset, the shipped domain is used.
            System.getProperty(DOMAIN_PROPERTY) ?: context.getString(R.string.com_auth0_domain),
        )

    // Uses the same account as web login and keeps credentials in SharedPreferences through
    // SharedPreferencesStorage.
    val credentialsManager: SecureCredentialsManager =
        SecureCredentialsManager(context, AuthenticationAPIClient(account), SharedPreferencesStorage(context))

    fun login(context: Context, parameters: Map<String, Any?>?, callback: Callback<Credentials, AuthenticationException>) {
        // The caller's map is copied, so adding prompt never changes it. A null map starts empty.
        // Any prompt the caller passes is always replaced with login.
        val metadata =
            parameters?.toMutableMap() ?: mutableMapOf()

        // Force a new login.
        metadata["prompt"] = "login"
        // Add the required Auth parameters before logging in
        val webAuthProviderBuilder = WebAuthProvider
            .login(account)
            .withParameters(metadata)
            .withAudience(audience)
            .withScheme(scheme)
            .withScope("openid ciam profile email offline_access")
        // Opens the browser flow. The outcome arrives only through callback.
        webAuthProviderBuilder.start(context, callback)
    }

    // Uses the same scheme as login.
    fun logout(activity: Activity, callback: Callback<Void?, AuthenticationException>) =
        WebAuthProvider.logout(account)
            .withScheme(scheme)
            .start(activity, callback)

    companion object {
        /** The JVM system property that overrides the Auth0 domain. */
        const val DOMAIN_PROPERTY = "lorvelix.auth0.domain"
    }
}
