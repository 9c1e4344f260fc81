/*
 * Exercises Google sign-in from the sign-in and registration screens. Each pick taps the Google
 * button, checks that the launched intent targets SignInHubActivity, and feeds a result code plus
 * optional data back to the activity through Robolectric. The tests then check the outcome. A good
 * pick must reach the balance with a token the server accepts for that account. Otherwise a
 * failure toast must appear, with no token saved and no navigation, including when the backend has
 * been stopped.
 */
package com.a.polls.auth

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.view.View
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GoogleSignInTest : AppTest() {

    /**
     * This account carries an id token. noId below is built from a bare Account and has none, and
     * the tests expect picking it to toast the failure.
     */
    private val account = GoogleSignInAccount.zaa("g-42", null, "g@example.com", null, null, null, null, 0L, "g-42", emptySet())
    private val noId = GoogleSignInAccount.fromAccount(Account("g@example.com", "com.google"))

    /** Taps the Google button; the picker's intent is launched and the sign-in service's stand-in answers [code] with [account]. */
    private fun pick(activity: MainActivity, code: Int, account: GoogleSignInAccount?,
                     data: Intent? = account?.let { Intent().putExtra("googleSignInAccount", it) }) {
        onScreen<View>(activity, R.id.googleSignInButton).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Only the simple class name is compared, so the check does not depend on the package the
        // picker's activity lives in.
        assertEquals("SignInHubActivity", picker.intent.component?.className?.substringAfterLast('.'))
        // By default, data is an Intent holding the account under "googleSignInAccount", or null
        // when no account is given. It is delivered as the picker intent's result.
        shadowOf(activity).receiveResult(picker.intent, code, data)
    }

    /** A cancelled picker, then one that returns without an account: each ends the loader, and nothing is toasted. */
    private fun picksThatEndWithoutAnAccountHideTheLoader(activity: MainActivity) {
        pick(activity, Activity.RESULT_CANCELED, null)
        Host.waitFor { onScreen<View>(activity, R.id.progressBg).visibility == View.GONE }
        // Passing Intent() rather than null makes this an OK result whose data holds no account, a
        // different case from the cancel above.
        pick(activity, Activity.RESULT_OK, null, Intent())
        Host.waitFor { onScreen<View>(activity, R.id.progressBg).visibility == View.GONE }
        assertEquals(emptyList<String>(), toasts())
    }

    private fun reachesTheBalanceAsTheGoogleUser(activity: MainActivity) {
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceFragment }
        Host.waitFor { screen(activity).contains("g@example.com") }
        // The token saved in prefs is sent to the me endpoint, and the body must name the Google
        // account's email, so the session belongs to that account.
        assertTrue(call("GET", "users/v1/me/", token = prefs().getString("token", null)).second.contains("g@example.com"))
    }

    @Test
    fun thePickersAccountSignsInOnTheSignInScreen() {
        val activity = launchToSignIn()
        pick(activity, Activity.RESULT_OK, account)
        reachesTheBalanceAsTheGoogleUser(activity)
    }

    @Test
    fun onTheRegistrationScreenAnAccountWithoutIdToastsTheFailureAndThePickersAccountSignsIn() {
        // Registration is reached through the link on sign-in, so the Google button tapped below
        // is the one on the registration screen.
        val activity = fromSignIn(R.id.dontHaveAccTv, R.id.registrationFragment)
        pick(activity, Activity.RESULT_OK, noId)
        // After this failure, the same screen must still accept the second pick and sign in.
        Host.waitFor { lastToast() == "Ошибка авторизации" }
        pick(activity, Activity.RESULT_OK, account)
        reachesTheBalanceAsTheGoogleUser(activity)
    }

    @Test
    fun aCancelledPickerChangesNothingAndAnAccountWithoutIdToastsTheFailure() {
        val activity = launchToSignIn()
        picksThatEndWithoutAnAccountHideTheLoader(activity)
        assertEquals(R.id.signInFragment, nav(activity).currentDestination?.id)
        pick(activity, Activity.RESULT_OK, noId)
        Host.waitFor { lastToast() == "Ошибка авторизации" }
        assertFalse(prefs().contains("token"))
        assertEquals(R.id.signInFragment, nav(activity).currentDestination?.id)
        // With the backend stopped, even the account with an id token fails. Counting to 2 tells
        // this failure toast apart from the earlier one.
        backend.stop()
        pick(activity, Activity.RESULT_OK, account)
        Host.waitFor { toasts().count { it == "Ошибка авторизации" } == 2 }
    }

    @Test
    fun onTheRegistrationScreenPicksWithoutAnAccountHideTheLoaderAndAnUnreachableServerToastsTheFailure() {
        val activity = fromSignIn(R.id.dontHaveAccTv, R.id.registrationFragment)
        picksThatEndWithoutAnAccountHideTheLoader(activity)
        backend.stop()
        pick(activity, Activity.RESULT_OK, account)
        Host.waitFor { lastToast() == "Ошибка авторизации" }
        assertEquals(R.id.registrationFragment, nav(activity).currentDestination?.id)
    }
}
