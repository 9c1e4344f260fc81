// Stand-in for the Pollfish SDK's callbacks (com.pollfish.callback), which no registry serves.
package com.pollfish.callback

interface PollfishSurveyNotAvailableListener {
    fun onPollfishSurveyNotAvailable()
}

interface PollfishSurveyReceivedListener {
    fun onPollfishSurveyReceived(survey: SurveyInfo?)
}

interface PollfishOpenedListener {
    fun onPollfishOpened()
}

data class SurveyInfo(val rewardValue: Int?)
