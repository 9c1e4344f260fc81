/*
 * Turns a partner choice into a running offer wall integration for one activity. partnersReplacer
 * hands the choice to the inherited partnerChooser. Each is* method builds a fresh Offertoro,
 * Pollfish or Bitlabs object whose constructor starts that partner at once, and the object is not
 * kept. The three listeners here only log, and every instance built by this class shares them.
 */
package kmm.parners.appparnershelper.offerwall_from_partners

import android.app.Activity

import kmm.parners.appparnershelper.PartnerBuilder
import kmm.parners.appparnershelper.PartnersAbstractCarcass
import kmm.parners.appparnershelper.PartnersEnum
import kmm.parners.appparnershelper.callback.IPartnersCredited

import timber.log.Timber

class Partners(
    val activity: Activity,
    adsBuilder: PartnerBuilder,
) : PartnersAbstractCarcass(adsBuilder) {

    private val pollfishListener = object : PollfishPartnerListener {
        override fun pollfishSuccess() {
            Timber.i("Pollfish success")
        }
        override fun pollfishFail() {
            Timber.e("Pollfish fail")
        }
    }

    private val bitlabsListener = object : BitlabsPartnerListener {
        override fun bitlabsSuccess() {
            Timber.i("Bitlabs success")
        }

        override fun bitlabsFail() {
            Timber.e("Bitlabs fail")
        }

    }

    private val offertoroListener = object : OffertoroPartnerListener {
        override fun offertoroSuccess() {
            Timber.i("Offertoro success")
        }

        override fun offertoroFail() {
            Timber.e("Offertoro fail")
        }

    }

    /**
     * Passes the arguments straight to partnerChooser, which is inherited from
     * PartnersAbstractCarcass.
     */
    override fun partnersReplacer(partner: PartnersEnum, creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        partnerChooser(partner, creditCallback, isCreditOnServer)
    }

    override fun isOffertoro(creditCallback: IPartnersCredited, partner: PartnersEnum, isCreditOnServer: Boolean) {
        Offertoro(activity, offertoroListener, creditCallback, partner, isCreditOnServer)
    }

    override fun isPollFish(creditCallback: IPartnersCredited, partner: PartnersEnum, isCreditOnServer: Boolean) {
        Pollfish(activity, pollfishListener, creditCallback, partner, isCreditOnServer)
    }

    override fun isBitlabs(creditCallback: IPartnersCredited, partner: PartnersEnum, isCreditOnServer: Boolean) {
        Bitlabs(activity, bitlabsListener, creditCallback, partner, isCreditOnServer)
    }

    /**
     * Implemented by each partner class, whose init block calls configure, so construction alone
     * starts the partner.
     */
    interface AbstractPartners {
        fun configure()
    }

}
