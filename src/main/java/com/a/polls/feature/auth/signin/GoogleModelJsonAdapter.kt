/*
 * Reads and writes GoogleModel as a JSON object with the keys "email" and "id", using one String
 * adapter for both. fromJson fills two nullable locals while scanning the object and builds the
 * model only after endObject, so key order in the input does not matter. toJson writes email
 * first, then id.
 */
package com.a.polls.feature.auth.signin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Capacity 33 is the label's exact length: 21 characters for "GeneratedJsonAdapter(", 11 for
     * "GoogleModel" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("GoogleModel").append(')')
        }

    override fun fromJson(reader: JsonReader): GoogleModel {
        var email: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for email, 1 for id) or -1 for any
            // other key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of being stored.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here, and email is checked before id.
        return GoogleModel(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoogleModel?) {
        // Null is refused, so callers that need JSON null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
