// Stand-in for the BitLabs SDK (ai.bitlabs.sdk), which no registry serves.
package ai.bitlabs.sdk

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

object BitLabs {
    private var token: String? = null
    private var uid: String? = null
    private var onReward: ((Float) -> Unit)? = null

    /** Test hook: how many surveys the user has now. */
    var surveyCount = 1

    fun init(context: Context, token: String, uid: String) {
        this.token = token
        this.uid = uid
    }

    /**
     * Here the wall is only a plain dialog naming the user. The BitLabs SDK opens its offer wall
     * in a web page activity instead.
     */
    fun launchOfferWall(context: Context) {
        showWall(context, "BitLabs", "Offer wall for ${uid ?: return}")
    }

    fun getSurveys(onSuccess: (List<Survey>) -> Unit, onError: (Exception) -> Unit) {
        val user = uid
        Handler(Looper.getMainLooper()).post {
            if (token.isNullOrBlank() || user == null) onError(IllegalStateException("BitLabs is not initialised"))
            else onSuccess(List(surveyCount) { Survey("${it + 1}", user) })
        }
    }

    fun setOnRewardListener(listener: (Float) -> Unit) {
        onReward = listener
    }

    /** Test hook: the wall credits [payout] to the user. */
    fun reward(payout: Float) {
        onReward?.invoke(payout)
    }

    internal fun showWall(context: Context, title: String, message: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("Close", null).show()
    }
}

data class Survey(val id: String, val uid: String) {
    fun open(activity: Activity) = BitLabs.showWall(activity, "BitLabs survey $id", "Survey for $uid")
}
