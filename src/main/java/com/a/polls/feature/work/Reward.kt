/*
 * Holds one float reward, parsed from JSON by a Moshi adapter.
 */
package com.a.polls.feature.work

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reward(
    val reward: Float
)
