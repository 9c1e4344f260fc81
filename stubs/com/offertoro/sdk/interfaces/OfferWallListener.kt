// Stand-in for the Offertoro SDK's wall listener (com.offertoro.sdk), which no registry serves.
package com.offertoro.sdk.interfaces

interface OfferWallListener {
    fun onOTOfferWallInitSuccess()
    fun onOTOfferWallInitFail(error: String)
    fun onOTOfferWallOpened()
    fun onOTOfferWallCredited(credits: Double, totalCredits: Double)
    fun onOTOfferWallClosed()
}
