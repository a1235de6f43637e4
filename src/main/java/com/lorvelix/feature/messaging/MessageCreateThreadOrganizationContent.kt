package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvelix.feature.messaging.data.Organization

// Restarts the organization header when its scope is recomposed.
internal class MessageCreateThreadOrganizationContent (
    private val organization: Organization,
    private val modifier: Modifier,
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke(): Unit {
      // The compose compiler decides whether the restarted call recomposes or skips; changed is
      // not read.
      MessageCreateThreadOrganization(organization, modifier)
    }
}
