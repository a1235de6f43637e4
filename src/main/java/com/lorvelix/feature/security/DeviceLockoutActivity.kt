/*
 * Shows the lockout screen from the view model's LiveData state and, when that state is Prompting,
 * also shows a biometric dialog. Each onStart calls loadData(true). The unlock and
 * enable-biometrics actions post a Prompting state, and the next composition turns it into a
 * dialog. A confirmed dialog awaits onSuccessfulAuth in the view model scope and then finishes the
 * activity. A dismissed dialog calls loadData(false). Back never closes this screen; it moves the
 * task to the background.
 */
package com.lorvelix.feature.security

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.feature.security.api.SecurityFeatureApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class DeviceLockoutActivity : Hilt_DeviceLockoutActivity() {

    private val viewModel: DeviceLockoutViewModel by viewModels()

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var securityFeatureApi: SecurityFeatureApi

    override val backEnabled: Boolean = false

    override val hasToolbar: Boolean = false

    override val isSecurityEnabled: Boolean = true

    override val isComposableContent: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back sends the app to the background instead of leaving the lockout screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(true)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the background, so the state is
        // reloaded each time the screen becomes visible again.
        viewModel.loadData(true)
    }

    @Composable
    override fun Content() {
        // The observed value stays null until the LiveData emits, so nothing is drawn inside the
        // screen before the first state arrives.
        val lockoutStateState = viewModel.lockoutState.observeAsState()
        LorvelixScreen(
            analyticsLogger = analyticsLogger,
            analyticsScreenID = DeviceLockoutScreenID,
            ) {
            lockoutStateState.value?.let {
                // The callbacks use postValue, so the new Prompting state arrives later on the
                // main thread and the dialog appears on a later recomposition, not during the
                // click.
                DeviceLockoutScreen(
                    state = it,
                    onUnlock = {
                        viewModel.lockoutState.postValue(LockoutScreenState.Prompting(false))
                    },
                    onEnableBiometrics = {
                        viewModel.lockoutState.postValue(LockoutScreenState.Prompting(true))
                    },
                    onLogout = {
                        viewModel.logoutClicked(this@DeviceLockoutActivity)
                    },
                )

                if (it is LockoutScreenState.Prompting) {
                    val title = getString(R.string.lorvelix_device_lockout_snackbar_failure_title)
                    val message = getString(R.string.lorvelix_device_lockout_snackbar_failure_message)
                    // onEnableBiometrics posts true and picks the variant that ignores the
                    // preference; onUnlock posts false and picks the regular dialog. In both
                    // variants a dismiss calls loadData(false).
                    if (it.shouldEnableBiometricsAfter) {
                        securityFeatureApi.BiometricAuthDialogIgnoringPreference(
                            title = title,
                            message = message,
                            onConfirm = {
                                viewModel.viewModelScope.launch {
                                    // finish() runs only after this suspending call returns. The
                                    // flag passed matches the one in the Prompting state that
                                    // opened this dialog.
                                    viewModel.onSuccessfulAuth(true)
                                    finish()
                                }
                            },
                            onDismiss = { viewModel.loadData(false) },
                        )
                    } else {
                        securityFeatureApi.BiometricAuthDialog(
                            title = title,
                            message = message,
                            onConfirm = {
                                viewModel.viewModelScope.launch {
                                    viewModel.onSuccessfulAuth(false)
                                    finish()
                                }
                            },
                            onDismiss = { viewModel.loadData(false) },
                        )
                    }
                }
            }
        }
    }
}
