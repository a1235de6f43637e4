/*
 * Hosts the settings screen. Data loading starts once the view exists, and the composable content
 * renders the view model's UI state. It shows a snackbar whenever a message id arrives and routes
 * back navigation, retry and the email and push toggles to the navigator and the view model.
 */
package com.lorvelix.feature.settings

import android.os.Bundle
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SettingsFragment : Hilt_SettingsFragment() {
  @Inject lateinit var analyticsLogger: AnalyticsLogger

  private val viewModel: SettingsViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Loading runs on every view creation, so a recreated view fetches the settings again.
    viewModel.loadData()
  }

  @Composable
  override fun ContentView() {
    // Until the view model emits, the screen renders as Loading.
    val state = viewModel.uiState.observeAsState(SettingsScreenState.Loading).value
    val messageId = viewModel.messageId.observeAsState().value
    val message = messageId?.let { stringResource(it) }
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on the id, so an equal id emitted again shows no new snackbar.
    LaunchedEffect(messageId) {
      message?.let { snackbarHostState.showSnackbar(it) }
    }

    SettingsScreen(
        analyticsLogger = analyticsLogger,
        onBack = { findNavController().navigateUp() },
        onRetry = viewModel::loadData,
        state = state,
        snackbarState = snackbarHostState,
        onEmailChange = viewModel::setEmailNotificationsEnabled,
        onPushChange = viewModel::setPushNotificationsEnabled)
  }
}
