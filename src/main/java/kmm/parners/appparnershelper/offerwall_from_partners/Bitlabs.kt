/*
 * Opens the BitLabs offer wall as soon as an instance is built, because init calls configure.
 * configure then requests surveys. On success it opens the first survey and reports to both the
 * listener and the credit callback under the name "bitlabs"; on error it reports failure to both.
 * Last, it registers a reward listener that turns rewards into credits.
 */
package kmm.parners.appparnershelper.offerwall_from_partners

import ai.bitlabs.sdk.BitLabs

import android.app.Activity

import kmm.parners.appparnershelper.PartnersEnum
import kmm.parners.appparnershelper.callback.IPartnersCredited

import timber.log.Timber

class Bitlabs(
    val activity: Activity,
    val listener: BitlabsPartnerListener,
    val creditCallback: IPartnersCredited,
    val partner: PartnersEnum?,
    val isCreditOnServer: Boolean
) : Partners.AbstractPartners {
    override fun configure() {
        BitLabs.launchOfferWall(activity)
        BitLabs.getSurveys(onSuccess = { response ->
            Timber.tag("bitlabs").i("Surveys: %s", response)

            // Open the first survey, if there is one.
            response.firstOrNull()?.open(activity)
            listener.bitlabsSuccess()

            creditCallback.isPartnerOpen(true, "bitlabs")
        }, onError = {
            Timber.tag("bitlabs").i("NULL -  Check BitLabs Logs Error = $it")
            listener.bitlabsFail()
            creditCallback.isPartnerOpen(false, "bitlabs")
        })
        // Rewards are forwarded only when crediting is not done on the server, a partner is set
        // and the amount is positive. A reward of 1.5 gives getCredit(1.5, 0.0, partner), while 0
        // is dropped.
        BitLabs.setOnRewardListener { reward: Float ->
            if(!isCreditOnServer) {
                if(partner != null) {
                    if(reward.toDouble() > 0.0) {
                        creditCallback.getCredit(reward.toDouble(), 0.0, partner)
                    }
                }
            }
        }
    }
    
    init {
        configure()
    }
}
