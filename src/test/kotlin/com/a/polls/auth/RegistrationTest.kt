/*
 * Drives the registration form. fill types the email, password and repeat, and the form is sent
 * with either the registration button or the Done action on the repeat field. Tests check four
 * things: a new account lands on the balance and can log in on the server; local checks set errors
 * on each TextInputLayout without creating an account; a taken email shows the server's message;
 * and a stopped backend gives a failure toast with the loader hidden.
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
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RegistrationTest : AppTest() {

    private fun fill(activity: MainActivity, email: String, password: String, repeat: String) {
        onScreen<EditText>(activity, R.id.emailEditText).setText(email)
        onScreen<EditText>(activity, R.id.passwordEditText).setText(password)
        onScreen<EditText>(activity, R.id.repeatPasswordEditText).setText(repeat)
    }

    /**
     * Returns the layout's current error as a string, or null, then clears it. Each later read
     * therefore sees only errors set by the next submit.
     */
    private fun error(activity: MainActivity, id: Int) = onScreen<TextInputLayout>(activity, id).run {
        error?.toString().also { error = null }
    }

    @Test
    fun successReturnsToSignInWhichSignsInWithTheNewAccount() {
        val activity = fromSignIn(R.id.dontHaveAccTv, R.id.registrationFragment)
        fill(activity, "new@example.com", "secret123", "secret123")
        onScreen<TextView>(activity, R.id.registrationButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceFragment }
        Host.waitFor { screen(activity).contains("new@example.com") }
        assertEquals(3, depth(activity)) // sign-in, splash, balance: one sign-in, one way there
        assertEquals(200, call("POST", "users/v1/auth/token/login/", """{"email":"new@example.com","password":"secret123"}""").first)
    }

    @Test
    fun eachFieldCheckShowsItsErrorFromTheButtonAndFromDone() {
        val activity = fromSignIn(R.id.dontHaveAccTv, R.id.registrationFragment)
        // The toast and both errors are asserted right after the click, with no wait, so these
        // checks must finish synchronously. With both passwords empty, the repeat field gets no
        // error.
        onScreen<TextView>(activity, R.id.registrationButton).performClick()
        assertEquals("Заполните поля", lastToast())
        assertEquals("Некорректный email", error(activity, R.id.addEmailInput))
        assertEquals("Пароль должен содержать не менее 8 символов", error(activity, R.id.addPasswordInput))
        assertNull(error(activity, R.id.repeatPasswordInput))
        // Three faults are sent at once with Done, and each field shows its own error, including
        // the mismatch between "short" and "shorter".
        fill(activity, "not-an-email", "short", "shorter")
        onScreen<EditText>(activity, R.id.repeatPasswordEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Некорректный email", error(activity, R.id.addEmailInput))
        assertEquals("Пароль должен содержать не менее 8 символов", error(activity, R.id.addPasswordInput))
        assertEquals("Пароли не совпадают", error(activity, R.id.repeatPasswordInput))
        // A valid email and an 8-character password, but the repeat differs in its last digit:
        // only the mismatch error appears.
        fill(activity, "a@example.com", "12345678", "12345679")
        onScreen<TextView>(activity, R.id.registrationButton).performClick()
        assertEquals("Пароли не совпадают", error(activity, R.id.repeatPasswordInput))
        assertNull(error(activity, R.id.addEmailInput) ?: error(activity, R.id.addPasswordInput))
        // Only the first, empty submit toasted; the later failing submits set field errors without
        // a toast.
        assertEquals(1, toasts().size)
        // A 400 from the server's login shows that no account was created for these inputs.
        assertEquals(400, call("POST", "users/v1/auth/token/login/", """{"email":"a@example.com","password":"12345678"}""").first)
    }

    @Test
    fun aTakenEmailShowsTheServersMessage() {
        val activity = fromSignIn(R.id.dontHaveAccTv, R.id.registrationFragment)
        fill(activity, "demo@example.com", "another12", "another12")
        // Sent with Done instead of the button, so this path must also reach the server and show
        // its message.
        onScreen<EditText>(activity, R.id.repeatPasswordEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        Host.waitFor { lastToast() == "Пользователь с таким Email уже существует" }
        assertEquals(R.id.registrationFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun anUnreachableServerShowsTheFailureAndHidesTheLoader() {
        val activity = fromSignIn(R.id.dontHaveAccTv, R.id.registrationFragment)
        // The backend is stopped after registration has opened, so only the registration request
        // fails.
        backend.stop()
        fill(activity, "new@example.com", "secret123", "secret123")
        onScreen<TextView>(activity, R.id.registrationButton).performClick()
        Host.waitFor { lastToast() == "Ошибка регистрации" }
        assertEquals(View.GONE, onScreen<View>(activity, R.id.progressBg).visibility)
    }
}
