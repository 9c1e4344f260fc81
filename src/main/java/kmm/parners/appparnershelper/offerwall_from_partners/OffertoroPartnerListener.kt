/*
 * Told whether the Offertoro offer wall failed to initialize or opened.
 */
package kmm.parners.appparnershelper.offerwall_from_partners

interface OffertoroPartnerListener {
    fun offertoroSuccess()
    fun offertoroFail()
}
