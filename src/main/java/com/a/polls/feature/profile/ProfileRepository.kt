/*
 * Passes profile fetch and edit calls straight to PollsApi and returns the raw Retrofit Response,
 * leaving status checks to callers.
 */
package com.a.polls.feature.profile

import com.a.polls.data.PollsApi
import javax.inject.Inject
import retrofit2.Response

class ProfileRepository @Inject constructor(private val api: PollsApi) {
    suspend fun getCurrentProfile(): Response<Profile> = api.getCurrentProfile()

    suspend fun editProfile(id: String, profile: EditProfile): Response<Profile> =
        api.editProfile(id, profile)
}
