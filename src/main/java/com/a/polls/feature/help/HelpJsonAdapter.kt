/*
 * Converts Help to and from a JSON object whose only field is the string "text". Reading keeps the
 * last "text" value seen and skips every other key. Writing always emits exactly that one field.
 */
package com.a.polls.feature.help

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HelpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Help>() {
    /**
     * selectName returns 0 for "text" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Help").append(')')
        }

    override fun fromJson(reader: JsonReader): Help {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "text" throws instead of being stored.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text"
                        , "text", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Help(
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Help?) {
        // A null Help is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
