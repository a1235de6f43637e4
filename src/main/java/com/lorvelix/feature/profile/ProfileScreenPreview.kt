/*
 * Previews the list's tail: a no-op logout row followed by a version label reading 1.0.0.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.lorvelix.core.design.LorvelixPreviewSurface

@Composable
public fun ProfileScreen_Preview() {
    LorvelixPreviewSurface {
        LazyColumn {
            item(content = LogoutItem(onLogoutClick = {}))
            item(content = TitleItem(title = "1.0.0"))
        }
    }
}
