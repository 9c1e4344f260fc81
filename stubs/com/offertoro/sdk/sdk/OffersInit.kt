// Stand-in for the Offertoro SDK's wall (com.offertoro.sdk), which no registry serves.
package com.offertoro.sdk.sdk

import android.app.Activity
import android.app.AlertDialog
import com.offertoro.sdk.OTOfferWallSettings
import com.offertoro.sdk.interfaces.OfferWallListener

/**
 * Singleton wall that reports init success only when the settings hold a user id, shows a plain
 * dialog as the wall, and pays out credits only through the credit hook.
 */
class OffersInit private constructor() {
    private var listener: OfferWallListener? = null
    private var ready = false
    private var pending = 0.0
    private var total = 0.0

    fun create(activity: Activity) {
        ready = OTOfferWallSettings.getInstance().userId != null
        if (ready) listener?.onOTOfferWallInitSuccess() else listener?.onOTOfferWallInitFail("OfferWall settings are not set")
    }

    fun setOfferWallListener(listener: OfferWallListener) {
        this.listener = listener
    }

    fun showOfferWall(activity: Activity) {
        if (!ready) {
            listener?.onOTOfferWallInitFail("OfferWall is not initialised")
            return
        }
        AlertDialog.Builder(activity).setTitle("Offertoro")
            .setMessage("Offer wall for ${OTOfferWallSettings.getInstance().userId}")
            .setPositiveButton("Close", null)
            .setOnDismissListener { listener?.onOTOfferWallClosed() }
            .show()
        listener?.onOTOfferWallOpened()
    }

    fun getOTOfferWallCredits() {
        if (pending <= 0.0) return
        val credits = pending
        pending = 0.0
        total += credits
        listener?.onOTOfferWallCredited(credits, total)
    }

    /** Test hook: the wall credits [amount] to the user and reports it. */
    fun credit(amount: Double) {
        pending += amount
        getOTOfferWallCredits()
    }

    companion object {
        private val instance = OffersInit()
        @JvmStatic fun getInstance() = instance
    }
}
