/*
 * Shows the Pollfish survey on construction and reports, once, whether it is present. The report
 * goes first to the credit callback under the name "pollfish" and then to the listener.
 */
package kmm.parners.appparnershelper.offerwall_from_partners

import android.app.Activity

import kmm.parners.appparnershelper.PartnersEnum
import kmm.parners.appparnershelper.callback.IPartnersCredited

class Pollfish(
    val activity: Activity,
    val listener: PollfishPartnerListener,
    private val creditCallback: IPartnersCredited,
    val partner: PartnersEnum?,
    val isCreditOnServer: Boolean
) : Partners.AbstractPartners {

    override fun configure() {
        com.pollfish.Pollfish.show(activity)
        // Presence is checked right after show in the same call, so the result reflects the state
        // at that moment only.
        if (com.pollfish.Pollfish.isPollfishPresent()) {
            itsSuccess()
        } else itsFail()
    }

    private fun itsSuccess() {
        creditCallback.isPartnerOpen(true, "pollfish")
        listener.pollfishSuccess()
    }

    private fun itsFail() {
        creditCallback.isPartnerOpen(false, "pollfish")
        listener.pollfishFail()
    }
    
    init {
        configure()
    }
}
