/*
 * Callback through which partner integrations report whether their offer wall opened, and report
 * credited amounts.
 */
package kmm.parners.appparnershelper.callback

import kmm.parners.appparnershelper.PartnersEnum

interface IPartnersCredited {
    fun isPartnerOpen(isOpen: Boolean, partner: String)
    fun getCredit(credits: Double, totalCredits: Double, partner: PartnersEnum)
}
