/*
 * Shows the profile's skeleton loading layout inside the preview surface.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable
import com.lorvelix.core.design.LorvelixPreviewSurface

@Composable
public fun ProfileScreenLoading_Preview() {
    LorvelixPreviewSurface {
        ProfileLoadingScreen()
    }
}
