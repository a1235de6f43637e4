/*
 * Wires the security feature into the app-wide Hilt graph. Interfaces are bound to their
 * implementations, and Android system services are fetched from the application context. The
 * lockout manager and a preference-clearing workflow join the multibound sets of interaction,
 * startup, login and logout handlers.
 */
package com.lorvelix.feature.security

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager
import com.lorvelix.core.interactiontracker.InteractionConsumer
import com.lorvelix.core.platform.AppStartupWorkflow
import com.lorvelix.core.platform.LoginWorkflow
import com.lorvelix.core.platform.LogoutWorkflow
import com.lorvelix.feature.security.api.SecurityFeatureApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Hilt module of the security feature. */
@Module @InstallIn(SingletonComponent::class) class SecurityModule {
  /**
   * These bindings carry no scope, so whether instances are shared follows the implementation
   * classes' own scoping.
   */
  @Provides fun provideSecurityFeatureApi(impl: SecurityFeatureApiImpl): SecurityFeatureApi = impl

  @Provides fun provideDeviceSecurityImpl(impl: DeviceSecurityImpl): DeviceSecurity = impl

  /**
   * Using the application context keeps this manager from holding on to an Activity.
   */
  @Provides fun providesBiometricManager(@ApplicationContext context: Context): BiometricManager = BiometricManager.from(context)

  @Provides
  fun providesKeyguardManager(@ApplicationContext context: Context): KeyguardManager =
    context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

  /** The lockout manager follows the user's interactions, starts with the app and unlocks on login. */
  @Provides @IntoSet fun provideLockoutActivityConsumer(manager: AppLockoutManager): InteractionConsumer = manager

  /**
   * The same AppLockoutManager type goes into three separate sets; whether they hold one instance
   * depends on that class's own scope.
   */
  @Provides @IntoSet fun provideSecurityStartupWorkflow(manager: AppLockoutManager): AppStartupWorkflow = manager

  @Provides @IntoSet fun provideSecurityLoginWorkflow(manager: AppLockoutManager): LoginWorkflow = manager

  @Provides
  @IntoSet
  fun clearPreferencesLogoutWorkflow(workflow: ClearSecurityPreferencesLogoutWorkflow): LogoutWorkflow = workflow
}
