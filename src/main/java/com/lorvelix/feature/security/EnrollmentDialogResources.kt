/*
 * Groups the resource IDs an enrollment dialog shows; the primary button text defaults to a shared
 * string, and the secondary text may be null.
 */
package com.lorvelix.feature.security

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class EnrollmentDialogResources(
  @StringRes val title: Int,
  @StringRes val subtitle: Int,
  @DrawableRes val icon: Int,
  @StringRes val primaryButtonText: Int = R.string.enrollment_dialog_primary_button_text,
  @StringRes val secondaryButtonText: Int?,
)
