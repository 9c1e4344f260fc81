/*
 * Walks the two-step password recovery. The email step (R.id.mail) hides itself on success and
 * shows the code step (R.id.code), which takes the mailed code and a new password. Each step has
 * its own sendButton, so the helpers look up fields and the button inside that step's view. Tests
 * cover a full reset that ends on the balance and lets the new password log in on the server, a
 * stopped server at each step, and the messages for an unknown email and a wrong code.
 */
package com.a.polls.auth

import android.view.View
import android.widget.EditText
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URI

class PasswordRecoveryTest : AppTest() {

    private fun step(activity: MainActivity, id: Int) = onScreen<View>(activity, id)

    private fun sendMail(activity: MainActivity, email: String) {
        step(activity, R.id.mail).findViewById<EditText>(R.id.emailEditText).setText(email)
        step(activity, R.id.mail).findViewById<View>(R.id.sendButton).performClick()
    }

    /**
     * run scopes the lookups to the code step, so its sendButton is pressed and not the one in the
     * mail step.
     */
    private fun sendCode(activity: MainActivity, code: String, password: String) = step(activity, R.id.code).run {
        findViewById<EditText>(R.id.codeEditText).setText(code)
        findViewById<EditText>(R.id.passwordEditText).setText(password)
        findViewById<View>(R.id.sendButton).performClick()
    }

    @Test
    fun theMailedCodeSetsTheNewPasswordAndSignInUsesIt() {
        val activity = fromSignIn(R.id.passwordRecovery, R.id.passwordRecoveryFragment)
        sendMail(activity, "demo@example.com")
        Host.waitFor { step(activity, R.id.code).visibility == View.VISIBLE }
        assertEquals("На вашу почту отправлен код подтверждения", lastToast())
        assertEquals(View.GONE, step(activity, R.id.mail).visibility)
        // The code comes from backend.code for this address; !! turns a null into a test failure.
        sendCode(activity, backend.code("demo@example.com")!!, "fresh-pass1")
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceFragment }
        Host.waitFor { screen(activity).contains("demo@example.com") }
        // Logging in directly on the server with the new password returns 200, which shows the
        // reset took effect there and not only in the app.
        assertEquals(200, call("POST", "users/v1/auth/token/login/", """{"email":"demo@example.com","password":"fresh-pass1"}""").first)
    }

    @Test
    fun anUnreachableServerShowsTheFailureAtEachStep() {
        val activity = fromSignIn(R.id.passwordRecovery, R.id.passwordRecoveryFragment)
        // The port is kept so that start(port) below brings the backend back on the same port.
        val port = URI(backend.baseUrl).port
        backend.stop()
        sendMail(activity, "demo@example.com")
        Host.waitFor { lastToast() == "Ошибка восстановления пароля" }
        backend.start(port)
        sendMail(activity, "demo@example.com")
        Host.waitFor { step(activity, R.id.code).visibility == View.VISIBLE }
        backend.stop()
        // Any code will do while the server is down. A second failure toast, counted, shows that
        // the code step reports the error too.
        sendCode(activity, "000000", "fresh-pass1")
        Host.waitFor { toasts().count { it == "Ошибка восстановления пароля" } == 2 }
    }

    @Test
    fun anUnknownMailAndAWrongCodeShowTheirMessages() {
        val activity = fromSignIn(R.id.passwordRecovery, R.id.passwordRecoveryFragment)
        sendMail(activity, "nobody@example.com")
        Host.waitFor { lastToast() == "Пользователя с такой почтой не существует" }
        // After the unknown address the mail step stays visible, so the same form is used for the
        // next try.
        assertEquals(View.VISIBLE, step(activity, R.id.mail).visibility)
        sendMail(activity, "demo@example.com")
        Host.waitFor { step(activity, R.id.code).visibility == View.VISIBLE }
        // The test treats 000000 as a wrong code. The expected message speaks of an expired code,
        // and the screen must stay on recovery.
        sendCode(activity, "000000", "fresh-pass1")
        Host.waitFor { lastToast() == "Истёк код подтверждения, пожалуйста введите свою почту повторно" }
        assertEquals(R.id.passwordRecoveryFragment, nav(activity).currentDestination?.id)
    }
}
