/*
 * Request body holding the three profile fields a user can edit, each optional.
 */
package com.a.polls.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditProfile(
    val phone_number: String?,
    val full_name: String?,
    val card_number: String?,
)
