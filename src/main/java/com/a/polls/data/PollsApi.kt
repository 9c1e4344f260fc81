/*
 * Retrofit description of the backend's REST endpoints, grouped by path prefix into earnings and
 * tasks (emolument), support, device token and config (fabric), and account operations (users).
 * Every method is suspend. All but postFirebaseToken return Response, so callers read the HTTP
 * status and body themselves instead of getting an exception on a non-2xx code. Relative paths
 * resolve against the Retrofit base URL set in NetworkModule.
 */
package com.a.polls.data

import com.a.polls.feature.auth.passwordrecovery.Code
import com.a.polls.feature.auth.passwordrecovery.Email
import com.a.polls.feature.auth.registration.RegModel
import com.a.polls.feature.auth.signin.GoogleModel
import com.a.polls.feature.auth.signin.Token
import com.a.polls.feature.balance.FirebaseToken
import com.a.polls.feature.config.Config
import com.a.polls.feature.get.transactions.Transaction
import com.a.polls.feature.help.Help
import com.a.polls.feature.more.Partner
import com.a.polls.feature.profile.EditProfile
import com.a.polls.feature.profile.Profile
import com.a.polls.feature.work.Reward
import com.a.polls.feature.work.Task
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PollsApi {

    @GET("emolument/v1/transactions/")
    suspend fun requestTransactions(): Response<List<Transaction>>

    /**
     * Creation sends only query parameters and no body, and Response<Void> drops any success body.
     */
    @POST("emolument/v1/transactions/")
    suspend fun createTransaction(
        @Query("platform") platform: String,
        @Query("version") version: Int,
    ): Response<Void>

    @GET("emolument/v1/get-external-tasks/")
    suspend fun requestPartnerTasks(): Response<List<Partner>>

    @GET("emolument/v1/get-tasks/")
    suspend fun requestTasks(): Response<List<Task>>

    /**
     * A GET marks the task done, and id fills the path segment, so id "42" requests
     * emolument/v1/task-done/42/.
     */
    @GET("emolument/v1/task-done/{id}/")
    suspend fun taskDone(
        @Path("id") id: String,
    ): Response<Reward>

    @POST("fabric/v1/support/")
    suspend fun sendSupport(
        @Body text: Help,
    ): Response<Any>

    /**
     * With no Response return type, Retrofit throws an HttpException on a non-2xx status and
     * discards the body.
     */
    @POST("fabric/v1/device-token/")
    suspend fun postFirebaseToken(
        @Body token: FirebaseToken,
    )

    /**
     * Takes the same platform and version query pair as createTransaction.
     */
    @GET("fabric/v1/config/")
    suspend fun requestConfig(
        @Query("platform") platform: String,
        @Query("version") version: Int,
    ): Response<Config>

    @POST("users/v1/")
    suspend fun register(
        @Body model: RegModel,
    ): Response<Any>

    @POST("users/v1/code-confirmation/")
    suspend fun postCodeConfirmation(
        @Body code: Code,
    ): Response<Any>

    @POST("users/v1/password-recovery/")
    suspend fun passwordRecovery(
        @Body email: Email,
    ): Response<Any>

    /**
     * Login reuses the registration body type RegModel, and both login routes yield a Token.
     */
    @POST("users/v1/auth/token/login/")
    suspend fun authorize(
        @Body model: RegModel,
    ): Response<Token>

    @POST("users/v1/google/")
    suspend fun authGoogle(
        @Body model: GoogleModel,
    ): Response<Token>

    @POST("users/v1/auth/token/logout/")
    suspend fun logout(): Response<Any>

    @GET("users/v1/me/")
    suspend fun getCurrentProfile(): Response<Profile>

    /**
     * Partial update of the user at users/v1/{id}/, returning the resulting Profile.
     */
    @PATCH("users/v1/{id}/")
    suspend fun editProfile(
        @Path("id") id: String,
        @Body profile: EditProfile,
    ): Response<Profile>
}
