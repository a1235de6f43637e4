/*
 * Draws the lockout screen for a given LockoutScreenState and keeps no state of its own: every tap
 * goes to one of the three callbacks. Weighted spacers split the free height around a shield icon
 * and the logo, and the action buttons sit below them. In the Prompting state only the logo is
 * drawn, with no shield and no buttons. The two previews render the BiometricUnlock and Passcode
 * states with no-op callbacks.
 */
package com.lorvelix.feature.security

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixButtonType
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.LorvelixButton

@Composable
fun DeviceLockoutScreen(
  state: LockoutScreenState,
  onUnlock: () -> Unit,
  onEnableBiometrics: () -> Unit,
  onLogout: () -> Unit
) {
  Column(
    modifier = Modifier
      .testTag("device_lockout_screen")
      .fillMaxSize()
      .padding(horizontal = Spacing.spacingLargest),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The spacer weights are 0.5, 1, 1 and 0.5, so the free height is split 1:2:2:1. With 600 dp
    // free, the spacers get 100, 200, 200 and 100 dp, which keeps the logo near the middle.
    Spacer(modifier = Modifier.weight(0.5f))

    // The shield is hidden while Prompting, which leaves the logo alone on screen.
    if (state !is LockoutScreenState.Prompting) {
      Image(
        painter = painterResource(R.drawable.ic_active_shield),
        contentDescription = stringResource(R.string.active_shield_content_description),
        alignment = Alignment.Center,
        contentScale = ContentScale.None
      )
    }

    Spacer(modifier = Modifier.weight(1f))

    Image(
      painter = painterResource(R.drawable.lorvelix),
      contentDescription = null,
      alignment = Alignment.Center,
      contentScale = ContentScale.None
    )

    Spacer(modifier = Modifier.weight(1f))

    // No buttons are drawn while Prompting, so the user cannot unlock, enable biometrics or log
    // out from this screen in that state.
    if (state !is LockoutScreenState.Prompting) {
      LorvelixButton(
        onClick = onUnlock,
        text = when (state) {
          // The Prompting branch cannot run inside this guard. The when expression still needs it
          // to cover every state.
          LockoutScreenState.BiometricUnlock -> { stringResource(id = R.string.lockout_unlock_biometric) }
          is LockoutScreenState.Passcode -> { stringResource(id = R.string.lockout_unlock_passcode) }
          is LockoutScreenState.Prompting -> ""
        },
        DeviceLockoutAnalyticsControlID.UNLOCK,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = Spacing.spacingMedium)
          .testTag("unlock_button"),
        type = LorvelixButtonType.FILLED
      )

      // The view model sets this flag from canUseBiometrics when the user is not enrolled. The
      // button therefore appears only when the device supports biometrics and the user has not
      // turned them on.
      if (state is LockoutScreenState.Passcode && state.biometricFallbackSupported) {
        LorvelixButton(
          onClick = onEnableBiometrics,
          text = stringResource(id = R.string.cta_enable_biometrics),
          DeviceLockoutAnalyticsControlID.ENABLE_BIOMETRIC,
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacingMedium)
            .testTag("enable_biometrics"),
          type = LorvelixButtonType.OUTLINED
        )
      }

      // Unlike the two buttons above, this one has no fillMaxWidth, so it takes only the width of
      // its text.
      LorvelixButton(
        onClick = onLogout,
        text = stringResource(id = R.string.lockout_action_logout),
        DeviceLockoutAnalyticsControlID.LOG_OUT,
        modifier = Modifier
          .testTag("log_out")
          .padding(top = Spacing.spacingSmallest),
        type = LorvelixButtonType.TEXT
      )
    }

    Spacer(modifier = Modifier.weight(0.5f))
  }
}

@Preview("Biometric unlock")
@Composable
private fun DeviceLockoutScreen_BiometricUnlock() {
  LorvelixTheme {
    Surface {
      DeviceLockoutScreen(
        LockoutScreenState.BiometricUnlock,
        {}, {}, {}
      )
    }
  }
}

/**
 * The fallback flag is true so that this preview also shows the outlined enable-biometrics button.
 */
@Preview("Passcode unlock")
@Composable
private fun DeviceLockoutScreen_Passcode() {
  LorvelixTheme {
    Surface {
      DeviceLockoutScreen(
        LockoutScreenState.Passcode(biometricFallbackSupported = true),
        {}, {}, {}
      )
    }
  }
}
