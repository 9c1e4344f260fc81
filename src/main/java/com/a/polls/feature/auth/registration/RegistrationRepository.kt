/*
 * Passes a registration form straight to the API and returns the raw Retrofit response, whose body
 * has no fixed type.
 */
package com.a.polls.feature.auth.registration

import com.a.polls.data.PollsApi
import javax.inject.Inject
import retrofit2.Response

class RegistrationRepository @Inject constructor(private val api: PollsApi) {
    suspend fun register(model: RegModel): Response<Any> = api.register(model)
}
