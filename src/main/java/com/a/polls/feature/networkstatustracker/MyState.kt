/*
 * Two outcomes. The no-connection dialog dismisses itself on Fetched.
 */
package com.a.polls.feature.networkstatustracker

sealed class MyState {
    object Fetched : MyState()
    object Error : MyState()
}
