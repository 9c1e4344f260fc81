/*
 * Runs the real app under Robolectric from launch against a seeded local backend. It waits up to
 * ten seconds for the splash to hand over, then until the window shows more than one text. It
 * prints the destination's label and every visible text, and saves a PNG of the window.
 */
package com.a.polls

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start (README): the app in its host, Robolectric, against the backend stand-in; prints the screen and saves target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = Host.up()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
                Host.waitFor(10000) { host.navController.currentDestination?.id != R.id.splashFragment }
                // A screen may still be filling in after navigation, so its texts are awaited
                // separately.
                Host.waitFor { Host.texts(activity.window.decorView).size > 1 }
                println("SCREEN " + host.navController.currentDestination?.label)
                Host.texts(activity.window.decorView).forEach { println("  $it") }
                println("PNG " + Host.screenshot(activity, File("target/start.png")).absolutePath)
            }
        }
        backend.stop()
    }
}
