/*
 * Asks the API to create a withdrawal transaction with fixed arguments. The body is Void, so only
 * the response status carries information.
 */
package com.a.polls.feature.get

import com.a.polls.data.PollsApi
import javax.inject.Inject
import retrofit2.Response

class GetRepository @Inject constructor(private val api: PollsApi) {
    suspend fun createTransaction(): Response<Void> = api.createTransaction("android", 2)
}
