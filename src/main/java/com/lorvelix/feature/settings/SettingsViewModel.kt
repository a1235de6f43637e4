/*
 * Drives a settings screen that shows and toggles email and push notification preferences through
 * NotificationsFeatureApi. loadData fetches the stored preferences, and each setter first marks
 * its channel as updating, then calls the API inside viewModelScope. On success, every path passes
 * the returned preference list to applyPreferences, which posts a fresh Loaded state. On failure,
 * loadData posts Error, while the setters post the earlier settings with both updating flags
 * cleared and put a string resource id into messageId.
 */
package com.lorvelix.feature.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.notifications.api.NotificationsFeatureApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference

@HiltViewModel
class SettingsViewModel @Inject
constructor(
    private val notificationsApi: NotificationsFeatureApi
) : ViewModel() {

    // Holds a string resource id for a one-off message; it starts null and is only ever set, never
    // reset, in this class.
    private val _messageId = MutableLiveData<Int?>(null)
    val messageId: LiveData<Int?>
        get() = _messageId

    // Starts as Loading so the screen shows progress until loadData posts Loaded or Error.
    private val _uiState = MutableLiveData<SettingsScreenState>(SettingsScreenState.Loading)
    val uiState: LiveData<SettingsScreenState>
        get() = _uiState

    fun loadData() {
        viewModelScope.launch {
            val result = notificationsApi.getNotificationsPermission()

            // A failed fetch goes straight to Error and skips applyPreferences, so no Loaded state
            // is built.
            if (result.isFailure) {
                _uiState.postValue(SettingsScreenState.Error)
                return@launch
            }

            val preferences: MutableList<NotificationUserPreference> =
                result.getOrThrow().preferencesList

            // Passing null as the previous state means a channel absent from the response shows as
            // disabled.
            applyPreferences(null, preferences)
        }
    }

    fun setEmailNotificationsEnabled(currentState: SettingsScreenState.Loaded, enabled: Boolean) {
        // Assigned through value rather than postValue so the updating flag shows at once;
        // LiveData requires this call to come from the main thread.
        _uiState.value =
            SettingsScreenState.Loaded(
                currentState.notificationSettings.copy(emailUpdating = true)
            )

        viewModelScope.launch {
            // The email switch is sent through setRemindersEnabled.
            val result = notificationsApi.setRemindersEnabled(enabled = enabled)

            if (result.isFailure) {
                // The rollback copies the snapshot passed in, so the switch returns to its value
                // from before the tap: if emailEnabled was true and the user tried to turn it off,
                // it stays true.
                LorvelixLogger.logErrorWithCause(
                    "Failed to update email notification preference.",
                    result.exceptionOrNull()!!
                )

                // Roll back the in-progress flags and report a generic error
                _uiState.postValue(
                    SettingsScreenState.Loaded(
                        currentState.notificationSettings.copy(emailUpdating = false, pushUpdating = false)
                    )
                )

                _messageId.postValue(R.string.error_unknown)
            }

            if (result.isSuccess) {
                val preferences = result.getOrThrow().preferencesList

                // On success the state is rebuilt from the server's list, and currentState
                // supplies values for any channel the list omits.
                applyPreferences(currentState, preferences)
            }
        }
    }

    fun setPushNotificationsEnabled(currentState: SettingsScreenState.Loaded, enabled: Boolean) {
        _uiState.value =
            SettingsScreenState.Loaded(
                currentState.notificationSettings.copy(
                    pushUpdating = true
                )
            )

        viewModelScope.launch {
            // The push switch is sent through setNotificationsEnabled; otherwise this path mirrors
            // the email one.
            val result = notificationsApi.setNotificationsEnabled(enabled = enabled)

            if (result.isFailure) {
                LorvelixLogger.logErrorWithCause(
                    "Failed to update push notification preference.",
                    result.exceptionOrNull()!!
                )

                // Roll back the in-progress flags and report a generic error
                _uiState.postValue(
                    SettingsScreenState.Loaded(
                        currentState.notificationSettings.copy(emailUpdating = false, pushUpdating = false)
                    )
                )

                _messageId.postValue(R.string.error_unknown)
            }

            if (result.isSuccess) {
                val preferences = result.getOrThrow().preferencesList

                applyPreferences(currentState, preferences)
            }
        }
    }

    // Channels missing from the response keep the previously loaded value, or false when none
    private fun applyPreferences(
        loaded: SettingsScreenState.Loaded?,
        preferences: List<NotificationUserPreference>
    ) {
        // Example: a response holding only a PUSH entry with enabled true, applied over a loaded
        // state with emailEnabled true, gives emailEnabled true and pushEnabled true.
        val emailEnabled = preferences.firstOrNull { it.channel == NotificationUserPreference.NotificationChannel.EMAIL }?.value?.enabled ?: (loaded?.notificationSettings?.emailEnabled == true)
        val pushEnabled = preferences.firstOrNull { it.channel == NotificationUserPreference.NotificationChannel.PUSH }?.value?.enabled ?: (loaded?.notificationSettings?.pushEnabled == true)

        // Both updating flags are cleared no matter which channel changed, so a toggle still in
        // flight on the other channel loses its indicator.
        _uiState.postValue(
            SettingsScreenState.Loaded(
                notificationSettings =
                NotificationSettings(
                    emailEnabled = emailEnabled,
                    pushEnabled = pushEnabled,
                    emailUpdating = false,
                    pushUpdating = false
                )
            )
        )
    }
}
