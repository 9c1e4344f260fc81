/*
 * Base for partner dispatch: init takes the first entry of the builder's list and hands it, with
 * the credit callback and server-credit flag, to the subclass's partnersReplacer. partnerChooser
 * maps a partner value to one of three abstract hooks, so subclasses supply the per-partner
 * behavior.
 */
package kmm.parners.appparnershelper

import kmm.parners.appparnershelper.callback.IPartnersCredited
import timber.log.Timber

abstract class PartnersAbstractCarcass(private val adsBuilder: AbstractAdsBuilder) {


    fun init(creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        // Only index 0 is used; an empty list throws IndexOutOfBoundsException.
        crawler(adsBuilder.partners[0], creditCallback, isCreditOnServer)
    }


    protected fun crawler(partners: PartnersData, creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        partnersReplacer(partners.partner, creditCallback, isCreditOnServer)
        Timber.i("trying to init " + partners.partner)
    }


    protected fun partnerChooser(partner: PartnersEnum, creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        when (partner) {
            PartnersEnum.OFFERTORO -> isOffertoro(creditCallback, partner, isCreditOnServer)
           PartnersEnum.POLLFISH -> isPollFish(creditCallback, partner, isCreditOnServer)
            else -> {
                isBitlabs(creditCallback, partner, isCreditOnServer)
            }
        }
    }


    abstract fun isOffertoro(creditCallback: IPartnersCredited, partner: PartnersEnum, isCreditOnServer: Boolean)
    abstract fun isPollFish(creditCallback: IPartnersCredited, partner: PartnersEnum, isCreditOnServer: Boolean)
    abstract fun isBitlabs(creditCallback: IPartnersCredited, partner: PartnersEnum, isCreditOnServer: Boolean)

    abstract fun partnersReplacer(partner: PartnersEnum, creditCallback: IPartnersCredited, isCreditOnServer: Boolean)


}
