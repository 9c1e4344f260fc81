/*
 * Converts Code to and from a JSON object with the keys email, password and code, using one String
 * adapter for all three. fromJson accepts the keys in any order and skips unknown keys. It builds
 * Code only after the object ends, so a missing key and a JSON null fail at different points.
 * toJson always writes the three keys in the same order.
 */
package com.a.polls.feature.auth.passwordrecovery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Code>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The capacity 26 is the exact length of the result: 21 for the prefix, 4 for the name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Code").append(')')
        }

    override fun fromJson(reader: JsonReader): Code {
        var email: String? = null
        var password: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed. A
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"email":"a","code":"1"} gets through the loop but throws missingProperty for
        // password here, while "password":null already failed in the loop through unexpectedNull.
        return Code(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Code?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
