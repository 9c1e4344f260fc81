/*
 * Covers email-and-password sign-in and logout against the test backend. type fills both fields,
 * and tests then press the sign-in button or the Done action. They check the saved token, the
 * destination and the toasts. One test hooks a handler onto the root java.util.logging logger
 * during a sign-in; it checks that the login URL is logged but neither the password nor the saved
 * token. Logout is checked both in the app (token removed, sign-in once on the back stack) and on
 * the server (the old token gets 401).
 */
package com.a.polls.auth

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

class SignInTest : AppTest() {

    private fun type(activity: MainActivity, email: String, password: String) {
        onScreen<EditText>(activity, R.id.emailEditText).setText(email)
        onScreen<EditText>(activity, R.id.passwordEditText).setText(password)
    }

    @Test
    fun theRightPairSavesTheTokenAndReachesTheBalance() {
        val activity = launchToSignIn()
        type(activity, "demo@example.com", "demo1234")
        onScreen<TextView>(activity, R.id.signInButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceFragment }
        Host.waitFor { screen(activity).contains("demo@example.com") }
        // The saved token must work on the server, where users/v1/me answers 200 with it.
        assertEquals(200, call("GET", "users/v1/me/", token = prefs().getString("token", null)).first)
    }

    @Test
    fun theLogKeepsOutThePasswordAndTheToken() {
        val logged = mutableListOf<String>()
        // Collects every log message. The list is guarded by its own lock both here and when read
        // below, since records may be published from other threads.
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { synchronized(logged) { logged += record.message } }
            override fun flush() {}
            override fun close() {}
        }
        // Records passed up from child loggers reach the root logger's handlers, so this sees
        // them. The handler is removed in finally so later tests are not affected.
        Logger.getLogger("").addHandler(handler)
        try {
            val activity = launchToSignIn()
            type(activity, "demo@example.com", "demo1234")
            onScreen<TextView>(activity, R.id.signInButton).performClick()
            Host.waitFor { screen(activity).contains("demo@example.com") }
        } finally {
            Logger.getLogger("").removeHandler(handler)
        }
        // Read after the handler is removed; !! fails the test if sign-in saved no token.
        val token = prefs().getString("token", null)!!
        synchronized(logged) {
            // The URL check shows the handler did see the request. Without it, the none check
            // below could pass on an empty list.
            assertTrue(logged.any { it.contains("users/v1/auth/token/login/") })
            assertTrue(logged.none { it.contains("demo1234") || it.contains(token) })
        }
    }

    @Test
    fun anUnreachableServerShowsTheFailureAndHidesTheLoader() {
        val activity = launchToSignIn()
        backend.stop()
        type(activity, "demo@example.com", "demo1234")
        onScreen<TextView>(activity, R.id.signInButton).performClick()
        Host.waitFor { lastToast() == "Ошибка авторизации" }
        assertEquals(View.GONE, onScreen<View>(activity, R.id.progressBg).visibility)
        assertEquals(R.id.signInFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun blankFieldsAndAWrongPairStayOnSignInWithTheirMessages() {
        // Sign-in is reached by going to registration and back, so the form is tested on a sign-in
        // screen returned to with Back.
        val activity = fromSignIn(R.id.dontHaveAccTv, R.id.registrationFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.signInFragment }
        // A single space counts as blank. The toast is asserted at once, with nothing waited for.
        type(activity, "demo@example.com", " ")
        onScreen<TextView>(activity, R.id.signInButton).performClick()
        assertEquals("Заполните поля", lastToast())
        type(activity, "demo@example.com", "wrong-one")
        // The Done action on the password field also submits the form.
        onScreen<EditText>(activity, R.id.passwordEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        Host.waitFor { lastToast() == "Невозможно войти с предоставленными учетными данными." }
        // Exactly two toasts: the blank-field one and the server's refusal.
        assertEquals(2, toasts().size)
        assertNull(prefs().getString("token", null))
        assertEquals(R.id.signInFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun logoutEndsTheTokenOnTheServerAndHereAndShowsSignIn() {
        val token = signedIn()
        val activity = launch()
        // The test visits the work screen and comes back first, so logout is checked from a
        // balance screen that was returned to.
        onScreen<View>(activity, R.id.workButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.workFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitFor { screen(activity).contains("demo@example.com") }
        onScreen<View>(activity, R.id.logout).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.signInFragment }
        assertEquals(2, depth(activity)) // balance, then sign-in once
        assertFalse(prefs().contains("token"))
        // The old token now gets 401, so logout ended it on the server and not only in prefs.
        assertEquals(401, call("GET", "users/v1/me/", token = token).first)
    }
}
