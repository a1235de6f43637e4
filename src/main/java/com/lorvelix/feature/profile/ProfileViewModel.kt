/*
 * Loads the user's profile off the main thread and splits it into per-section state flows for the
 * profile screen, with a LiveData that tracks loading, error and success. getProfileData first
 * takes a one-time snapshot of four local feature flags and then fetches the profile. A failed
 * fetch posts Error and leaves the section flows untouched. Otherwise it fills the avatar, account
 * and support sections, adds research and legal only when their data and flags allow, and then
 * posts Success.
 */
package com.lorvelix.feature.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.flags.APP_LOCKOUT
import com.lorvelix.core.flags.IDENTITY_VERIFICATION_STATUS_IN_PROFILE
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.REGULATED_CONSENTS
import com.lorvelix.core.flags.USER_NOTIFICATION_PREFERENCES
import com.lorvelix.core.network.NetworkMonitor
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.feature.security.api.SecurityFeatureApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import raldano.app.bff.api.v1.UserProfileServiceOuterClass.IdentityVerificationStatus.IdentityVerificationStatusType

/**
 * ViewModel responsible for fetching user account details and updating
 * the biometrics verification preference.
 */
@HiltViewModel
class ProfileViewModel
@Inject
constructor(
  private val repository: ProfileRepository,
  private val networkMonitor: NetworkMonitor,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  @UserGuideUrl private val userGuideUrl: String,
  private val localFeatureFlags: LocalFeatureFlags,
  private val securityFeature: SecurityFeatureApi
) : ViewModel() {

  // Snapshot of the flag values that decide which optional profile parts are built during one
  // load.
  data class ProfileFeatureFlags(
    val notificationPreferencesEnabled: Boolean,
    val biometricsVerificationEnabled: Boolean,
    val regulatedConsentsEnabled: Boolean,
    val identityVerificationEnabled: Boolean,
  )

  // Each flag is read once through first(), so a flag that changes later is only seen on the next
  // getProfileData call. Biometrics verification needs both the APP_LOCKOUT flag and a passcode
  // set in the security feature.
  private suspend fun getProfileFeatureFlags(): ProfileFeatureFlags {
    val notificationPreferencesEnabled =
      localFeatureFlags.isFeatureEnabled(USER_NOTIFICATION_PREFERENCES.flag).first()
    val biometricsVerificationEnabled =
      localFeatureFlags.isFeatureEnabled(APP_LOCKOUT.flag).first() &&
        securityFeature.isPasscodeSet
    val regulatedConsentsEnabled =
      localFeatureFlags.isFeatureEnabled(REGULATED_CONSENTS.flag).first()
    val identityVerificationEnabled =
      localFeatureFlags.isFeatureEnabled(IDENTITY_VERIFICATION_STATUS_IN_PROFILE.flag).first()
    return ProfileFeatureFlags(
      notificationPreferencesEnabled,
      biometricsVerificationEnabled,
      regulatedConsentsEnabled,
      identityVerificationEnabled
    )
  }

  // Returns the launched Job. Every call repeats the whole load and re-emits the sections.
  fun getProfileData() =
    viewModelScope.launch(ioDispatcher) {
      // postValue is used because this coroutine runs on the IO dispatcher, and LiveData.setValue
      // requires the main thread.
      uiState.postValue(ProfileScreenState.Loading)

      val featureFlags = getProfileFeatureFlags()

      // Any failure from the repository becomes null here, so errors are not told apart.
      val userProfile = repository.getUserProfile().getOrNull()
      // On a failure to retrieve the user profile, we show an error to the user
      if (userProfile == null) {
        uiState.postValue(ProfileScreenState.Error)
        // The section flows keep whatever they held before, which is null on a first load.
        return@launch
      }

      // Set the avatar
      val avatarFullName =
        "${userProfile.name.givenNamesList.joinToString(" ")} ${userProfile.name.familyName}"
      // This stays null when the flag is off, when the profile has no status, when the type is not
      // one of the three mapped colours (the elvis exits run with null), or when the text is
      // empty.
      val idvStatus: IdvStatus? =
        if (featureFlags.identityVerificationEnabled &&
            userProfile.hasIdentityVerificationStatus()) {
          userProfile.identityVerificationStatus.run {
            IdvStatus(
              text = text,
              color =
                when (type) {
                  IdentityVerificationStatusType.ERROR -> R.color.secondaryColorRed
                  IdentityVerificationStatusType.SUCCESS -> R.color.secondaryColorGreen
                  IdentityVerificationStatusType.WARNING -> R.color.secondaryColorYellow
                  else -> null
                }?: return@run null,
            ).takeIf { text.isNotEmpty() }
          }
        } else {
          null
        }
      avatarFlow.emit(
        ProfileSection.Avatar(
          name = avatarFullName,
          initials = userProfile.name.initials,
          idvStatus = idvStatus,
        ),
      )

      // Set the account details section
      accountFlow.emit(
        ProfileSection.Account(
          email = userProfile.emailAddress,
          includeBiometricsVerification = featureFlags.biometricsVerificationEnabled,
          includeNotificationPreferences = featureFlags.notificationPreferencesEnabled,
        ),
      )

      // Set the user's consented studies if present
      if (featureFlags.regulatedConsentsEnabled &&
          userProfile.researchStudyOverviewsList.isNotEmpty()) {
        // When the flag is off or there are no studies, nothing is emitted and the previous value
        // stays.
        researchFlow.emit(
          ProfileSection.Research(
            studies = userProfile.researchStudyOverviewsList,
          ),
        )
      }

      // We always show the mobile app guide link
      val mobileAppGuideUrl = userGuideUrl
      // The support section is emitted on every successful load, whatever the flags say.
      supportFlow.emit(
        ProfileSection.Support(
          mobileAppGuideUrl,
        ),
      )

      // Add the user's legal agreements section if any exist
      if (userProfile.agreementsList.isNotEmpty()) {
        // Only id, display name and url are kept from each agreement, and the list order is
        // preserved.
        val legalCards =
          userProfile.agreementsList.map {
            LegalCard(id = it.id, displayName = it.displayName, url = it.url)
          }
        legalFlow.emit(
          ProfileSection.Legal(
            legalCards = legalCards,
          ),
        )
      }

      // Success is posted only after all sections have been emitted.
      uiState.postValue(ProfileScreenState.Success)
    }

  // A null value means that section has not been loaded yet, and the screen can treat it as
  // hidden.
  val avatarFlow = MutableStateFlow<ProfileSection.Avatar?>(null)
  val accountFlow = MutableStateFlow<ProfileSection.Account?>(null)
  val researchFlow = MutableStateFlow<ProfileSection.Research?>(null)
  val supportFlow = MutableStateFlow<ProfileSection.Support?>(null)
  val legalFlow = MutableStateFlow<ProfileSection.Legal?>(null)

  // This has no value until getProfileData first posts Loading.
  val uiState = MutableLiveData<ProfileScreenState>()

  // The preference write runs on the IO dispatcher and returns its Job.
  fun updateBiometricsVerification(isEnabled: Boolean) =
    viewModelScope.launch(ioDispatcher) { securityFeature.setBiometricEnabled(isEnabled) }

  /** Whether the user turned biometrics on, as the stored security preferences say. */
  fun isBiometricsEnabled() = securityFeature.preferenceStates.map { it == true }

  // Emits true while the network monitor reports the device as offline.
  val offlineFlow = networkMonitor.observeOnline().map { isOnline -> !isOnline }
}
