/*
 * Wraps one partner enum value as an entry in a builder's list.
 */
package kmm.parners.appparnershelper

data class PartnersData(val partner: PartnersEnum)
