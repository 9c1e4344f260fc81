/*
 * Adds the saved token to each outgoing OkHttp request as an Authorization header, or sends the
 * request unchanged when no token is saved.
 */
package com.a.polls.feature.auth

import android.content.Context
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val authManager: AuthManager,
    private val context: Context,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = authManager.getToken() ?: return chain.proceed(chain.request())
        // The token is read on every request, and header() replaces any existing Authorization
        // value; a saved token abc goes out as Token abc.
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Token $token").build()
        )
    }
}
