/*
 * Email and password pair, read and written by RegModelJsonAdapter.
 */
package com.a.polls.feature.auth.registration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegModel(
    val email: String,
    val password: String,
)
