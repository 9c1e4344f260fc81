/*
 * Shows the Offertoro offer wall on construction and relays the SDK's callbacks. configure
 * installs offertoroListener on the shared OffersInit instance before showing the wall, so the
 * events of that showing reach this object. The listener logs each event, reports open or failure
 * to the credit callback under the name "offertoro", and forwards credits.
 */
package kmm.parners.appparnershelper.offerwall_from_partners

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.offertoro.sdk.interfaces.OfferWallListener
import com.offertoro.sdk.sdk.OffersInit

import kmm.parners.appparnershelper.PartnersEnum
import kmm.parners.appparnershelper.callback.IPartnersCredited

import timber.log.Timber

class Offertoro(
    val activity: Activity,
    val listener: OffertoroPartnerListener,
    val creditCallback: IPartnersCredited,
    val partner: PartnersEnum?,
    val isCreditOnServer: Boolean
) : Partners.AbstractPartners {

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in textual
     * order, so otherwise configure would register a null listener.
     */
    val offertoroListener: OfferWallListener = object : OfferWallListener {
        override fun onOTOfferWallInitSuccess() {
            // Requests credits from the SDK once initialization succeeds.
            OffersInit.getInstance().getOTOfferWallCredits()
            Timber.i("Offertoro inited")
        }

        override fun onOTOfferWallInitFail(error: String) {
            Timber.e("Offertoro init fail $error")
            listener.offertoroFail()
            creditCallback.isPartnerOpen(false, "offertoro")
        }

        override fun onOTOfferWallOpened() {
            Timber.i("Offertoro open")
            listener.offertoroSuccess()
            // The open report reaches the credit callback on the main thread about 500 ms after
            // the listener's success call.
            Handler(Looper.getMainLooper()).postDelayed({ creditCallback.isPartnerOpen(true, "offertoro") }, 500L)
        }

        override fun onOTOfferWallCredited(credits: Double, totalCredits: Double) {
            Timber.i("Offertoro credited")
            // Credits and totalCredits pass through unchanged, but only when crediting is not done
            // on the server and a partner is set.
            if(!isCreditOnServer) {
                if(partner!=null) {
                    creditCallback.getCredit(credits, totalCredits, partner)
                }
            }
        }

        override fun onOTOfferWallClosed() {
            Timber.i("Offertoro closed")
        }
    }

    override fun configure() {
        OffersInit.getInstance().setOfferWallListener(offertoroListener)
        OffersInit.getInstance().showOfferWall(activity)
    }

    init {
        configure()
    }
}
