/*
 * A thin suspend pass-through to PollsApi. Callers get the raw Response and must check its status
 * themselves.
 */
package com.a.polls.feature.auth.passwordrecovery

import com.a.polls.data.PollsApi
import javax.inject.Inject
import retrofit2.Response

class PasswordRecoveryRepository @Inject constructor(private val api: PollsApi) {
    suspend fun passwordRecovery(email: Email): Response<Any> = api.passwordRecovery(email)

    suspend fun postCodeConfirmation(code: Code): Response<Any> = api.postCodeConfirmation(code)
}
