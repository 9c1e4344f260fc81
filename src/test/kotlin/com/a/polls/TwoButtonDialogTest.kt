/*
 * Calls l1(activity).a with a title, a message, two button labels and two optional callbacks, then
 * treats the newest AlertDialog that Robolectric recorded as the dialog under test. Buttons are
 * found by their label text and clicked. The tests assert that each click closes the dialog and
 * runs only that button's own callback, and that a click just closes the dialog when its callback
 * is null.
 */
package com.a.polls

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pollfish.internal.l1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TwoButtonDialogTest {

    /**
     * Both callbacks of a test append here. JUnit 4 builds a new test instance for each test
     * method, so the list starts empty in every test.
     */
    private val clicks = mutableListOf<String>()

    /**
     * Each call builds a fresh activity, so several dialogs in one test have separate hosts. Each
     * non-null callback is rewrapped as a lambda that calls it and returns Unit, and a null
     * callback is passed on as null.
     */
    private fun show(onSecondary: (() -> Unit)?, onPrimary: (() -> Unit)?): AlertDialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        l1(activity).a("Опрос", "Пройти опрос?", "Позже", "Начать",
            onSecondary?.let { { it(); Unit } }, onPrimary?.let { { it(); Unit } })
        // Whatever dialog was shown last is the one returned, so this relies on the call above
        // having opened an AlertDialog.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * Searches the whole decor view for the first TextView whose text equals the label. The !!
     * makes a missing label fail the test.
     */
    private fun button(dialog: AlertDialog, text: String): View = find(dialog.window!!.decorView) { (it as? TextView)?.text == text }!!

    /**
     * Depth-first, parent before children: the view itself is returned when it matches, else the
     * first match among its children in index order. A view that matches nothing and is not a
     * ViewGroup yields null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    @Test
    fun showsTitleMessageAndButtonsAndPrimaryRunsItsCallback() {
        val dialog = show({ clicks += "secondary" }, { clicks += "primary" })
        // The third argument is "Позже" and the fourth is "Начать", yet the expected list puts
        // "Начать" before "Позже".
        assertEquals(listOf("Опрос", "Пройти опрос?", "Начать", "Позже"), Host.texts(dialog.window!!.decorView))
        button(dialog, "Начать").performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("primary"), clicks)
    }

    @Test
    fun secondaryRunsItsCallbackAndANullCallbackOnlyDismisses() {
        val dialog = show({ clicks += "secondary" }, { clicks += "primary" })
        button(dialog, "Позже").performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("secondary"), clicks)
        // Two more dialogs have both callbacks null; clicking either of their buttons must still
        // close the dialog.
        val bare = show(null, null)
        button(bare, "Начать").performClick()
        assertFalse(bare.isShowing)
        val bare2 = show(null, null)
        button(bare2, "Позже").performClick()
        assertFalse(bare2.isShowing)
    }
}
