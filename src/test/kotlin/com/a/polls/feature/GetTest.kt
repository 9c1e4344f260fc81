/*
 * Tests the withdrawal screen reached through the get button: the profile form and its save,
 * withdrawals, and the paged history of past withdrawals. Setup goes straight to the server
 * through call. fillProfile patches phone, name and card, withdraw posts a transaction, and
 * task-done requests raise the score between withdrawals. Each test then opens the screen and
 * checks texts, toasts and server state, including failures after the session is logged out on the
 * server and after the backend is stopped.
 */
package com.a.polls.feature

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R
import com.a.polls.feature.get.GetBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetTest : AppTest() {

    /**
     * id is the user id in the path. The default "1" serves the demo account, and withdrawRefusals
     * passes "2" for the account it creates.
     */
    private fun fillProfile(token: String, id: String = "1") = call("PATCH", "users/v1/$id/",
        """{"phone_number":"9001234567","full_name":"Иван Петров","card_number":"4276000011112222"}""", token)

    /**
     * Posts an empty body with platform and version in the query string. history reads each
     * transaction's timestamp from the response body.
     */
    private fun withdraw(token: String) = call("POST", "emolument/v1/transactions/?platform=android&version=2", "{}", token)

    private fun openGet(): MainActivity {
        val activity = launch()
        onScreen<View>(activity, R.id.getButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.getFragment }
        return activity
    }

    private fun text(activity: MainActivity, id: Int) = onScreen<TextView>(activity, id).text.toString()

    @Test
    fun showsTheProfileAndSavesItsEdit() {
        val token = signedIn()
        fillProfile(token)
        val activity = openGet()
        Host.waitFor { text(activity, R.id.nameEditText) == "Иван Петров" }
        assertEquals(listOf("demo@example.com", "Минимальная сумма вывода 100 ₽", "9001234567", "4276000011112222"),
            listOf(R.id.email, R.id.minSum, R.id.phoneEditText, R.id.cardNumberEditText).map { text(activity, it) })
        // With every profile field filled, the fillFields view stays hidden.
        assertEquals(View.GONE, onScreen<View>(activity, R.id.fillFields).visibility)
        onScreen<EditText>(activity, R.id.nameEditText).setText("Пётр Иванов")
        onScreen<View>(activity, R.id.saveButton).performClick()
        Host.waitFor { lastToast() == "Данные успешно изменены" }
        // The server's own copy must hold the new name, so the save reached the backend.
        assertTrue(call("GET", "users/v1/me/", token = token).second.contains("\"full_name\":\"Пётр Иванов\""))
        onScreen<View>(activity, R.id.info).performClick()
        // The sheet lies two child fragment managers below the activity's fragments. It is a
        // lambda so that each check inside the wait looks it up anew.
        val sheet = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<GetBottomSheetDialogFragment>().firstOrNull()?.view }
        Host.waitFor { sheet()?.let { Host.texts(it) }.orEmpty().contains("Минимальная сумма вывода 100 ₽") }
    }

    /** Taps [button] once the server has ended the session, then once the server is down: each time [failure] is toasted. */
    private fun refusedThenUnsent(token: String, button: Int, failure: String) {
        val activity = openGet()
        Host.waitFor { text(activity, R.id.email) == "demo@example.com" }
        // Logging out on the server ends the token the screen is using, so the next tap must be
        // refused by the server.
        call("POST", "users/v1/auth/token/logout/", "{}", token)
        onScreen<View>(activity, button).performClick()
        Host.waitFor { lastToast() == failure }
        backend.stop()
        onScreen<View>(activity, button).performClick()
        // Counting two failure toasts tells the unsent tap apart from the refused one.
        Host.waitFor { toasts().count { it == failure } == 2 }
    }

    @Test
    fun aRefusedEditShowsTheFailure() =
        refusedThenUnsent(signedIn(), R.id.saveButton, "Ошибка редактирования. Попробуйте снова.")

    /**
     * The profile is filled first so the refusals come from the session and the stopped server; an
     * unfilled profile gets its own message, as withdrawRefusals shows.
     */
    @Test
    fun aWithdrawalRefusedForTheSessionOrUnsentShowsTheDefaultFailure() =
        refusedThenUnsent(signedIn().also { fillProfile(it) }, R.id.withdrawButton, "Ошибка вывода")

    @Test
    fun withdrawLowersTheScoreAndAddsToTheHistory() {
        fillProfile(signedIn())
        val activity = openGet()
        // Before the first withdrawal, the history shows its empty text.
        Host.waitFor { text(activity, R.id.emptyListTextView) == "История выводов пуста" }
        onScreen<View>(activity, R.id.withdrawButton).performClick()
        // One withdrawal of 120.0 ₽ appears in the history. Back on the balance the score reads
        // 0.0 ₽.
        Host.waitFor { lastToast() == "Заявка на вывод создана" && text(activity, R.id.amount) == "120.0 ₽" }
        assertEquals("из 1", text(activity, R.id.total))
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceFragment && text(activity, R.id.score) == "0.0 ₽" }
    }

    @Test
    fun withdrawRefusalsForProfileAndSum() {
        // A second user is created with no profile data. Its first withdrawal is refused for the
        // profile, and after the profile is filled the refusal is for the sum.
        call("POST", "users/v1/", """{"email":"new@example.com","password":"secret123"}""")
        val token = signedIn("new@example.com", "secret123")
        val activity = openGet()
        onScreen<View>(activity, R.id.withdrawButton).performClick()
        Host.waitFor { lastToast() == "Неверные данные в профиле" }
        fillProfile(token, "2")
        onScreen<View>(activity, R.id.withdrawButton).performClick()
        Host.waitFor { lastToast() == "Недостаточно средств для вывода" }
    }

    /** Three withdrawals, oldest first: 120, 100 and 105 ₽. */
    private fun history(): List<String> {
        val token = signedIn()
        fillProfile(token)
        // Each withdrawal's response body is kept, and the timestamps are cut out of them at the
        // end.
        val stamps = mutableListOf(withdraw(token).second)
        // The task-done requests between withdrawals raise the score again, so each later
        // withdrawal has a sum to take; the repeat counts set the amounts given in the doc
        // comment.
        listOf("1", "2").forEach { call("GET", "emolument/v1/task-done/$it/", token = token) }
        repeat(26) { call("GET", "emolument/v1/task-done/3/", token = token) }
        stamps += withdraw(token).second
        repeat(42) { call("GET", "emolument/v1/task-done/3/", token = token) }
        stamps += withdraw(token).second
        // Keeps the text between "timestamp":" and the next quote. If a body lacks that key,
        // substringAfter returns the whole body, and the result is the body up to its first quote.
        return stamps.map { it.substringAfter("\"timestamp\":\"").substringBefore("\"") }
    }

    /**
     * Pairs the current page number with the amount shown, so one comparison checks both.
     */
    private fun shown(activity: MainActivity) = text(activity, R.id.currentPage) to text(activity, R.id.amount)

    @Test
    fun historyShowsOneTransactionAtATime() {
        val stamps = history()
        val activity = openGet()
        Host.waitFor { text(activity, R.id.total) == "из 3" }
        // Page 1 shows the oldest withdrawal: 120.0 ₽, its server timestamp as the date, "Заявка"
        // as status, in purple_500.
        assertEquals(listOf("1", "120.0 ₽", stamps[0], "Заявка"),
            listOf(R.id.currentPage, R.id.amount, R.id.date, R.id.status).map { text(activity, it) })
        assertEquals(ContextCompat.getColor(activity, R.color.purple_500), onScreen<TextView>(activity, R.id.status).currentTextColor)
        onScreen<View>(activity, R.id.nextPageButton).performClick()
        Host.waitFor { shown(activity) == ("2" to "100.0 ₽") }
    }

    @Test
    fun historyPagingStopsAtTheEndsGoesToATypedPageAndSorts() {
        history()
        val activity = openGet()
        Host.waitFor { text(activity, R.id.total) == "из 3" }
        // Prev on page 1 stays on 1. Three Next taps then go 1 to 2 to 3 and stay on 3, which
        // shows 105.0 ₽.
        onScreen<View>(activity, R.id.prevPageButton).performClick()
        repeat(3) { onScreen<View>(activity, R.id.nextPageButton).performClick() }
        Host.waitFor { shown(activity) == ("3" to "105.0 ₽") }
        onScreen<View>(activity, R.id.prevPageButton).performClick()
        Host.waitFor { shown(activity) == ("2" to "100.0 ₽") }
        // Typing a page number and pressing Done jumps to that page.
        onScreen<EditText>(activity, R.id.currentPage).apply { setText("1") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Host.waitFor { shown(activity) == ("1" to "120.0 ₽") }
        onScreen<View>(activity, R.id.nextPageButton).performClick()
        // Next has just moved to page 2, yet after sort option 1 the view must show page 1, now
        // holding 105.0 ₽.
        onScreen<Spinner>(activity, R.id.sortSpinner).setSelection(1)
        Host.waitFor { shown(activity) == ("1" to "105.0 ₽") }
        // After filterTop, page 1 shows 120.0 ₽ again.
        onScreen<View>(activity, R.id.filterTop).performClick()
        Host.waitFor { shown(activity) == ("1" to "120.0 ₽") }
    }
}
