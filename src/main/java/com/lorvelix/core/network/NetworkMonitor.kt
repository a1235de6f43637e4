package com.lorvelix.core.network

import kotlinx.coroutines.flow.Flow

/**
 * Provides insight into the network state of the device.
 *
 * @see ConnectivityManagerNetworkMonitor
 */
interface NetworkMonitor {
  /**
   * Whether the network is available.
   */
  fun observeOnline(): Flow<Boolean>
}
