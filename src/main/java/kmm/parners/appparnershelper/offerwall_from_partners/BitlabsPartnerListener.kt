/*
 * Told whether the BitLabs survey request succeeded or failed.
 */
package kmm.parners.appparnershelper.offerwall_from_partners

interface BitlabsPartnerListener {
    fun bitlabsSuccess()
    fun bitlabsFail()
}
