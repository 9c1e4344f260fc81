/*
 * Tests the more screen, which lists partner offers in a RecyclerView inside a SwipeRefreshLayout.
 * reseed is given a text transform, used here to change weights or empty the partners array before
 * launch. rows, names and emptyText read the list and its empty message. frag returns the nav
 * host's primary fragment, whose child fragments hold the dialogs. Tests check order by weight,
 * URLs and dialogs, the empty and failure texts, taps on a row being removed, and navigation
 * through info, help, Back and the arrow.
 */
package com.a.polls.feature

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.a.polls.AppTest
import com.a.polls.Host
import com.a.polls.MainActivity
import com.a.polls.R
import com.a.polls.feature.more.PartnerDialogFragment
import com.a.polls.feature.more.adapter.PartnerAdapter
import com.a.polls.utils.InfoDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MoreTest : AppTest() {

    private fun openMore(): MainActivity {
        signedIn()
        val activity = launch()
        onScreen<View>(activity, R.id.moreButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.moreFragment }
        return activity
    }

    private fun rows(activity: MainActivity): RecyclerView = onScreen<RecyclerView>(activity, R.id.rv)
    /**
     * Reads only the rows currently laid out, in screen order.
     */
    private fun names(activity: MainActivity) = (0 until rows(activity).childCount)
        .map { rows(activity).getChildAt(it).findViewById<TextView>(R.id.partnerTaskName).text.toString() }
    /**
     * Null while the empty view is hidden, so waits can compare it with a message directly.
     */
    private fun emptyText(activity: MainActivity) = onScreen<TextView>(activity, R.id.emptyList)
        .takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun offersHighestWeightFirstOpenTheirUrlAndDialog() {
        // Weights "2" and "1" become "10" and "9", and the list must then show Игра before Банк.
        reseed { it.replace("\"weight\": \"2\"", "\"weight\": \"10\"").replace("\"weight\": \"1\"", "\"weight\": \"9\"") }
        val activity = openMore()
        Host.waitFor { rows(activity).childCount == 2 }
        assertEquals(listOf("Игра", "Банк"), names(activity))
        // The second row's button must start an ACTION_VIEW intent for that offer's URL.
        rows(activity).getChildAt(1).findViewById<View>(R.id.partnerTaskButton).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/bank", opened.action to opened.dataString)
        rows(activity).getChildAt(0).performClick()
        Host.waitFor { frag(activity).childFragmentManager.fragments.any { it is PartnerDialogFragment && it.view != null } }
        val dialog = frag(activity).childFragmentManager.fragments.first { it is PartnerDialogFragment }
        assertTrue(Host.texts(dialog.requireView()).contains("Установите игру и дойдите до 5 уровня."))
    }

    @Test
    fun noOffersShowTheEmptyText() {
        // Replaces the partners array with an empty one. The regex stops at the first ], so it
        // fits only an array without nested brackets.
        reseed { it.replace(Regex("\"partners\": \\[[^]]*]"), "\"partners\": []") }
        val activity = openMore()
        Host.waitFor { emptyText(activity) == "Список заданий пуст" }
    }

    @Test
    fun pullToRefreshAsksAgainAndShowsTheFailure() {
        val activity = openMore()
        Host.waitFor { rows(activity).childCount == 2 }
        // Logging out on the server makes the refresh request fail, so the failure text replaces
        // the list.
        call("POST", "users/v1/auth/token/logout/", "{}", prefs().getString("token", null))
        val refresh = onScreen<SwipeRefreshLayout>(activity, R.id.partnerRecycler)
        // The listener is read from the private mListener field by reflection and invoked
        // directly, in place of a pull gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Host.waitFor { emptyText(activity) == "Задания не загружены. Обновите страницу." }
    }

    @Test
    fun anUnreachableServerShowsTheFailure() {
        signedIn()
        val activity = launch()
        Host.waitFor { screen(activity).contains("demo@example.com") }
        // The backend stops only after the balance has loaded, so the failure comes from the more
        // screen's own request.
        backend.stop()
        onScreen<View>(activity, R.id.moreButton).performClick()
        Host.waitFor { emptyText(activity) == "Задания не загружены. Обновите страницу." }
    }

    @Test
    fun tapsOnARowBeingRemovedAreIgnored() {
        val activity = openMore()
        Host.waitFor { rows(activity).childCount == 2 }
        // The row view is kept before the list changes, so the taps below hit the old row.
        val row = rows(activity).getChildAt(0)
        // The taps come as the empty list is committed, while the row is still on screen without a position.
        (rows(activity).adapter as PartnerAdapter).submitList(emptyList()) {
            row.findViewById<View>(R.id.partnerTaskButton).performClick()
            row.performClick()
        }
        // Once the empty list is committed, no URL must have been opened and no partner dialog
        // added.
        Host.waitFor { rows(activity).adapter!!.itemCount == 0 }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(frag(activity).childFragmentManager.fragments.none { it is PartnerDialogFragment })
    }

    @Test
    fun infoHelpBackAndArrow() {
        val activity = openMore()
        onScreen<View>(activity, R.id.info).performClick()
        // The info dialog is a child of the primary fragment. Checking view != null waits until
        // its view has been created.
        Host.waitFor { frag(activity).childFragmentManager.fragments.any { it is InfoDialogFragment && it.view != null } }
        val info = frag(activity).childFragmentManager.fragments.first { it is InfoDialogFragment }
        assertTrue(Host.texts(info.requireView()).any { it.startsWith("Представляем вашему вниманию") })
        onScreen<View>(activity, R.id.help).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.helpFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        // Returning to more with Back shows the two rows again.
        Host.waitFor { nav(activity).currentDestination?.id == R.id.moreFragment && rows(activity).childCount == 2 }
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceFragment }
        onScreen<View>(activity, R.id.moreButton).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.moreFragment }
        // The arrow on the more screen returns to the balance just as Back does.
        onScreen<View>(activity, R.id.arrowBack).performClick()
        Host.waitFor { nav(activity).currentDestination?.id == R.id.balanceFragment }
    }

    /**
     * The fragment currently shown in the nav host; !! fails the test if there is none.
     */
    private fun frag(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment!!
}
