/*
 * Tests the task list screen, reached each time through work(), which signs in as the seeded user
 * whose balance is 120.0 ₽ and clicks the work button. Rows are read straight from the
 * RecyclerView's laid-out children, and the tall screen set by the Config qualifier gives room for
 * all three seeded tasks. Task outcomes are driven through doTask: it clicks a task, checks the
 * browser intent, then advances the looper clock by a chosen time away. Five seconds or more
 * counts as done, and less cancels the task. The seed is edited through reseed, and the server is
 * cut off, logged out or stopped to reach the empty and failure states.
 */
package com.a.polls.feature.work

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R
import com.a.polls.app.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

@Config(qualifiers = "h1200dp")
class WorkTest : AppTest() {

    /**
     * Precondition for the task tests: waits for the balance screen, then for the work
     * destination, before returning.
     */
    private fun work(): MainActivity {
        signedIn()
        val activity = launch()
        Host.waitFor { screen(activity).contains("120.0 ₽") }
        activity.findViewById<View>(R.id.workButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.workFragment }
        return activity
    }

    private fun rows(activity: MainActivity): List<View> {
        // Polls until at least one row is attached. childCount only counts laid-out children, so
        // the rows come back in on-screen order.
        Host.waitFor { activity.findViewById<RecyclerView>(R.id.tasksRecycler).childCount > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.tasksRecycler)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun labels(activity: MainActivity) = rows(activity).map { it.findViewById<TextView>(R.id.taskName).text.toString() }

    @Test
    fun tasksAreListedHighestWeightFirst() {
        // Lowers the weight written as 10 to 1. The expected order then puts the welcome bonus
        // last, although it is first in the other tests.
        reseed { it.replace("\"weight\": 10}", "\"weight\": 1}") }
        val activity = work()
        Host.waitFor { labels(activity).size == 3 }
        assertEquals(listOf("Опрос о покупках", "Посетить сайт", "Приветственный бонус"), labels(activity))
    }

    @Test
    fun noTasksSaysTheListIsEmpty() {
        // Empties the tasks array by matching up to its first closing bracket. This only works
        // while no task entry itself contains one.
        reseed { it.replace(Regex("\"tasks\": \\[[^]]*]"), "\"tasks\": []") }
        val activity = work()
        Host.waitFor { screen(activity).contains("Список заданий пуст") }
    }

    @Test
    fun aRefusedListShowsTheMessageAndRefreshAsksAgain() {
        val token = signedIn()
        val activity = launch()
        Host.waitFor { screen(activity).contains("120.0 ₽") }
        // Logs the token out on the server, so the task list request that follows gets 401.
        call("POST", "users/v1/auth/token/logout/", "{}", token = token)
        activity.findViewById<View>(R.id.workButton).performClick()
        Host.waitFor { screen(activity).contains("Задания не загружены. Обновите страницу.") }
        // Signs in again so that refresh asks with a live token, which brings back all three
        // tasks.
        signedIn()
        onScreen<View>(activity, R.id.refresh).performClick()
        Host.waitFor { labels(activity).size == 3 }
    }

    @Test
    fun anUnreachableServerShowsTheMessage() {
        signedIn()
        val activity = launch()
        Host.waitFor { screen(activity).contains("120.0 ₽") }
        // With the server stopped the request fails to connect, and the test expects the same
        // message as for a refusal.
        backend.stop()
        activity.findViewById<View>(R.id.workButton).performClick()
        Host.waitFor { screen(activity).contains("Задания не загружены. Обновите страницу.") }
    }

    @Test
    fun afterHelpAndBackATaskResultIsHandledOnce() {
        val activity = work()
        onScreen<View>(activity, R.id.help).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.helpFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.workFragment && labels(activity).size == 3 }
        // Marks task 2 done on the server first, so the app's own claim for it afterwards is
        // refused.
        call("GET", "emolument/v1/task-done/2/", token = prefs().getString("token", null))
        rows(activity)[1].findViewById<View>(R.id.taskButton).performClick()
        // Advances 5000 ms of looper clock, the same span doTask treats as long enough to complete
        // a task.
        ShadowLooper.idleMainLooper(5000, MILLISECONDS)
        Host.waitFor { toasts().contains("Задание не выполнено") }
        // Gives any second, late result 300 ms of real time plus a looper drain to post its toast
        // before the count is taken.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(1, toasts().count { it == "Задание не выполнено" })
    }

    @Test
    fun aRowOpensItsDialogAndHelpAndInfoTheirScreens() {
        val activity = work()
        // Clicking the row itself, not its button, opens the task dialog with the name,
        // description and reward.
        rows(activity)[1].performClick()
        Host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .containsAll(listOf("Опрос о покупках", "Ответьте на 5 вопросов", "25.0 ₽")))
        // Dismissed first, so the info and help clicks reach the screen and not the dialog.
        ShadowDialog.getLatestDialog().dismiss()
        onScreen<View>(activity, R.id.info).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.workBottomSheetDialogFragment }
        ShadowDialog.getLatestDialog().onBackPressed()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.workFragment }
        onScreen<View>(activity, R.id.help).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.helpFragment }
    }

    /** [tap] opens the survey task's url; the user is away for [awayMs] and comes back. */
    private fun doTask(activity: MainActivity, awayMs: Long, tap: () -> Unit) {
        tap()
        // Waits for the view intent. nextStartedActivity consumes it, so a second doTask in the
        // same test sees only its own intent.
        Host.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/survey", opened.action to opened.dataString)
        // Within awayAndBack the looper clock is moved forward by awayMs. This is the time the
        // user spends away from the app.
        awayAndBack {
            ShadowLooper.idleMainLooper(awayMs, MILLISECONDS)
            // At 5000 ms or more, waits until the task manager holds a reward before coming back.
            // Shorter stays test a return before the delay has passed.
            if (awayMs >= 5000) Host.waitFor { activity.appComponent.taskManager().containsReward() }
        }
    }

    @Test
    fun aDoneTaskIsCreditedAndLeavesTheList() {
        val activity = work()
        // Row 1 is the 25.0 ₽ survey. Once it is credited the server filters it out as done, so
        // two tasks remain.
        doTask(activity, 5000) { rows(activity)[1].findViewById<View>(R.id.taskButton).performClick() }
        Host.waitFor { lastToast() == "Задание успешно выполнено. Вам начислено 25.0 ₽." }
        Host.waitFor { labels(activity) == listOf("Приветственный бонус", "Посетить сайт") }
    }

    @Test
    fun returningBeforeTheDelayCancelsTheTask() {
        val activity = work()
        val token = prefs().getString("token", null)!!
        // 1000 ms away is under the 5000 ms delay, so the task is cancelled.
        doTask(activity, 1000) { rows(activity)[1].findViewById<View>(R.id.taskButton).performClick() }
        Host.waitFor { lastToast() == "Задание не выполнено. Попробуйте снова." }
        rows(activity)[1].performClick()
        Host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        doTask(activity, 1000) { dialog.findViewById<View>(R.id.taskButton).performClick() }
        // Even with 5000 ms more of clock and some real time, the server must have credited
        // nothing. The score is a Double there, so the seeded 120 serializes as 120.0.
        ShadowLooper.idleMainLooper(5000, MILLISECONDS)
        Thread.sleep(300)
        assertTrue(call("GET", "users/v1/me/", token = token).second.contains("\"score\":120.0,"))
    }

    @Test
    fun theTaskDialogsButtonDoesTheTask() {
        val activity = work()
        rows(activity)[1].performClick()
        Host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        doTask(activity, 5000) { dialog.findViewById<View>(R.id.taskButton).performClick() }
        Host.waitFor { lastToast() == "Задание успешно выполнено. Вам начислено 25.0 ₽." }
    }

    @Test
    fun theWelcomeTaskIsCreditedAtOnceOnTheBalance() {
        val activity = work()
        // The welcome task is credited without leaving the app and jumps back to the balance:
        // 120.0 + 10.0 shows as 130.0 ₽.
        rows(activity)[0].findViewById<View>(R.id.taskButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceFragment }
        assertTrue(toasts().contains("Вы получили приветственный бонус 10.0 ₽."))
        Host.waitFor { screen(activity).contains("130.0 ₽") }
    }

    @Test
    fun offerwallButtonsOpenTheirPartners() {
        val activity = work()
        // Each wall has two entry points, and both must show the dialog text the stub SDK gives
        // for the seeded demo user.
        mapOf(R.id.bit to "Survey for demo@example.com", R.id.bitlabsButton to "Survey for demo@example.com",
            R.id.poll to "Surveys for demo@example.com", R.id.pollfishButton to "Surveys for demo@example.com",
            R.id.offertoro to "Offer wall for demo@example.com", R.id.offertoroButton to "Offer wall for demo@example.com",
        ).forEach { (button, wall) ->
            ShadowDialog.reset()
            // ShadowDialog.reset() just above drops the previous wall's dialog. Without it, the
            // second button of a pair could match the dialog the first one left.
            activity.findViewById<View>(button).performClick()
            Host.waitFor { ShadowDialog.getLatestDialog()?.let { Host.texts(it.window!!.decorView).contains(wall) } == true }
        }
    }

    @Test
    fun offertoroDisabledByTheProfileSaysLater() {
        // The profile's show_offertoro flag is read from this showOffertoro value, so false hides
        // the offertoro card and shows its disabled twin.
        reseed { it.replace("\"showOffertoro\": true", "\"showOffertoro\": false") }
        val activity = work()
        Host.waitFor { activity.findViewById<View>(R.id.offertoroDis).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.offertoro).visibility)
        listOf(R.id.offertoroDis, R.id.offertoroButtonDis).forEach {
            activity.findViewById<View>(it).performClick()
            // Read right after the click, so the toast has to be shown within the click itself.
            assertEquals("Будет доступно позже", lastToast())
        }
        onScreen<View>(activity, R.id.help).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.helpFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.workFragment && labels(activity).isNotEmpty() }
        // After help and back the work view is rebuilt, and the disabled offertoro state must be
        // applied again rather than reset.
        assertEquals(View.VISIBLE, onScreen<View>(activity, R.id.offertoroDis).visibility)
    }
}
