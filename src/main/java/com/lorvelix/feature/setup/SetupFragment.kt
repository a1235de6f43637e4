package com.lorvelix.feature.setup

import androidx.compose.runtime.Composable
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Fragment that hosts the setup screen. */
@AndroidEntryPoint
class SetupFragment : Hilt_SetupFragment() {
  /**
   * Injected by Hilt once the fragment is attached, so it is only read from inside the login
   * callback.
   */
  @Inject lateinit var globalPreferences: GlobalPreferences

  @Composable
  override fun ContentView() {
    SetupScreen(
      // Stores a placeholder account, leaves the screen and signals a successful login.
      onLogin = {
        globalPreferences.sharedPreferences.edit {
          // Writes a fixed account value; edit applies the change asynchronously rather than
          // committing it.
          putString("current_account", "test@test.com")
        }
        findNavController().navigateUp()
        lifecycleScope.launch { SetupFeatureApiImpl.loginSuccessFlow.emit(true) }
      }
    )
  }
}
