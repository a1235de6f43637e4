package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

/**
 * Snackbar host whose snackbars can be swiped away. A swipe dismisses the current snackbar
 * and the swipe state is then reset so the next snackbar starts settled.
 */
@Composable
fun LorvelixSnackbarHost(hostState: SnackbarHostState) {
  // Any swipe direction away from Settled is accepted and dismisses the snackbar showing now; with
  // none showing, the swipe is still accepted and nothing is dismissed.
  val dismissState = rememberSwipeToDismissBoxState(
    confirmValueChange = { value ->
      val shouldDismiss = value != SwipeToDismissBoxValue.Settled
      if (shouldDismiss) hostState.currentSnackbarData?.dismiss()
      shouldDismiss
    },
  )

  // Keyed on currentValue so this reruns after every swipe. One dismissState serves every
  // snackbar, so without the reset the box would stay swiped off and hide the next one.
  LaunchedEffect(dismissState.currentValue) {
    if (dismissState.currentValue != SwipeToDismissBoxValue.Settled) {
      dismissState.reset()
    }
  }

  SwipeToDismissBox(
    state = dismissState,
    backgroundContent = {},
  ) {
    SnackbarHost(hostState = hostState) { data ->
      LorvelixSnackbar(
        message = data.visuals.message,
        actionLabel = data.visuals.actionLabel,
        onDismiss = { data.performAction() },
      )
    }
  }
}

@Composable
fun LorvelixSnackbar(
  message: String,
  actionLabel: String? = null,
  onDismiss: () -> Unit = {},
) {
  val containerColor = LorvelixTheme.colorScheme.snackbarContainer

  // Labels containing a space are placed on their own line.
  val multiLineAction = actionLabel?.contains(" ") == true

  Snackbar(
    modifier = Modifier
      .testTag("snackbar")
      .padding(horizontal = Spacing.spacingSmallest, vertical = Spacing.spacingMedium),
    containerColor = containerColor,
    action = actionLabel?.let {
      // Built only for a non-null label, so with no label the snackbar has no button slot.
      @Composable {
        TextButton(onClick = onDismiss) {
          Text(it, color = LorvelixTheme.colorScheme.snackbarAction)
        }
      }
    },
    actionOnNewLine = multiLineAction,
    content = {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(message, color = LorvelixTheme.colorScheme.snackbarContent)
      }
    },
  )
}

/**
 * Shows a LorvelixSnackbar via the given [SnackbarHostState] and suspends until it is dismissed.
 *
 * @param state The [SnackbarHostState] driving the LorvelixSnackbar.
 * @param message The message text to display.
 * @param actionLabel Optional label for the action button. When non-null and the action is
 *   performed, [onDismiss] is called.
 * @param duration The auto-dismiss [SnackbarDuration]. Defaults to [SnackbarDuration.Short].
 * @param onDismiss Invoked when the user taps the action button.
 */
suspend fun showLorvelixSnackbar(
  state: SnackbarHostState,
  message: String,
  actionLabel: String? = null,
  duration: SnackbarDuration = SnackbarDuration.Short,
  onDismiss: () -> Unit = {},
) {
  // Suspends until the snackbar leaves. A swipe calls dismiss(), so it yields Dismissed, as does a
  // timeout; only the action button yields ActionPerformed.
  val result = state.showSnackbar(
    message = message,
    actionLabel = actionLabel,
    duration = duration,
  )
  // A swipe or timeout never calls onDismiss.
  if (result == SnackbarResult.ActionPerformed) {
    onDismiss()
  }
}

@Preview(name = "Light")
@Composable
private fun LorvelixSnackbar_Preview() {
  LorvelixPreviewSurface {
    // This label contains a space, so the preview shows the action on its own line.
    LorvelixSnackbar(
      message = "Skip sleep cycle this week?",
      actionLabel = "Color System",
    )
  }
}
