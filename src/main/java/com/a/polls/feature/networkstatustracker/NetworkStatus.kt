/*
 * Two-valued network reachability status, either Available or Unavailable.
 */
package com.a.polls.feature.networkstatustracker

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
