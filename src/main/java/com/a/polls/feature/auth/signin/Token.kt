/*
 * Authorization token returned by both sign-in calls; the token string is required.
 */
package com.a.polls.feature.auth.signin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
    val token: String,
)
