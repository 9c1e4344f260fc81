/*
 * Turns device connectivity into a stream of Available and Unavailable values. Each collector
 * first gets the current state, then the events from the default-network callbacks. One instance
 * is injected, but each collection registers its own callback and removes it when that collector
 * stops.
 */
package com.a.polls.feature.networkstatustracker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Singleton
class NetworkStatusTracker @Inject constructor(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * distinctUntilChanged drops a value equal to the previous one, so an Available start followed
     * by onAvailable gives a single Available.
     */
    val networkStatus: Flow<NetworkStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkStatus.Available)
            }

            override fun onLost(network: Network) {
                trySend(NetworkStatus.Unavailable)
            }
        }
        // This is sent before the callback is registered, so a collector learns the state at once
        // even if no callback fires. Below Android N no callback is registered, and this is the
        // only value sent.
        trySend(currentStatus())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(callback)
        }
        awaitClose { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private fun currentStatus(): NetworkStatus {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only cellular, Wi-Fi or Ethernet counts as connected. With no active network the
        // capabilities are null and the status is Unavailable. A network that has only some other
        // transport, such as Bluetooth, also counts as Unavailable.
        val connected = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        return if (connected) NetworkStatus.Available else NetworkStatus.Unavailable
    }
}
