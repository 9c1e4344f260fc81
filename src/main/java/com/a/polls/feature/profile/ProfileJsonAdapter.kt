/*
 * Reads and writes Profile as a JSON object, using one delegate adapter per value type. fromJson
 * gathers each known key into a nullable local and builds Profile only after the object ends, so
 * keys may come in any order. id, email, score and show_offertoro must be present and non-null,
 * while the three detail strings may be absent or null. config is never read or written, so
 * decoded profiles carry its default null.
 */
package com.a.polls.feature.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Profile>() {
    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson match on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "email", "score", "phone_number", "full_name", "card_number",
                "show_offertoro")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * javaPrimitiveType asks Moshi for the primitive float adapter, which reads a JSON number into
     * score.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "score")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone_number")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "show_offertoro")

    override fun toString(): String = "GeneratedJsonAdapter(${"Profile"})"

    override fun fromJson(reader: JsonReader): Profile {
        var id: String? = null
        var email: String? = null
        var score: Float? = null
        var phone_number: String? = null
        var full_name: String? = null
        var card_number: String? = null
        var show_offertoro: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once, and the error names both
                // the property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("email", "email", reader)
                2 -> score = floatAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("score", "score", reader)
                // For the nullable details, an explicit null and a missing key both end as null.
                3 -> phone_number = nullableStringAdapter.fromJson(reader)
                4 -> full_name = nullableStringAdapter.fromJson(reader)
                5 -> card_number = nullableStringAdapter.fromJson(reader)
                6 -> show_offertoro = booleanAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("show_offertoro",
                        "show_offertoro", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read. For example,
        // {"id":"1","email":"e","score":2.5} lacks show_offertoro, so missingProperty is thrown
        // here.
        return Profile(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            email = email ?: throw com.squareup.moshi.internal.Util.missingProperty("email",
                "email", reader),
            score = score ?: throw com.squareup.moshi.internal.Util.missingProperty("score",
                "score", reader),
            phone_number = phone_number,
            full_name = full_name,
            card_number = card_number,
            show_offertoro = show_offertoro ?: throw
                    com.squareup.moshi.internal.Util.missingProperty("show_offertoro",
                    "show_offertoro", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Profile?) {
        if (value == null) {
            // Callers that may pass null must use nullSafe(), which handles null before this
            // method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order and config is left out.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("score")
        floatAdapter.toJson(writer, value.score)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phone_number)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.full_name)
        writer.name("card_number")
        nullableStringAdapter.toJson(writer, value.card_number)
        writer.name("show_offertoro")
        booleanAdapter.toJson(writer, value.show_offertoro)
        writer.endObject()
    }
}
