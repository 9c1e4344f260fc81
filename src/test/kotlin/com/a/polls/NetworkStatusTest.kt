/*
 * Checks the no-connection dialog end to end. network() flips the fake connectivity and fires the
 * registered default-network callbacks, as a device would. The dialog is looked up by its tag in
 * the current screen fragment's child fragment manager. The tests cover showing and closing on
 * each loss and return, the Continue re-check, and a screen opened while offline.
 */
package com.a.polls

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.a.polls.feature.networkstatustracker.NetworkStatusDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NetworkStatusTest : AppTest() {

    private val manager get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)

    /** The device loses or regains its network: the host state changes and the default-network callbacks fire. */
    private fun network(online: Boolean) {
        Host.setOnline(online)
        // The callbacks are copied with toList first, so callbacks added or removed during the
        // calls don't disturb the loop.
        shadowOf(manager).networkCallbacks.toList().forEach { if (online) it.onAvailable(manager.activeNetwork) else it.onLost(manager.activeNetwork) }
    }

    private fun screenFragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments.first()

    private fun dialog(activity: MainActivity) = screenFragment(activity).childFragmentManager
        .findFragmentByTag(NetworkStatusDialogFragment.DIALOG_CONNECTION_ERROR) as NetworkStatusDialogFragment?

    private fun offlineDialog(activity: MainActivity): NetworkStatusDialogFragment {
        network(false)
        Host.waitFor { dialog(activity)?.dialog?.isShowing == true }
        return dialog(activity)!!
    }

    @Test
    fun offlineShowsTheDialogAndBackOnlineClosesItEachTime() {
        signedIn()
        val activity = launch()
        val dialog = offlineDialog(activity)
        assertTrue(Host.texts(dialog.dialog!!.window!!.decorView).contains("Нет подключения к интернету"))
        network(true)
        Host.waitFor { dialog(activity) == null }
        // After reconnecting, the signed-in user stays on the balance screen, and a second loss
        // shows the dialog again.
        assertEquals(R.id.balanceFragment, nav(activity).currentDestination?.id)
        offlineDialog(activity)
    }

    @Test
    fun continueRechecksTheConnection() {
        val activity = launch()
        val dialog = offlineDialog(activity)
        val button = dialog.dialog!!.findViewById<android.view.View>(R.id.continueButton)
        button.performClick()
        // While offline, Continue leaves the dialog up and only shows the reconnect-error toast.
        Host.waitFor { toasts().contains("Ошибка переподключения") }
        assertTrue(dialog.dialog!!.isShowing)
        Host.setOnline(true) // back without a callback: only the re-check can see it
        button.performClick()
        Host.waitFor { dialog(activity) == null }
    }

    @Test
    fun aScreenOpenedWhileOfflineShowsTheDialog() {
        val activity = launch()
        offlineDialog(activity)
        nav(activity).navigate(R.id.signInFragment)
        // The new screen must be resumed and show its own dialog, found in its own child fragment
        // manager.
        Host.waitFor { screenFragment(activity).isResumed && dialog(activity)?.dialog?.isShowing == true }
    }
}
