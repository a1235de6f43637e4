/*
 * Sets a preference's value to a newly built preference value that holds only the enabled flag.
 */
package com.lorvelix.core.protos

import raldano.app.bff.api.v1.NotificationUserPreferenceKt
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference

fun NotificationUserPreferenceKt.Dsl.setPreferenceEnabled(enabled: Boolean) {
  value =
    NotificationUserPreference.NotificationPreferenceValue.newBuilder().setEnabled(enabled).build()
}
