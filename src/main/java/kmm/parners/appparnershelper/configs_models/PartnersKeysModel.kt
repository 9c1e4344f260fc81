/*
 * Holds the keys and identifiers for the three partner integrations.
 */
package kmm.parners.appparnershelper.configs_models

data class PartnersKeysModel(
    val bitlabsKey: String,
    val offertoroAppId: String,
    val offertoroSecretKey: String,
    val pollfishKey: String,
)
