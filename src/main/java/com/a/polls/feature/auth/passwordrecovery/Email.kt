/*
 * A single required email, passed to the API to start password recovery.
 */
package com.a.polls.feature.auth.passwordrecovery

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Email(
    val email: String,
)
