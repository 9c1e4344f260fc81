/*
 * Keeps one app-wide boolean of whether a usable network exists and exposes it as a read-only
 * StateFlow. The value starts from a synchronous capability check. On API 24 and later, callbacks
 * on the system default network then update it. isNetworkAvailable can also be called directly for
 * a fresh check.
 */
package com.a.polls.feature.networkstatustracker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class ConnectionManager @Inject constructor(context: Context) {
    private val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    private val networkListener: MutableStateFlow<Boolean>
    val networkState: StateFlow<Boolean>

    init {
        // Seeded before the callback is registered, because the callback writes this flow and may
        // fire straight away. Collectors get a value before any callback arrives.
        networkListener = MutableStateFlow(isNetworkAvailable())
        networkState = networkListener.asStateFlow()
        // Default-network callbacks need API 24. On older devices the state keeps its initial
        // value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    networkListener.value = true
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    networkListener.value = false
                }
            })
        }
    }

    fun isNetworkAvailable(): Boolean {
        return connectivityManager?.let { manager ->
            checkNetworkConnection(manager, manager.activeNetwork)
        } ?: false
    }

    private fun checkNetworkConnection(
        connectivityManager: ConnectivityManager,
        network: Network?
    ): Boolean {
        // A null network or null capabilities give false. Only cellular, Wi-Fi and Ethernet
        // transports count, so a network with only another transport, such as Bluetooth, counts as
        // unavailable.
        return connectivityManager.getNetworkCapabilities(network)?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    }
}
