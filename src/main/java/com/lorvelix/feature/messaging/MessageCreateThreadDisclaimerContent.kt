package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Defines the composable factory for the editor disclaimer content.
internal class MessageCreateThreadDisclaimerContent(
    private val modifier: Modifier
) : @Composable () -> Unit {
    // Renders the create-thread screen disclaimer with the provided layout modifier.
    @Composable
    override fun invoke() { MessageCreateThreadScreenDisclaimer(modifier) }
}
