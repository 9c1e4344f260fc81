/*
 * Initializes the partner SDKs listed in the builder when constructed, then lets callers restart
 * one partner at a time through Partners with a credit callback. Each Pollfish init posts a
 * delayed retry on a private HandlerThread, and retries repeat until Pollfish reports present or
 * ten attempts have run. The handler, attempt counter, retry flag and queue are shared by the init
 * and retry paths, which run first on the constructing thread and later on the handler thread.
 * partnersCallback is lateinit, is set only by the start methods, and receives Pollfish rewards.
 */
package kmm.parners.appparnershelper

import ai.bitlabs.sdk.BitLabs
import android.app.Activity
import android.os.Handler
import android.os.HandlerThread
import com.offertoro.sdk.OTOfferWallSettings
import com.offertoro.sdk.sdk.OffersInit
import com.pollfish.Pollfish
import com.pollfish.builder.Params
import com.pollfish.builder.Position
import com.pollfish.callback.PollfishOpenedListener
import com.pollfish.callback.PollfishSurveyNotAvailableListener
import com.pollfish.callback.PollfishSurveyReceivedListener
import com.pollfish.callback.SurveyInfo
import kmm.parners.appparnershelper.callback.IPartnersCredited
import kmm.parners.appparnershelper.configs_models.PartnersKeysModel
import kmm.parners.appparnershelper.offerwall_from_partners.Partners
import timber.log.Timber

class PartnerHelper private constructor(
    private val activity: Activity,
    private val partnerBuilder: Builder,
    private val partnerKeys: PartnersKeysModel,
    private val userId: String,
    private val isPollFishCreditingOnServer: Boolean
) {


    /**
     * Background handler on which delayed Pollfish retries run; initPollfish recreates it if null.
     */
    private var handler: Handler? = null
    /**
     * Counts Pollfish inits; the retry chain stops once it reaches 10.
     */
    private var pollfishAttemptCounter = 0


    /**
     * True while a retry chain is pending; checkInitPollfish skips while it is set, and it stays
     * true if the attempts run out.
     */
    private var againInitPollfish = false
    private val ids = partnerKeys
    /**
     * Counts down once per Pollfish init and wraps: starting at 10 it reads 9 after the first init
     * and 0 after the tenth, and the eleventh resets it to 8.
     */
    var queue = 10
        private set

    private val partners = Partners(activity, partnerBuilder)

    /**
     * The properties above are initialized before this block, so initPartners sees the keys and
     * handler; Timber gets a DebugTree whose tag adds the line number and method name, planted
     * again on every construction.
     */
    init {
        initHandler()
        initPartners(isPollFishCreditingOnServer)
        Timber.plant(object : Timber.DebugTree() {
            protected override fun createStackElementTag(element: StackTraceElement): String? {
                return super.createStackElementTag(element)+" line :"+element.lineNumber+" method "+element.methodName+" "
            }

        })
    }

    internal lateinit var partnersCallback: IPartnersCredited

    private fun initHandler() {
        val handlerThread = HandlerThread("HandlerThread")
        handlerThread.start()
        val looper = handlerThread.looper
        handler = Handler(looper)
    }

    /**
     * Starts Pollfish only if it is not present and no retry chain is pending.
     */
    fun checkInitPollfish(isCreditOnServer: Boolean) {

        if (!Pollfish.isPollfishPresent()) {
            if (!againInitPollfish) {
                initPollfish(isCreditOnServer)
            }
        }
    }


    private fun initPartners(isCreditPollFishOnServer: Boolean) {

        // Runs each entry in builder order, so a duplicate entry initializes that SDK more than
        // once.
        partnerBuilder.partners.forEach {
            val initPartner = it.partner
            when (initPartner) {
                PartnersEnum.POLLFISH -> {
                    initPollfish(isCreditPollFishOnServer)
                }
                PartnersEnum.OFFERTORO -> {
                    initOffertoro()
                }
                PartnersEnum.BITLABS -> {
                    initBitlabs()
                }
                else -> {
                    //nothing
                }
            }
        }
    }

    private fun initBitlabs() {
        BitLabs.init(activity, ids.bitlabsKey, userId)
    }

    private fun initPollfish(isCreditOnServer: Boolean) {
        if (handler == null) {
            initHandler()
        }
        Timber.i("Looper : \n " + handler!!.looper)

        val params =
            Params.Builder(ids.pollfishKey)
                .releaseMode(true)
                .indicatorPosition(Position.MIDDLE_RIGHT)
                .offerwallMode(true)
                .rewardMode(true)
                .requestUUID(userId)
                .pollfishSurveyNotAvailableListener(object : PollfishSurveyNotAvailableListener {
                    override fun onPollfishSurveyNotAvailable() {
                        Timber.e("POllfish survey not available")
                    }
                })
                .pollfishSurveyReceivedListener(object : PollfishSurveyReceivedListener {
                    override fun onPollfishSurveyReceived(survey: SurveyInfo?) {
                        Timber.tag("testPOll").i(survey.toString())
                        // When crediting happens on the server, rewards are only logged here.
                        if (!isCreditOnServer) {
                            val myCreditValue = 0
                            val rewardValue = survey?.rewardValue
                            if (rewardValue != null) {
                                // A reward equal to 0 credits nothing; a reward of 50 calls
                                // getCredit(50.0, 0.0, POLLFISH).
                                if (rewardValue == myCreditValue) {
                                    return
                                } else {
                                    partnersCallback.getCredit(rewardValue.toDouble(), 0.0, PartnersEnum.POLLFISH)

                                }
                            }

                        }

                    }

                })
                .pollfishOpenedListener(object : PollfishOpenedListener {
                    override fun onPollfishOpened() {
                    }
                })
                .build()
        Pollfish.initWith(activity, params)
        pollfishAttemptCounter++
        if (queue <= 0) {
            queue = 8
        } else {
            queue--
        }
        // retry in case Pollfish did not come up
        handler!!.postDelayed({
            // Runs 10 seconds later on the handler thread, so each init adds one step to the retry
            // chain.
            reInitPollFish(isCreditOnServer)
        }, 10000L)
        Timber.i("POllfish ofter initialization " + Pollfish.isPollfishPresent())

    }

    private fun initOffertoro() {

        OTOfferWallSettings.getInstance().configInit(
            ids.offertoroAppId,
            ids.offertoroSecretKey,
            userId
        )

        OffersInit.getInstance().create(activity)
    }

    private fun reInitPollFish(isCreditOnServer: Boolean) {
        // Marks the chain as pending; the flag clears only when Pollfish is found present while
        // under 10 attempts.
        againInitPollfish = true
        Timber.i("POllfish is inited " + Pollfish.isPollfishPresent())
        if (pollfishAttemptCounter < 10) {
            if (!Pollfish.isPollfishPresent()) {
                initPollfish(isCreditOnServer)
            } else {
                againInitPollfish = false
            }
        }
    }

    fun startOffertoro(creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        partnersCallback = creditCallback
        // Clearing then adding leaves the shared builder list holding Offertoro alone; this same
        // builder instance was passed to Partners.
        partnerBuilder.partners.clear()

        partnerBuilder.initOfferToro()
        partners.init(creditCallback, isCreditOnServer)
        Timber.i(" start Offertoro inited")
    }

    fun startBitlabs(creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        partnersCallback = creditCallback
        // Same pattern as startOffertoro, leaving Bitlabs as the only entry.
        partnerBuilder.partners.clear()

        partnerBuilder.initBitlabs()
        partners.init(creditCallback, isCreditOnServer)
        Timber.i(" start Bitlabs inited")
    }

    fun startPollFish(creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        partnersCallback = creditCallback
        // Same pattern as startOffertoro, leaving Pollfish as the only entry.
        partnerBuilder.partners.clear()

        partnerBuilder.initPollfish()
        partners.init(creditCallback, isCreditOnServer)
        Timber.i(" start Pollfish inited")
    }

    /**
     * The builder is the partner list itself; build passes this instance on, so its list is what
     * the helper iterates and what the start methods overwrite.
     */
    class Builder(private val configAdsKeys: PartnersKeysModel) :
        PartnerBuilder() {


        fun build(activity: Activity, userId: String, isCreditPollFishOnServer: Boolean) =
            PartnerHelper(activity, this, configAdsKeys, userId, isCreditPollFishOnServer)


    }


}
