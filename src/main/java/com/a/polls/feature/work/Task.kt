/*
 * Describes a work task that Moshi reads from JSON and Android passes between components as a
 * Parcelable. The nested Creator rebuilds a task by reading the fields in the exact order
 * writeToParcel wrote them.
 */
package com.a.polls.feature.work

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Task (
    val id: String,
    val label: String,
    val text: String,
    val url: String,
    val value: Float,
    val is_repeat: Boolean,
    val pub_date: String,
    val weight: Int
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any reordering here must be mirrored in createFromParcel, or later fields are read into the
     * wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(label)
            writeString(text)
            writeString(url)
            writeFloat(value)
            // Stored as 1 or 0, and read back as true for any nonzero value.
            writeInt(if (is_repeat) 1 else 0)
            writeString(pub_date)
            writeInt(weight)
        }
    }

    class Creator : Parcelable.Creator<Task> {
        override fun createFromParcel(source: Parcel) = Task(
            source.readString() as String,
            source.readString() as String,
            source.readString() as String,
            source.readString() as String,
            source.readFloat(),
            source.readInt() != 0,
            source.readString() as String,
            source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Task>(size)
    }

    companion object {
        /**
         * Android looks up this static field by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = Creator()
    }
}
