/*
 * Hosts the settings screen. onCreate asks the view model to load data. ContentView then observes
 * the view model's UI state and message-id LiveData and passes both, with view-model callbacks,
 * into SettingsScreen. Errors appear as snackbars through a remembered SnackbarHostState. Retry
 * reuses loadData, and the email and push toggles call the view-model setters directly.
 */
package com.lorvelix.feature.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    val viewModel: SettingsViewModel by viewModels()

    override val isComposableContent: Boolean = true

    override val hasToolbar: Boolean
        get() = false

    override val backEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a recreated activity asks for data again.
        viewModel.loadData()
    }

    @Composable
    override fun ContentView() {
        // Loading is shown until the LiveData emits its first value.
        val state by viewModel.uiState.observeAsState(SettingsScreenState.Loading)

        val errorMessageResId: Int? by viewModel.messageId.observeAsState()
        // A null message id gives null text, so no snackbar is shown.
        val s = errorMessageResId?.let { stringResource(it) }
        val snackbarHostState = remember { SnackbarHostState() }
        // Shows the error message whenever a new error resource is emitted
        LaunchedEffect(errorMessageResId) {
            // The effect is keyed on the id, so emitting the same id again does not relaunch it or
            // show the snackbar twice.
            if (s != null) {
                snackbarHostState.showSnackbar(s)
            }
        }

        SettingsScreen(
            analyticsLogger = analyticsLogger,
            onBack = ::finish,
            onRetry = viewModel::loadData,
            state = state,
            snackbarState = snackbarHostState,
            onEmailChange = viewModel::setEmailNotificationsEnabled,
            onPushChange = viewModel::setPushNotificationsEnabled
        )
    }

    companion object
}
