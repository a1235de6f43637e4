/*
 * A shared semantics block that marks a node as a heading, so accessibility services can move
 * between section titles.
 */
package com.lorvelix.feature.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal object SectionTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.heading()
    }
}
