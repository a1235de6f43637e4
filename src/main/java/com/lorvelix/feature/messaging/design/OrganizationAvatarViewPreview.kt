/*
 * Renders OrganizationAvatarPlaceholder with its default arguments on a background; the call
 * matches the one in OrganizationAvatarPreview.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/** Preview of the [OrganizationAvatarPlaceholder] composable. */
@Preview(showBackground = true)
@Composable
internal fun OrganizationAvatarViewPreview() {
  OrganizationAvatarPlaceholder()
}
