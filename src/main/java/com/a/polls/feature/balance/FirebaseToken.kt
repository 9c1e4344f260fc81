/*
 * Request body holding one required token string, serialized as an object with a "token" key.
 */
package com.a.polls.feature.balance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseToken(
    val token: String
)
