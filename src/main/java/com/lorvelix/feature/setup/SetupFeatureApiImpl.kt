package com.lorvelix.feature.setup

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import com.lorvelix.feature.setup.api.PostLogoutDialogVariant
import com.lorvelix.feature.setup.api.SetupFeatureApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Implementation of [SetupFeatureApi]. */
object SetupFeatureApiImpl : SetupFeatureApi {

  // Emitted when a user successfully logs in.
  internal val loginSuccessFlow = MutableSharedFlow<Boolean>()

  /**
   * Returns a [SharedFlow] that emits when a user successfully logs in.
   *
   * @return [SharedFlow].
   */
  override val eventFlow: SharedFlow<Boolean> = loginSuccessFlow

  /**
   * Starts the setup activity from the given context to show the post-logout dialog for this image
   * and variant.
   */
  override fun showPostLogoutDialog(
    context: Context,
    imageUri: Uri?,
    variant: PostLogoutDialogVariant?,
  ) {
    val intent = SetupActivity.createIntent(context, imageUri, variant)
    context.startActivity(intent)
  }

  /**
   * Clears the start destination and the entry beneath it, then opens setup as the only setup
   * entry.
   */
  override fun addSetupNavGraph(controller: NavController) {
    // Pop off the start destination if it exists.
    if (controller.popBackStack(
        controller.graph.findStartDestination().id,
        inclusive = true,
        saveState = false
      )
    ) {
      // Runs only when the first pop found the start destination, and pops one more entry.
      controller.popBackStack()
    }
    controller.navigate(
      route = SetupRoute,
      navOptions {
        // Together with the inclusive popUpTo, any existing setup entry is replaced, so the back
        // stack never holds two.
        launchSingleTop = true
        popUpTo(SetupRoute) { inclusive = true }
      }
    )
  }
}
