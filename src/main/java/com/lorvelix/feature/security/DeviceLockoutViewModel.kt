/*
 * Chooses which lockout state to show and carries out unlock and logout. loadData checks device
 * capability, reads the first enrollment value on viewModelScope and posts a single state to
 * lockoutState. If the device can no longer use biometrics, it turns enrollment off first.
 * onSuccessfulAuth can save enrollment and then unlocks the app, while logoutClicked logs out and
 * then shows the post-logout dialog.
 */
package com.lorvelix.feature.security

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelix.core.auth.Auth0LogoutTask
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.setup.SetupFeatureApiImpl
import com.lorvelix.feature.setup.api.PostLogoutDialogVariant
import com.lorvelix.feature.setup.api.SetupFeatureApi

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceLockoutViewModel @Inject constructor(
  private val deviceSecurity: DeviceSecurity,
  private val appLockoutManager: AppLockoutManager,
  private val securityPreferences: SecurityPreferences,
  private val auth0LogoutTask: Auth0LogoutTask
) : ViewModel() {

  private val setupFeatureApi: SetupFeatureApi = SetupFeatureApiImpl

  /**
   * Updated only through postValue, so observers get the value on a later main-thread pass.
   */
  val lockoutState = MutableLiveData<LockoutScreenState>()

  fun loadData(promptForBiometrics: Boolean) {
    viewModelScope.launch {
      val canUseBiometrics = deviceSecurity.canUseBiometrics()
      // Only the current value is read, so later changes to enrollment do not trigger a fresh
      // state.
      val enrolled = securityPreferences.getEnrolledFlow().first()

      // All three must hold to prompt at once. If promptForBiometrics is false but the user is
      // enrolled and capable, the flow instead reaches BiometricUnlock below.
      if (promptForBiometrics && enrolled && canUseBiometrics) {
        LorvelixLogger.logDebug("User is enrolled in biometric lockout, so directly prompting that now onCreate.")
        lockoutState.postValue(LockoutScreenState.Prompting(shouldEnableBiometricsAfter = false))
        return@launch
      }

      var biometricsEnrolled = enrolled

      // This keeps the stored preference in line with the device, so a stale enrollment never
      // yields BiometricUnlock.
      if (enrolled && !canUseBiometrics) {
        LorvelixLogger.logInfo("User enrolled in biometrics but device no longer supports this. Flipping the" + "preference back to off.")
        securityPreferences.setBiometricsEnrolled(false)
        biometricsEnrolled = false
      }

      LorvelixLogger.logDebug(
        "Device lockout screen invoked. canUseBiometrics=$canUseBiometrics. " +
          "biometricsEnrolled=$biometricsEnrolled"
      )

      // For example, capable and unenrolled gives Passcode(true), and incapable gives
      // Passcode(false).
      val state = if (canUseBiometrics && biometricsEnrolled) {
        LockoutScreenState.BiometricUnlock
      } else {
        LockoutScreenState.Passcode(canUseBiometrics)
      }

      lockoutState.postValue(state)
    }
  }

  suspend fun onSuccessfulAuth(enrollBiometrics: Boolean) {
    if (enrollBiometrics) {
      securityPreferences.setBiometricsEnrolled(true)
    }

    // Enrollment is written before the unlock, so it is saved before the lockout is lifted.
    appLockoutManager.unlock()
  }

  internal fun logoutClicked(activity: DeviceLockoutActivity) {
    LorvelixLogger.logDebug("Logout touched.")
    viewModelScope.launch {
      auth0LogoutTask.logout(activity, true, true)
      // This runs only after logout returns, because both calls share one coroutine.
      setupFeatureApi.showPostLogoutDialog(activity, null, PostLogoutDialogVariant.YouHaveBeenLoggedOut)
    }
  }
}
