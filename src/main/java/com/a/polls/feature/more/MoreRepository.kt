/*
 * Passes the partner-task request straight to PollsApi and returns the raw Retrofit response
 * unchanged.
 */
package com.a.polls.feature.more

import com.a.polls.data.PollsApi
import retrofit2.Response
import javax.inject.Inject

class MoreRepository @Inject constructor(private val api: PollsApi) {
    suspend fun requestPartnerTasks(): Response<List<Partner>> {
        return api.requestPartnerTasks()
    }
}
