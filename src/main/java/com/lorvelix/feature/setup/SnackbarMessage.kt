package com.lorvelix.feature.setup

/** Represents a snackbar in one of the setup screens. */
class SnackbarMessage(val message: String)
