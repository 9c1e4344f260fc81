/*
 * Checks where a launch lands. On a first run it opens the policy screen and shows the policy
 * text. After signedIn() it opens the balance, which shows the user's email and an amount
 * containing 120.
 */
package com.a.polls

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstRunShowsThePolicyFromTheConfig() {
        val activity = launch()
        assertEquals(R.id.policyFragment, nav(activity).currentDestination?.id)
        // Only the start of the policy text is compared, not the whole string.
        Host.waitFor { screen(activity).any { it.startsWith("Мы храним только email") } }
    }

    @Test
    fun signedInUserLandsOnTheBalance() {
        signedIn()
        val activity = launch()
        assertEquals(R.id.balanceFragment, nav(activity).currentDestination?.id)
        Host.waitFor { screen(activity).contains("demo@example.com") }
        assertTrue(screen(activity).any { it.contains("120") })
    }
}
