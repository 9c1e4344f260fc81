/*
 * Request body for Google sign-in: an email and an id, both required strings.
 */
package com.a.polls.feature.auth.signin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleModel(
    val email: String,
    val id: String,
)
