/*
 * Holds one shared semantics block that marks the node it is applied to as a heading.
 */
package com.lorvelix.feature.messaging

import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class MessageCreateThreadOrganizationSemantics {

  companion object {
    val instance: (SemanticsPropertyReceiver.() -> Unit) = {
      heading()
    }
  }
}
