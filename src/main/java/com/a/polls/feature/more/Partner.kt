/*
 * Holds one partner task decoded by Moshi from JSON with snake_case field names, and lets it pass
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order, because a parcel is read back by position.
 */
package com.a.polls.feature.more

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Partner(
    val background: Boolean,
    val full_text: String,
    val id: String,
    val image: String,
    val label: String,
    val pub_date: String,
    val text: String,
    val url: String,
    val weight: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 for true and 0 for false. createFromParcel maps any
        // nonzero value back to true.
        parcel.writeInt(if (background) 1 else 0)
        parcel.writeString(full_text)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(label)
        parcel.writeString(pub_date)
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Partner> {
        override fun createFromParcel(parcel: Parcel): Partner {
            // Each string is asserted non-null because the constructor accepts only non-null
            // values, so a null read back throws NullPointerException.
            return Partner(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Partner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by name when recreating a Partner.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Partner> = Creator()
    }
}
