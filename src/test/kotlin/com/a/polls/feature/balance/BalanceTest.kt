/*
 * Runs the balance screen end to end under Robolectric. Each test signs in or registers a user
 * over HTTP with call, launches MainActivity, and then polls with Host.waitFor until the expected
 * text, navigation destination, dialog or toast appears. Tests change server state directly
 * through call and reseed, so the screen only shows those changes after a refresh or a reload. The
 * last test builds the Retrofit API from NetworkModule by hand and checks the firebase-token
 * request with a live token and with a refused one.
 */
package com.a.polls.feature.balance

import android.content.Context
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R
import com.a.polls.di.module.NetworkModule
import com.a.polls.feature.auth.AuthInterceptor
import com.a.polls.feature.auth.AuthManager
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar
import com.offertoro.sdk.OTOfferWallSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import java.util.concurrent.TimeUnit.MILLISECONDS

class BalanceTest : AppTest() {

    /**
     * Registers the address and then signs in, returning the session token. The server answers 400
     * to an email it already holds, so each address can be registered only once per server.
     */
    private fun newUser(email: String): String {
        call("POST", "users/v1/", """{"email":"$email","password":"pass12345"}""")
        return signedIn(email, "pass12345")
    }

    /**
     * Returns the fragment the nav host shows right now. The !! throws if nothing is shown yet, so
     * call it only after the screen has loaded.
     */
    private fun balance(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun balanceShowsTheUserAndStartsTheAdsPartners() {
        newUser("ads@example.com")
        val activity = launch()
        // The profile loads asynchronously, so the email is awaited before anything else is read.
        // A fresh user has score 0, which gives the 0.0 ₽ balance and the full 100% still to go.
        Host.waitFor { screen(activity).contains("ads@example.com") }
        assertTrue(screen(activity).containsAll(listOf("0.0 ₽", "До вывода осталось 100%")))
        assertTrue(activity.isPartnerHelperInit())
        val settings = OTOfferWallSettings.getInstance()
        // These are the three values the app passed to configInit on the settings singleton, with
        // the signed-in email as the user id.
        assertEquals(listOf("ads@example.com", "1", "key"), listOf(settings.userId, settings.appId, settings.secretKey))
    }

    @Test
    fun refreshShowsTheNewScoreAndTheSheetFollows() {
        // Halves the withdrawal threshold to 50, so the 25 credited below is 25 / 50 and leaves
        // 50% to go.
        reseed { it.replace("\"withdrawal_amount\": 100", "\"withdrawal_amount\": 50") }
        val token = newUser("new@example.com")
        val activity = launch()
        Host.waitFor { screen(activity).contains("До вывода осталось 100%") }
        // Credits task 2 on the server behind the app's back. The screen keeps the old balance
        // until refresh is clicked.
        call("GET", "emolument/v1/task-done/2/", token = token)
        onScreen<View>(activity, R.id.refresh).performClick()
        Host.waitFor { screen(activity).containsAll(listOf("25.0 ₽", "До вывода осталось 50%")) }
        // Runs the main-looper work posted in the next 100 ms of clock, so the progress bar has
        // taken its new value before it is read.
        ShadowLooper.idleMainLooper(100, MILLISECONDS)
        assertEquals(50f, activity.findViewById<TextRoundCornerProgressBar>(R.id.progress).progress)
        onScreen<View>(activity, R.id.info).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceBottomSheetDialogFragment }
        val sheet = ShadowDialog.getLatestDialog()
        Host.waitFor { Host.texts(sheet.window!!.decorView).containsAll(listOf("25.0 ₽", "50%")) }
        // Back on the sheet must pop navigation to the balance destination rather than close the
        // app.
        sheet.onBackPressed()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceFragment }
    }

    @Test
    fun aProfileTheServerRefusesShowsTheFailureToast() {
        // Stores a token the server never issued and sets the user_policy flag to true. The GET
        // users/v1/me/ request then gets 401, which the app turns into the failure toast.
        prefs().edit().putString("token", "expired").putBoolean("user_policy", true).commit()
        launch()
        Host.waitFor { toasts().contains("Ошибка получения актуальных данных. Обновите страницу.") }
    }

    @Test
    fun backAsksBeforeClosingTheApp() {
        signedIn()
        val activity = launch()
        Host.waitFor { screen(activity).contains("120.0 ₽") }
        // Looks the dialog up again on each call, because clicking No removes the fragment and the
        // next back press adds a new one.
        fun exit(): ExitDialogFragment? = balance(activity).childFragmentManager.findFragmentByTag("dialog exit") as ExitDialogFragment?
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitFor { exit()?.dialog?.isShowing == true }
        exit()!!.dialog!!.findViewById<View>(R.id.noButton).performClick()
        // No must remove the dialog fragment and leave the activity running.
        Host.waitFor { exit() == null }
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitFor { exit()?.dialog?.isShowing == true }
        exit()!!.dialog!!.findViewById<View>(R.id.yesButton).performClick()
        // Checked without waiting, so Yes has to finish the activity within the click itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun buttonsOpenTheirScreens() {
        signedIn()
        val activity = launch()
        Host.waitFor { screen(activity).contains("120.0 ₽") }
        // Maps each clickable view to the destination it must open; the avatar and the email both
        // lead to the same get screen as the get button.
        mapOf(R.id.workButton to R.id.workFragment, R.id.moreButton to R.id.moreFragment, R.id.getButton to R.id.getFragment,
            R.id.avatar to R.id.getFragment, R.id.email to R.id.getFragment).forEach { (button, screen) ->
            onScreen<View>(activity, button).performClick()
            Host.waitFor { nav(activity).currentDestination?.id == screen }
            nav(activity).popBackStack()
            // Waits until the balance fragment is shown again with its view built, so the next
            // click lands on a live view.
            Host.waitFor { balance(activity).let { it is BalanceFragment && it.view != null } }
        }
    }

    @Test
    fun withoutAFirebaseTokenNothingIsPostedAndAGivenOneReachesTheServer() {
        signedIn()
        launch()
        // Without a firebase token the app only logs "token = null", which is the signal awaited
        // here.
        Host.waitFor { ShadowLog.getLogs().any { it.msg == "token = null" } }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Builds the API with only the AuthInterceptor, reading the same prefs. Each request
        // therefore carries whatever token prefs hold at call time.
        val api = NetworkModule.providesApi(NetworkModule.providesRetrofit(
            NetworkModule.providesOkHttpClient(setOf(AuthInterceptor(AuthManager(prefs()), context)))))
        // With the signed-in token this succeeds, and the server stores "device-1" as the user's
        // device token.
        runBlocking { BalanceRepository(api).postFirebaseToken("device-1") }
        // Replaces the token with one the server never issued, so the same request is answered
        // with 401.
        prefs().edit().putString("token", "expired").commit()
        val refused = runCatching { runBlocking { BalanceRepository(api).postFirebaseToken("device-1") } }.exceptionOrNull()
        // Retrofit throws HttpException for the non-2xx answer, and the test reads its code.
        assertEquals(401, (refused as HttpException).code())
    }
}
