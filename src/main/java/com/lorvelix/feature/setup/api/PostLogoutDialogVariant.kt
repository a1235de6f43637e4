package com.lorvelix.feature.setup.api

/** The dialog that the setup screen shows after a logout. */
enum class PostLogoutDialogVariant {
  SessionExpired,
  YouHaveBeenLoggedOut,
}
