/*
 * Told whether Pollfish was present right after being shown.
 */
package kmm.parners.appparnershelper.offerwall_from_partners

interface PollfishPartnerListener {
    fun pollfishSuccess()
    fun pollfishFail()
}
