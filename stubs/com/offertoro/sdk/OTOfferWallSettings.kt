// Stand-in for the Offertoro SDK's settings (com.offertoro.sdk), which no registry serves.
package com.offertoro.sdk

class OTOfferWallSettings private constructor() {
    var appId: String? = null
        private set
    var secretKey: String? = null
        private set
    var userId: String? = null
        private set

    fun configInit(appId: String, secretKey: String, userId: String) {
        this.appId = appId
        this.secretKey = secretKey
        this.userId = userId
    }

    companion object {
        private val instance = OTOfferWallSettings()
        @JvmStatic fun getInstance() = instance
    }
}
