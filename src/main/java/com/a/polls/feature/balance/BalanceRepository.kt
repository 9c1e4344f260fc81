/*
 * Sends a Firebase token string to the API wrapped in a FirebaseToken body; the response is
 * ignored.
 */
package com.a.polls.feature.balance

import com.a.polls.data.PollsApi
import javax.inject.Inject

class BalanceRepository @Inject constructor(
    private val api: PollsApi,
) {

    suspend fun postFirebaseToken(token: String) {
        api.postFirebaseToken(FirebaseToken(token = token))
    }
}
