package com.lorvelix.feature.setup.api

/** The dialog that the setup screen shows after a logout; its name is kept in the setup intent. */
enum class PostLogoutDialogVariant {
  /** The session ran out (its refresh token was refused) and the user was logged out. */
  SessionExpired,

  /** The user logged out. */
  YouHaveBeenLoggedOut,
}
