/*
 * Fetches the config from PollsApi with the fixed arguments "android" and 2, returning the raw
 * Retrofit Response so callers check success themselves.
 */
package com.a.polls.feature.config

import com.a.polls.data.PollsApi
import javax.inject.Inject
import retrofit2.Response

class ConfigInteractor @Inject constructor(
    private val api: PollsApi
) {
    suspend fun requestConfig(): Response<Config> = api.requestConfig("android", 2)
}
