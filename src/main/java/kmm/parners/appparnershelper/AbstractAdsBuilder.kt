/*
 * Contract for builders that collect a mutable list of partners to initialize.
 */
package kmm.parners.appparnershelper

abstract class AbstractAdsBuilder {
    abstract val partners: MutableList<PartnersData>
    abstract fun initOfferToro()
    abstract fun initBitlabs()
    abstract fun initPollfish()
    abstract fun initALL()


}
