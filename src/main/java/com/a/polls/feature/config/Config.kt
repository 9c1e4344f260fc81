/*
 * Holds the app configuration that the polls API returns, parsed from JSON through Moshi and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, with the nested PromoValue written inline. Creator.createFromParcel reads
 * them back in exactly that order, so the two methods must change together.
 */
package com.a.polls.feature.config

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
val id: String,
val platform: String,
val promotional_values: PromoValue,
val show_advertising: Boolean,
val version: Int,
val withdrawal_amount: Float,
val text_policy: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(platform)
        promotional_values.writeToParcel(parcel, flags)
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0 and read back as true
        // for any nonzero int.
        parcel.writeInt(if (show_advertising) 1 else 0)
        parcel.writeInt(version)
        parcel.writeFloat(withdrawal_amount)
        parcel.writeString(text_policy)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            // The !! on id and platform throws if a null string was written; text_policy is read
            // without !! because it is nullable.
            return Config(
                parcel.readString()!!,
                parcel.readString()!!,
                PromoValue.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = Creator()
    }
}
