/*
 * Fills a shared mutable list with partner entries, one append per call, so repeated calls add
 * duplicate entries.
 */
package kmm.parners.appparnershelper

 open class PartnerBuilder : AbstractAdsBuilder() {
    override val partners: MutableList<PartnersData> = mutableListOf()


    override fun initOfferToro() {
        partners.add(PartnersData(PartnersEnum.OFFERTORO))
    }

    override fun initBitlabs() {
        partners.add(PartnersData(PartnersEnum.BITLABS))
    }

    override fun initPollfish() {
        partners.add(PartnersData(PartnersEnum.POLLFISH))
    }

    /**
     * Appends all three in the order Pollfish, Bitlabs, Offertoro, which is the order
     * PartnerHelper initializes them at construction.
     */
    override fun initALL() {
        partners.add(PartnersData(PartnersEnum.POLLFISH))
        partners.add(PartnersData(PartnersEnum.BITLABS))
        partners.add(PartnersData(PartnersEnum.OFFERTORO))
    }


}
