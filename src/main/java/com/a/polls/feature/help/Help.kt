/*
 * JSON holder for one required text string, read and written by Moshi.
 */
package com.a.polls.feature.help

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Help(
    val text: String
)
