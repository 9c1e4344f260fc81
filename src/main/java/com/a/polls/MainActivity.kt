/*
 * Hosts the activity_main layout, forces light mode and flat action bars on creation, and builds
 * one PartnerHelper for a given user id when asked. The lateinit partnerHelper stays unset until
 * initPartnerHelper() first runs, so callers should check isPartnerHelperInit() before reading it
 * to avoid an access exception.
 */
package com.a.polls

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.a.polls.utils.AdsConfig
import kmm.parners.appparnershelper.PartnerHelper

class MainActivity : AppCompatActivity(R.layout.activity_main) {

    lateinit var partnerHelper: PartnerHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindMainUI()
    }

    private fun bindMainUI() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        actionBar?.elevation = 0f
        supportActionBar?.elevation = 0f
    }

    fun initPartnerHelper(mail: String) {
        // Repeated calls keep the first helper, so a later call with a different mail has no
        // effect.
        if (!::partnerHelper.isInitialized) {
            val builder = PartnerHelper.Builder(configAdsKeys = AdsConfig.configKeys).apply {
                initBitlabs()
                initPollfish()
                initOfferToro()
            }
            partnerHelper = builder.build(
                activity = this,
                userId = mail,
                isCreditPollFishOnServer = true,
            )
        }
    }

    fun isPartnerHelperInit(): Boolean {
        return ::partnerHelper.isInitialized
    }
}
