/*
 * Forwards the three sign-in calls to the API unchanged. Sign-in reuses the RegModel form from
 * registration, Google sign-in sends a GoogleModel, and both answer with a Token. Logout returns a
 * response whose body has no fixed type.
 */
package com.a.polls.feature.auth.signin

import com.a.polls.data.PollsApi
import com.a.polls.feature.auth.registration.RegModel
import javax.inject.Inject
import retrofit2.Response

class SignInRepository @Inject constructor(private val api: PollsApi) {
    suspend fun authorize(model: RegModel): Response<Token> = api.authorize(model)

    suspend fun authByGoogle(model: GoogleModel): Response<Token> = api.authGoogle(model)

    suspend fun logout(): Response<Any> = api.logout()
}
