/*
 * Lists the three offer partners that the builders and helpers switch on.
 */
package kmm.parners.appparnershelper

enum class PartnersEnum { OFFERTORO, BITLABS, POLLFISH }
