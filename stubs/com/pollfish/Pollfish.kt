// Stand-in for the Pollfish SDK (com.pollfish), which no registry serves.
package com.pollfish

import android.app.Activity
import com.pollfish.builder.Params
import com.pollfish.callback.SurveyInfo
import com.pollfish.internal.l1

object Pollfish {
    @Volatile private var params: Params? = null

    @JvmStatic fun initWith(activity: Activity, params: Params) {
        this.params = params.takeIf { it.apiKey.isNotBlank() }
        if (this.params == null) params.surveyNotAvailableListener?.onPollfishSurveyNotAvailable()
    }

    @JvmStatic fun isPollfishPresent() = params != null

    @JvmStatic fun show(activity: Activity) {
        val p = params ?: return
        l1(activity).a(if (p.offerwallMode) "Pollfish offerwall" else "Pollfish survey", "Surveys for ${p.requestUUID}", "Close", "OK", null, null)
        p.openedListener?.onPollfishOpened()
    }

    /** Test hook: a survey with its reward arrives for the user. */
    @JvmStatic fun receiveSurvey(survey: SurveyInfo) {
        params?.surveyReceivedListener?.onPollfishSurveyReceived(survey)
    }
}
