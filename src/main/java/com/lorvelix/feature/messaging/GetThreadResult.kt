package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.ProfessionalMap

/**
 * Holds one message thread together with the ProfessionalMap returned alongside it.
 */
data class GetThreadResult(
    val thread: MessageThread,
    val professionalMap: ProfessionalMap,
)
