package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.SystemPage

/**
 * Previews the inline error page with a no-op retry and a fresh scroll state.
 */
@Composable
public fun ProfileScreenError_Preview() {
    LorvelixPreviewSurface {
        SystemPage(buttonLabel = stringResource(id = R.string.log_out), showVersion = true,
            scrollState = remember { mutableStateOf(CanScroll()) },
            imageRes = R.drawable.ic_profile_error, onButtonClick = {})
    }
}
