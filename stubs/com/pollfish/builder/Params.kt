// Stand-in for the Pollfish SDK's init parameters (com.pollfish.builder), which no registry serves.
package com.pollfish.builder

import com.pollfish.callback.PollfishOpenedListener
import com.pollfish.callback.PollfishSurveyNotAvailableListener
import com.pollfish.callback.PollfishSurveyReceivedListener

/**
 * Holds fixed values copied from a Builder: each setter returns the builder for chaining, build
 * copies every field once, and later changes to the builder don't reach an already built Params.
 */
class Params private constructor(b: Builder) {
    val apiKey = b.apiKey
    val releaseMode = b.releaseMode
    val indicatorPosition = b.indicatorPosition
    val offerwallMode = b.offerwallMode
    val rewardMode = b.rewardMode
    val requestUUID = b.requestUUID
    val surveyNotAvailableListener = b.surveyNotAvailableListener
    val surveyReceivedListener = b.surveyReceivedListener
    val openedListener = b.openedListener

    class Builder(internal val apiKey: String) {
        internal var releaseMode = false
        internal var indicatorPosition = Position.MIDDLE_RIGHT
        internal var offerwallMode = false
        internal var rewardMode = false
        internal var requestUUID: String? = null
        internal var surveyNotAvailableListener: PollfishSurveyNotAvailableListener? = null
        internal var surveyReceivedListener: PollfishSurveyReceivedListener? = null
        internal var openedListener: PollfishOpenedListener? = null

        fun releaseMode(value: Boolean) = apply { releaseMode = value }
        fun indicatorPosition(value: Position) = apply { indicatorPosition = value }
        fun offerwallMode(value: Boolean) = apply { offerwallMode = value }
        fun rewardMode(value: Boolean) = apply { rewardMode = value }
        fun requestUUID(value: String) = apply { requestUUID = value }
        fun pollfishSurveyNotAvailableListener(value: PollfishSurveyNotAvailableListener) = apply { surveyNotAvailableListener = value }
        fun pollfishSurveyReceivedListener(value: PollfishSurveyReceivedListener) = apply { surveyReceivedListener = value }
        fun pollfishOpenedListener(value: PollfishOpenedListener) = apply { openedListener = value }
        fun build() = Params(this)
    }
}
