package com.a.polls.feature.config

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi generates the JSON adapter, and Parcelize lets this be passed through a Bundle or Intent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PromoValue(
    val showOffertoro: Boolean,
    val delayTask: Long,
    val offertoroAppId: String,
    val offertoroSecretKey: String,
    val bitlabsKey: String,
    val pollfishKey: String,
    val tapJoySDKKey: String,
    val tapJoyOfferWallPlacement: String,
) : Parcelable
