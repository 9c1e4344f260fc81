/*
 * Holds the partner SDK keys taken from the config's promotional values. initKeys must run before
 * configKeys is read, or the read throws.
 */
package com.a.polls.utils

import com.a.polls.feature.config.Config
import kmm.parners.appparnershelper.configs_models.PartnersKeysModel

object AdsConfig {
    lateinit var configKeys: PartnersKeysModel
        private set

    fun initKeys(config: Config) = with(config.promotional_values) {
        configKeys = PartnersKeysModel(bitlabsKey, offertoroAppId, offertoroSecretKey, pollfishKey)
    }
}
