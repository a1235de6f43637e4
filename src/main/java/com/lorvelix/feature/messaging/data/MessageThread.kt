package com.lorvelix.feature.messaging.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Contains all the information for a specific thread. */
@Parcelize
data class MessageThread(
  val id: String,
  val title: String,
  val patientId: String,
  val organizationId: String,
  val lastMessage: Message,
) : Parcelable
