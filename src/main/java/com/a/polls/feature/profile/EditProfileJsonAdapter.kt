/*
 * Converts EditProfile to and from a JSON object whose keys match its property names, passing
 * every value through a single nullable String adapter. fromJson reads keys in any order and
 * leaves a missing key as null. toJson writes the three keys in a fixed order.
 */
package com.a.polls.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class EditProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EditProfile>() {
    /**
     * The order of these names sets the indices 0 to 2 that fromJson matches on, so the two must
     * change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone_number", "full_name", "card_number")

    /**
     * One adapter instance serves all three fields because they share the same nullable String
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone_number")

    override fun toString(): String = "GeneratedJsonAdapter(${"EditProfile"})"

    override fun fromJson(reader: JsonReader): EditProfile {
        reader.beginObject()
        var phone_numberValue: String? = null
        var full_nameValue: String? = null
        var card_numberValue: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed.
            when (reader.selectName(options)) {
                0 -> phone_numberValue = nullableStringAdapter.fromJson(reader)
                1 -> full_nameValue = nullableStringAdapter.fromJson(reader)
                2 -> card_numberValue = nullableStringAdapter.fromJson(reader)
                else -> {
                    // An unknown key is skipped with its value so extra fields in the payload do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EditProfile(
            phone_number = phone_numberValue,
            full_name = full_nameValue,
            card_number = card_numberValue,
        )
    }

    override fun toJson(writer: JsonWriter, value: EditProfile?) {
        // Only non-null values can be written; writing a nullable EditProfile needs the adapter
        // wrapped with nullSafe().
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phone_number)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.full_name)
        writer.name("card_number")
        nullableStringAdapter.toJson(writer, value.card_number)
        writer.endObject()
    }
}
