/*
 * Profile as the API returns it. config is @Transient, so the JSON adapter skips it and it stays
 * null.
 */
package com.a.polls.feature.profile

import com.a.polls.feature.config.Config
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(
    val id: String,
    val email: String,
    val score: Float,
    val phone_number: String?,
    val full_name: String?,
    val card_number: String?,
    val show_offertoro: Boolean,
    @Transient
    val config: Config? = null,
)
