package com.a.polls

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Base of the job tests: the app as it is joined, against a fresh backend stand-in for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * reseed replaces this server, so tests read it through this property rather than keeping
     * their own reference.
     */
    lateinit var backend: BackendServer
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun hostUp() {
        backend = Host.up()
    }

    @After
    fun hostDown() {
        // The activity closes first, while the backend it talks to is still up.
        scenario?.close()
        backend.stop()
    }

    /** Sends a request to the backend stand-in as a client would; returns the code and the body. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(backend.baseUrl + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Token $it") } }.build()
        // Returns the status code and the full body; each call uses its own client.
        return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
    }

    /** A signed-in user as sign-in leaves it: the policy accepted and the server's token saved. */
    fun signedIn(email: String = "demo@example.com", password: String = "demo1234"): String {
        // The token is cut from the raw body between "token":" and the next quote.
        val token = call("POST", "users/v1/auth/token/login/", """{"email":"$email","password":"$password"}""").second
            .substringAfter("\"token\":\"").substringBefore("\"")
        // commit, not apply, so the values are written before the activity launches and reads
        // them.
        prefs().edit().putString("token", token).putBoolean("user_policy", true).commit()
        return token
    }

    fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)

    /** Launches MainActivity and waits until the splash has routed on. */
    fun launch(): MainActivity = start().also { activity ->
        Host.waitFor(5000) { nav(activity).currentDestination?.id != R.id.splashFragment }
    }

    private fun start(): MainActivity {
        lateinit var activity: MainActivity
        // onActivity runs synchronously here, so activity is assigned before the return.
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        return activity
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController

    fun screen(activity: MainActivity) = Host.texts(activity.window.decorView)

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { Host.texts(it).joinToString() }

    fun toasts(): List<String> = shadowOf(ApplicationProvider.getApplicationContext<Application>()).shownToasts
        .mapNotNull { toast -> toast.view?.let { Host.texts(it).joinToString() } }

    /** The user leaves for another app (the activity stops), [whileAway] runs, and the user comes back. */
    fun awayAndBack(whileAway: () -> Unit) {
        // CREATED means stopped: onStop runs, but the activity is not destroyed.
        scenario!!.moveToState(Lifecycle.State.CREATED)
        whileAway()
        scenario!!.moveToState(Lifecycle.State.RESUMED)
    }

    /** The view [id] on the screen the nav host shows now (a leaving screen may still be in the window). */
    fun <T : android.view.View> onScreen(activity: MainActivity, id: Int): T =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment!!
            .requireView().findViewById(id)

    /** Launches MainActivity for a user who accepted the policy and has no token: sign-in after the splash's second. */
    fun launchToSignIn(): MainActivity {
        prefs().edit().putBoolean("user_policy", true).commit()
        val activity = start()
        // Advances the main looper one second, the splash's delay, before waiting for sign-in.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        Host.waitFor { nav(activity).currentDestination?.id == R.id.signInFragment }
        return activity
    }

    /** Restarts the backend stand-in on the seed as [edit] changes it (before launch). */
    fun reseed(edit: (String) -> String) {
        backend.stop()
        // Writes a temporary copy, so the checked-in seed stays unchanged between tests.
        val seed = java.io.File.createTempFile("seed", ".json").apply { deleteOnExit() }
        seed.writeText(edit(java.io.File("stubs/backend/seed.json").readText()))
        backend = BackendServer(seed.path).apply { start(0) }
        // Set again because the new server listens on a new free port; launch only after this.
        System.setProperty("polls.backend.url", backend.baseUrl)
    }
}
