package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.OrganizationMap

/**
 * Provide any extra data needed to display threads.
 *
 * @property organizationMap The map of ids to entities.
 * @property participantInitials The initials for each participant on the thread.
 */
data class ListThreadsResultSupportingData (
  val organizationMap: OrganizationMap,
  val participantInitials: String
)
