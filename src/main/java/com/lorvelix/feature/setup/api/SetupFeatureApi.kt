/*
 * Declares the setup contract: an event stream of unspecified element type, registering its
 * navigation graph on a controller, and showing a post-logout dialog.
 */
package com.lorvelix.feature.setup.api

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import kotlinx.coroutines.flow.SharedFlow

interface SetupFeatureApi {
    val eventFlow: SharedFlow<*>

    fun addSetupNavGraph(navController: NavController)

    fun showPostLogoutDialog(
        context: Context,
        uri: Uri?,
        variant: PostLogoutDialogVariant?,
    )
}
