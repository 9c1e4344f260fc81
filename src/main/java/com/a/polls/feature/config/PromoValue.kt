/*
 * Config payload of promo and offer-wall settings, parsed from JSON by a generated adapter and
 * written to and read from a Parcel by hand. writeToParcel and the nested Creator must handle the
 * eight fields in the same order and with the same types. The CREATOR companion field is what
 * Android looks up to rebuild instances.
 */
package com.a.polls.feature.config

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter, and Parcelable lets this be passed through a Bundle or Intent.
 */
@JsonClass(generateAdapter = true)
data class PromoValue(
    val showOffertoro: Boolean,
    val delayTask: Long,
    val offertoroAppId: String,
    val offertoroSecretKey: String,
    val bitlabsKey: String,
    val pollfishKey: String,
    val tapJoySDKKey: String,
    val tapJoyOfferWallPlacement: String,
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel exactly. Parcels are
     * positional, so reordering either side shifts every value after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel stores the Boolean as an Int: true is written as 1 and false as 0.
        parcel.writeInt(if (showOffertoro) 1 else 0)
        parcel.writeLong(delayTask)
        parcel.writeString(offertoroAppId)
        parcel.writeString(offertoroSecretKey)
        parcel.writeString(bitlabsKey)
        parcel.writeString(pollfishKey)
        parcel.writeString(tapJoySDKKey)
        parcel.writeString(tapJoyOfferWallPlacement)
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromoValue> {
        override fun createFromParcel(parcel: Parcel): PromoValue {
            // Arguments are read in constructor order. Any nonzero Int decodes as true, so a
            // written 1 becomes true.
            return PromoValue(
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Allocates an empty array of the requested size for Parcel's typed-array reading, with
         * each slot starting as null.
         */
        override fun newArray(size: Int): Array<PromoValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoValue> = Creator()
    }
}
