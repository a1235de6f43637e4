package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/** Preview of the [OrganizationAvatarView] composable. */
@Preview(showBackground = true)
@Composable
internal fun OrganizationAvatarViewPreview() {
  // The argument is null, so this preview shows how the view renders without a value.
  OrganizationAvatarView(null)
}
