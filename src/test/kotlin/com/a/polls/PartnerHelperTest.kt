/*
 * Exercises the partner SDK wrapper. Each helper is built on a fresh Activity for a given user
 * with the chosen partners. Every open or credit callback is logged as a string in events, so the
 * tests compare the exact sequence. They cover BitLabs started from the app, which partners each
 * init choice sets up, when credits reach the callback, and the Pollfish retry countdown.
 */
package com.a.polls

import ai.bitlabs.sdk.BitLabs
import android.app.Activity
import android.os.Handler
import com.offertoro.sdk.OTOfferWallSettings
import com.offertoro.sdk.sdk.OffersInit
import com.pollfish.Pollfish
import com.pollfish.builder.Params
import com.pollfish.callback.SurveyInfo
import kmm.parners.appparnershelper.PartnerHelper
import kmm.parners.appparnershelper.PartnersEnum
import kmm.parners.appparnershelper.callback.IPartnersCredited
import kmm.parners.appparnershelper.configs_models.PartnersKeysModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

class PartnerHelperTest : AppTest() {

    private val keys = PartnersKeysModel("bl-key", "ot-app", "ot-secret", "pf-key")
    private val events = mutableListOf<String>()
    private val callback = object : IPartnersCredited {
        // Open events use the lowercase partner name and credit events the enum name, for example
        // "open bitlabs true" and "credit BITLABS 30.0".
        override fun isPartnerOpen(isOpen: Boolean, partner: String) { events += "open $partner $isOpen" }
        override fun getCredit(credits: Double, totalCredits: Double, partner: PartnersEnum) { events += "credit $partner $credits" }
    }

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun helper(keys: PartnersKeysModel = this.keys, user: String = "u@example.com", onServer: Boolean, init: PartnerHelper.Builder.() -> Unit) =
        PartnerHelper.Builder(keys).apply(init).build(activity(), user, onServer)

    /** Runs the Pollfish retries that come due in [times] × 10 s. */
    private fun retries(helper: PartnerHelper, times: Int) {
        // The handler is private, so it is read by reflection. Each repeat advances its looper by
        // 10 s, the interval between two retries.
        val handler = PartnerHelper::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(helper) as Handler
        repeat(times) { shadowOf(handler.looper).idleFor(Duration.ofSeconds(10)) }
    }

    @Test
    fun theBalanceStartsThePartnersForTheUserAndBitlabsReportsOpenAndCredit() {
        signedIn()
        val activity = launch()
        Host.waitFor { activity.isPartnerHelperInit() }
        activity.partnerHelper.startBitlabs(callback, false)
        Host.waitFor { events.isNotEmpty() }
        assertEquals(listOf("open bitlabs true"), events)
        // The survey dialog names the signed-in email, which shows the helper got its user from
        // sign-in.
        assertTrue(Host.texts(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView).contains("Survey for demo@example.com"))
        BitLabs.reward(30f)
        assertEquals("credit BITLABS 30.0", events.last())
    }

    @Test
    fun bitlabsWithNoSurveysStillReportsOpen() {
        val helper = helper(onServer = true) { initBitlabs() }
        BitLabs.surveyCount = 0
        try {
            helper.startBitlabs(callback, true)
            ShadowLooper.idleMainLooper()
        } finally {
            // surveyCount is shared BitLabs state, so it is restored even if the call throws.
            BitLabs.surveyCount = 1
        }
        assertEquals(listOf("open bitlabs true"), events)
    }

    @Test
    fun onlyTheChosenPartnersAreInitialised() {
        Pollfish.initWith(activity(), Params.Builder("").build())
        helper(user = "toro@example.com", onServer = true) { initOfferToro() }
        assertEquals("toro@example.com", OTOfferWallSettings.getInstance().userId)
        // OfferToro alone takes the user id but leaves Pollfish absent. initALL then sets up
        // Pollfish too and moves the id to the new user.
        assertFalse(Pollfish.isPollfishPresent())
        helper(user = "all@example.com", onServer = true) { initALL() }
        assertEquals("all@example.com", OTOfferWallSettings.getInstance().userId)
        assertTrue(Pollfish.isPollfishPresent())
    }

    @Test
    fun wallsReportOpenAndCreditOnlyWhenCreditingIsOnTheClient() {
        val client = helper(onServer = false) { initALL() }
        client.startOffertoro(callback, false)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        OffersInit.getInstance().credit(2.0)
        client.startPollFish(callback, true)
        Pollfish.receiveSurvey(SurveyInfo(40))
        // A zero-credit survey adds no event, and neither does the zero BitLabs reward, so the
        // list ends with the 40 credit.
        Pollfish.receiveSurvey(SurveyInfo(0))
        BitLabs.reward(0f)
        assertEquals(listOf("open offertoro true", "credit OFFERTORO 2.0", "open pollfish true", "credit POLLFISH 40.0"), events)
        events.clear()
        val server = helper(onServer = true) { initALL() }
        server.startBitlabs(callback, true)
        server.startOffertoro(callback, true)
        server.startPollFish(callback, true)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        BitLabs.reward(5f)
        OffersInit.getInstance().credit(3.0)
        Pollfish.receiveSurvey(SurveyInfo(40))
        // With onServer true, only opens are reported. Pollfish comes first although it starts
        // last, so BitLabs and OfferToro report open only after startPollFish has returned.
        assertEquals(listOf("open pollfish true", "open bitlabs true", "open offertoro true"), events)
    }

    @Test
    fun pollfishRetriesEveryTenSecondsWhileAbsentUpToTenAttempts() {
        val absent = helper(keys.copy(pollfishKey = ""), onServer = true) { initPollfish() }
        // Building the helper makes the first attempt, leaving 9 of 10. Each 10 s retry takes one,
        // so one retry leaves 8, and twelve more stop at 0 instead of going below.
        assertEquals(9, absent.queue)
        retries(absent, 1)
        assertEquals(8, absent.queue)
        retries(absent, 12)
        assertEquals(0, absent.queue)
        val present = helper(onServer = true) { initPollfish() }
        retries(present, 3)
        // With Pollfish present no retry runs, and the count stays at 9.
        assertEquals(9, present.queue)
    }
}
