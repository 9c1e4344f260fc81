/*
 * Sets up what a test device would otherwise provide. up starts the seeded backend server,
 * publishes its URL in a system property, initializes Firebase once and marks the network online.
 * The other helpers drive Robolectric's main looper, fake connectivity, and read or draw the
 * current views.
 */
package com.a.polls

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** The host's part that a device would do (Firebase's provider, a connected network) and the backend stand-in. */
object Host {

    fun up(): BackendServer {
        val backend = BackendServer("stubs/backend/seed.json")
        backend.start(0)
        System.setProperty("polls.backend.url", backend.baseUrl)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Guarded because a second initializeApp for the default app throws when one already
        // exists.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        setOnline(true)
        return backend
    }

    fun setOnline(online: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val shadow = shadowOf(manager)
        // Wi-Fi capabilities make NetworkStatusTracker's current status Available, and null
        // capabilities make it Unavailable. No network callback fires here.
        if (online) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadow.setNetworkCapabilities(manager.activeNetwork, capabilities)
        } else {
            shadow.setNetworkCapabilities(manager.activeNetwork, null)
        }
    }

    /** Runs the main looper until [done] holds (the app's network calls run on other threads). */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // done is tested before the deadline, so it runs at least once even with a zero
            // timeout. Once the deadline passes, check fails with "timed out".
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // Gives the app's background threads time to progress between looper runs.
            Thread.sleep(20)
        }
    }

    fun texts(view: View): List<String> = when {
        // A view that is not visible hides its whole subtree. A TextView, which includes buttons
        // and edit fields, gives its text unless the text is blank.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
