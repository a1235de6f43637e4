/*
 * A singleton handler that ignores the CreateThreadData it receives.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.CreateThreadData

internal object MessageCreateThreadScreen2 : Function1<CreateThreadData, Unit> {
  override fun invoke(it: CreateThreadData) {
  }
}
