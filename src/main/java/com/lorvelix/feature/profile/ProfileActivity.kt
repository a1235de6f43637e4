/*
 * Hosts the profile screen: onCreate registers observers for the account view model's state and
 * the research study result, then asks the profile view model for data. ContentView collects that
 * view model's LiveData and flows into ProfileScreen and routes its click callbacks back to
 * methods here. The password reset runs as a loop: a click requests reset data, a
 * PasswordResetStart state opens PasswordResetWebViewActivity through passwordResetLauncher, and
 * the returned state ends with the post-logout dialog and finish(). The biometrics dialog uses
 * baseBinding.composableDialogContainer, which is shown while the dialog is open and is hidden and
 * emptied when it closes.
 */
package com.lorvelix.feature.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.CallbackDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.common.getVersionName
import com.lorvelix.core.common.showToast
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.REGULATED_CONSENTS
import com.lorvelix.core.flags.SKELETON_LOADING
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.network.NetworkMonitor
import com.lorvelix.feature.common.BaseActivity
import com.lorvelix.feature.common.WebViewActivity
import com.lorvelix.feature.research.ResearchStudyActivity
import com.lorvelix.feature.research.ResearchStudyActivityResultContract
import com.lorvelix.feature.settings.SettingsActivity
import com.lorvelix.feature.setup.api.SetupFeatureApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ProfileActivity : Hilt_ProfileActivity() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var setupFeatureApi: SetupFeatureApi

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Read in two places: as a live flow for skeleton loading in ContentView, and as a single
     * current value for regulated consents in launchResearchStudyPage.
     */
    @Inject
    lateinit var featureFlags: LocalFeatureFlags

    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Internal rather than private, so other code in the module can reach it. Its state LiveData
     * drives every login, logout and password-reset branch in observeAuth0State.
     */
    internal val auth0AccountViewModel: Auth0AccountViewModel by viewModels()

    /**
     * Built once per activity instance. launchResearchStudyPage launches through its
     * consentLauncher, and observeResearchStudyActivityResult watches its studyCompleted.
     */
    private val researchStudyContract = ResearchStudyActivityResultContract(activityResultRegistry)

    /**
     * registerForActivityResult must run before the activity is STARTED, and a field initializer
     * ensures that. CallbackDispatcher's password-reset branch turns OK, CANCELED and any other
     * result code into the password reset's success, cancelled and failure states.
     */
    @Suppress("UNCHECKED_CAST")
    private val passwordResetLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 23) as ActivityResultCallback<ActivityResult>,
        )

    override val isComposableContent: Boolean = true

    override val hasToolbar: Boolean
        get() = false

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("LongMethod")
    @Composable
    override fun ContentView() {
        // Null until the view model sets a first value. It is also set to Error from the
        // LogoutFailure branch.
        val profileScreenState by profileViewModel.uiState.observeAsState()
        val avatar by profileViewModel.avatarFlow.collectAsStateWithLifecycle()
        val account by profileViewModel.accountFlow.collectAsStateWithLifecycle()
        val research by profileViewModel.researchFlow.collectAsStateWithLifecycle()
        val support by profileViewModel.supportFlow.collectAsStateWithLifecycle()
        val legal by profileViewModel.legalFlow.collectAsStateWithLifecycle()
        val isOffline by profileViewModel.offlineFlow.collectAsStateWithLifecycle(false)
        // May be null before the first value. It is passed on as showLoginDialog == true, so null
        // counts as not loading.
        val showLoginDialog by auth0AccountViewModel.loading.observeAsState()
        // remember keeps one flow across recompositions, so isFeatureEnabled is not called again
        // and collection does not restart each time. The value is false until the flow emits.
        val isSkeletonLoadingEnabled by remember {
            featureFlags.isFeatureEnabled(SKELETON_LOADING.flag)
        }.collectAsState(false)
        // The version name is read once and then kept for as long as this composition lives.
        val appVersion by remember { mutableStateOf(applicationContext.getVersionName()) }
        val isBiometricsEnabled by profileViewModel.isBiometricsEnabled()
            .collectAsStateWithLifecycle(initialValue = false)
        val snackbarHostState = remember { SnackbarHostState() }

        LorvelixScreen(analyticsLogger, ProfileAnalyticsScreenID) {
            // Named and positional arguments are mixed here. The positional ones must stay in
            // ProfileScreen's parameter order, or the call stops compiling or binds values to the
            // wrong parameters.
            ProfileScreen(
                profileScreenState = profileScreenState,
                isBiometricsEnabled,
                openWebPage = ::launchWebView,
                appVersion,
                avatar,
                account,
                research,
                support,
                legal,
                snackbarHostState,
                showLoginDialog == true,
                isOffline,
                onChangePasswordClick = ::getPasswordResetData,
                onBiometricsToggle = { isVerified ->
                    onBiometricsVerificationChange(isVerified)
                },
                onStudyClick = ::launchResearchStudyPage,
                onSettingsClick = ::launchNotificationPreferencesPage,
                onLogoutClick = ::logoutUser,
                onBackClick = onBackPressedDispatcher::onBackPressed,
                isSkeletonLoading = isSkeletonLoadingEnabled
            )
        }
    }

    /**
     * super.onCreate must run first, because the injected fields and base setup are ready only
     * after it. Both observers use this activity as their lifecycle owner, so they stop when it is
     * destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeAuth0State()
        observeResearchStudyActivityResult()

        profileViewModel.getProfileData()
    }

    private fun observeAuth0State() {
        auth0AccountViewModel.state.observe(this) { state ->
            when (state) {
                // A successful login goes straight into another request for password reset data,
                // the same call that onChangePasswordClick makes.
                Auth0State.LoginSuccess -> {
                    auth0AccountViewModel.getPasswordResetData()
                }
                Auth0State.LoginCancelled -> {
                    LorvelixLogger.logDebug("Auth0 login was cancelled.")
                }
                Auth0State.LoginFailure -> {
                    LorvelixLogger.logInfo("Auth0 login was not successful.")
                    showToast(R.string.profile_auth0_login_error)
                }
                Auth0State.LogoutSuccess -> {
                    LorvelixLogger.logDebug("Logged user out successfully, moving to setup screen.")
                    setupFeatureApi.showPostLogoutDialog(this, null, null)
                    finish()
                }
                Auth0State.LogoutFailure ->
                    profileViewModel.uiState.postValue(ProfileScreenState.Error)
                Auth0State.PasswordResetCancelled -> {
                    LorvelixLogger.logDebug("Password reset was cancelled.")
                }
                is Auth0State.PasswordResetFailure -> {
                    LorvelixLogger.logErrorWithCause("Password reset failed.", state.error)
                    showToast(R.string.profile_auth0_login_error)
                }
                is Auth0State.PasswordResetStart -> {
                    // The URL from the state is sent under the same key that launchWebView uses.
                    // The result comes back through passwordResetLauncher as a later
                    // PasswordResetSuccess, PasswordResetCancelled or PasswordResetFailure.
                    Intent(this, PasswordResetWebViewActivity::class.java).run {
                        putExtra(Keys.WEB_VIEW_INTENT_URL_KEY, state.url)
                        passwordResetLauncher.launch(this)
                    }
                }
                // Handled the same way as LogoutSuccess: the post-logout dialog is shown and this
                // screen is closed.
                Auth0State.PasswordResetSuccess -> {
                    LorvelixLogger.logDebug("Password reset successful, moving to setup screen.")
                    setupFeatureApi.showPostLogoutDialog(this, null, null)
                    finish()
                }
                is Auth0State.RequiresReauthentication -> {
                    auth0AccountViewModel.reauthenticate(this, state.ciamHeaders)
                }
                else -> error("Invalid state: $state")
            }
        }
    }

    private fun observeResearchStudyActivityResult() {
        // Only an explicit true counts; null and false are ignored. The result code lets whoever
        // started this activity see that capabilities changed, and the profile data is reloaded.
        researchStudyContract.studyCompleted.observe(this, {
            if (it == true) {
                setResult(RESULT_CAPABILITIES_UPDATED)
                profileViewModel.getProfileData()
            }
        })
    }

    private fun launchWebView(title: String?, url: String) {
        Intent(this, WebViewActivity::class.java).run {
            putExtra(Keys.WEB_VIEW_INTENT_TITLE_KEY, title)
            putExtra(Keys.WEB_VIEW_INTENT_URL_KEY, url)
            startActivity(this)
        }
    }

    /**
     * Matches the () -> Unit shape of onChangePasswordClick. The outcome arrives later as an
     * Auth0State in observeAuth0State.
     */
    private fun getPasswordResetData() {
        auth0AccountViewModel.getPasswordResetData()
    }

    // The study page is only opened when regulated consents are enabled.
    private fun launchResearchStudyPage(studyTitle: String, studyId: String, subjectId: String): Job =
        lifecycleScope.launch {
            // first() takes the current flag value and stops collecting. When the flag is off, the
            // click does nothing.
            if (featureFlags.isFeatureEnabled(REGULATED_CONSENTS.flag).first()) {
                // run returns the Intent itself through the trailing this, so the value named
                // bundle is the configured Intent.
                val bundle = Intent(this@ProfileActivity, ResearchStudyActivity::class.java).run {
                    putExtra(Keys.WEB_VIEW_INTENT_TITLE_KEY, studyTitle)
                    putExtra(Keys.CONSENT_INTENT_STUDY_ID, studyId)
                    putExtra(Keys.CONSENT_INTENT_SUBJECT_ID, subjectId)
                    this
                }
                researchStudyContract.consentLauncher.launch(bundle)
            }
        }

    private fun launchNotificationPreferencesPage() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * The result comes back as LogoutSuccess or LogoutFailure through observeAuth0State.
     */
    internal fun logoutUser() {
        auth0AccountViewModel.logout(this)
    }

    /**
     * isVerified is the toggle's requested state. For example, true gives the confirm title and a
     * null button label, while false gives the disable title and the disable button text. The
     * third lambda runs after successful authentication, and the fourth only hides and empties the
     * container.
     */
    private fun onBiometricsVerificationChange(isVerified: Boolean) {
        baseBinding.composableDialogContainer.setContent {
            securityApi.BiometricAuthDialogIgnoringPreference(
                if (isVerified) {
                    getString(R.string.security_confirm_biometrics_title)
                } else {
                    getString(R.string.security_disable_biometrics_title)
                },
                if (isVerified) {
                    null
                } else {
                    getString(R.string.security_disable_biometrics_button)
                },
                {
                    onBiometricAuthSuccess(isVerified)
                },
                {
                    baseBinding.composableDialogContainer.visibility = View.GONE
                    baseBinding.composableDialogContainer.setContent {
                    }
                }
            )
        }
        // The container is made visible only after its content is set, so it never shows stale
        // content.
        baseBinding.composableDialogContainer.visibility = View.VISIBLE
    }

    /**
     * The suspend update finishes before the dialog is removed. The coroutine belongs to
     * lifecycleScope, so it is cancelled if the activity is destroyed.
     */
    private fun onBiometricAuthSuccess(isVerified: Boolean) {
        lifecycleScope.launch {
            profileViewModel.updateBiometricsVerification(isVerified)
            baseBinding.composableDialogContainer.visibility = View.GONE
            baseBinding.composableDialogContainer.setContent {
            }
        }
    }

    /**
     * WEB_VIEW_INTENT_URL_KEY is shared by the plain web view and the password reset screen.
     */
    private object Keys {
        const val CONSENT_INTENT_STUDY_ID = "study_id"
        const val CONSENT_INTENT_SUBJECT_ID = "subject_id"
        const val WEB_VIEW_INTENT_TITLE_KEY = "intent_title"
        const val WEB_VIEW_INTENT_URL_KEY = "intent_url"
    }

    companion object {
        /**
         * 100 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell this result
         * apart from the standard codes.
         */
        const val RESULT_CAPABILITIES_UPDATED = 100
    }
}
