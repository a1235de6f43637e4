package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.lorvelix.feature.messaging.data.Organization

// Restarts the organization header when its scope is recomposed.
internal class MessageCreateThreadOrganizationContent (
    private val organization: Organization,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int): Unit {
      // Setting the lowest changed bit makes the restarted call recompose instead of skipping; the
      // force argument is not read.
      MessageCreateThreadOrganization(organization, modifier, composer, updateChangedFlags(changed or 1))
    }
}
