/*
 * Tests the splash delay and the user policy screen. With the policy flag already saved and no
 * token, the splash must still be showing after 900 ms of main looper idle time and switch to
 * sign-in at 1000 ms. A stop and resume within that second must still open sign-in just once.
 * Without the flag, accepting saves it and opens sign-in, while Back only shows a hint and Cancel
 * finishes the activity without saving.
 */
package com.a.polls.auth

import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

class SplashPolicyTest : AppTest() {

    @Test
    fun withoutATokenTheSplashOpensSignInAfterOneSecond() {
        prefs().edit().putBoolean("user_policy", true).commit()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                ShadowLooper.idleMainLooper(900, MILLISECONDS)
                // The main looper's clock is advanced by hand. At 900 ms the splash is still
                // shown, and 100 ms more, exactly one second, brings sign-in.
                assertEquals(R.id.splashFragment, nav(activity).currentDestination?.id)
                ShadowLooper.idleMainLooper(100, MILLISECONDS)
                assertEquals(R.id.signInFragment, nav(activity).currentDestination?.id)
            }
        }
    }

    @Test
    fun aPauseWithinTheSecondStillOpensSignInOnce() {
        prefs().edit().putBoolean("user_policy", true).commit()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper(300, MILLISECONDS)
            // Moving down to STARTED and back to RESUMED pauses and resumes the activity 300 ms
            // into the delay.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            ShadowLooper.idleMainLooper(1500, MILLISECONDS)
            scenario.onActivity { activity ->
                assertEquals(R.id.signInFragment, nav(activity).currentDestination?.id)
                assertEquals(1, depth(activity)) // sign-in once
            }
        }
    }

    @Test
    fun acceptingThePolicySavesItAndOpensSignIn() {
        val activity = launch()
        onScreen<Button>(activity, R.id.confirmButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.signInFragment }
        assertTrue(prefs().getBoolean("user_policy", false))
    }

    @Test
    fun backOnThePolicyHintsAndCancelClosesTheApp() {
        val activity = launch()
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitFor { lastToast() == "Для продолжения необходимо принять пользовательское соглашение" }
        assertEquals(R.id.policyFragment, nav(activity).currentDestination?.id)
        // Back must leave the activity running; only Cancel below finishes it.
        assertFalse(activity.isFinishing)
        onScreen<Button>(activity, R.id.cancelButton).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(prefs().getBoolean("user_policy", false))
    }
}
