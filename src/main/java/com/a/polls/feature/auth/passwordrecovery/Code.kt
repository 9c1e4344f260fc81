/*
 * Three required strings passed to the API to confirm a recovery code.
 */
package com.a.polls.feature.auth.passwordrecovery

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Code(
    val email: String,
    val password: String,
    val code: String,
)
