/*
 * Turns connectivity callbacks into a Flow of whether any network with internet capability is up.
 * Each collection registers its own callback and first emits the current state. It then emits on
 * every network gained or lost, and unregisters when collection stops. The conflated buffer keeps
 * only the newest value for slow collectors.
 */
package com.lorvelix.core.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.getSystemService
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

@SuppressLint("MissingPermission")
class ConnectivityManagerNetworkMonitor
@Inject constructor(
  @ApplicationContext private val context: Context
) : NetworkMonitor {
  private val isOnline: Flow<Boolean> = callbackFlow {
    val connectivityManager = context.getSystemService<ConnectivityManager>()
    if (connectivityManager == null) {
      trySend(false)
      // Closing before returning is needed, because callbackFlow fails if its block ends while the
      // channel is still open.
      close()
      return@callbackFlow
    }

    val callback = object : ConnectivityManager.NetworkCallback() {
      // Networks are tracked as a set, so losing one of two (Wi-Fi dropping while cellular stays
      // up) still reports true.
      private val activeNetworks = mutableSetOf<Network>()

      override fun onAvailable(network: Network) {
        activeNetworks += network
        trySend(true) // We are online
      }

      override fun onLost(network: Network) {
        activeNetworks -= network
        trySend(activeNetworks.isNotEmpty()) //If at least one network is left, we're still online
      }
    }

    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    // Registering before reading the active network means a change between the two steps is still
    // reported by the callback.
    connectivityManager.registerNetworkCallback(request, callback)

    val hasConnection = connectivityManager.activeNetwork?.let {
      connectivityManager.getNetworkCapabilities(it)
          ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } == true
    trySend(hasConnection)

    awaitClose {
      connectivityManager.unregisterNetworkCallback(callback)
    }
  }.buffer(Channel.CONFLATED)

  override fun observeOnline(): Flow<Boolean> = isOnline
}
