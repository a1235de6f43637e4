package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.showSystemPage

/**
 * Previews the inline error page with a no-op retry and a fresh null error state.
 */
@Composable
public fun ProfileScreenError_Preview() {
    LorvelixPreviewSurface {
        showSystemPage(isListTile = stringResource(id = 2131952086), textVariant = true,
            articleCardHaptics = remember { mutableStateOf<Boolean?>(null) },
            imageVector = 2131230963, articleTags = {})
    }
}
