/*
 * Converts Config to and from JSON by hand, with one Moshi delegate adapter per field type.
 * fromJson reads each known key into a nullable local and builds Config only after the object
 * closes. It throws when a required key holds JSON null or is absent, while text_policy may be
 * either. toJson writes all seven keys in a fixed order. The order of the names in options must
 * match the branch numbers in fromJson.
 */
package com.a.polls.feature.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
    /**
     * selectName returns each name's position here, so "id" is 0 and "text_policy" is 6;
     * reordering this list without renumbering the when branches would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "platform", "promotional_values",
            "show_advertising", "version", "withdrawal_amount", "text_policy")

    /**
     * Shared by both id and platform.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val promoValueAdapter: JsonAdapter<PromoValue> =
            moshi.adapter(PromoValue::class.java, emptySet(), "promotional_values")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "show_advertising")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "version")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "withdrawal_amount")

    /**
     * Built from the same String type as stringAdapter; the only difference is the declared
     * nullable type, and fromJson never rejects null for text_policy.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text_policy")

    /**
     * Each local stays null until its key is read, which is how a missing key is told apart after
     * the loop.
     */
    override fun fromJson(reader: JsonReader): Config {
        var id: String? = null
        var platform: String? = null
        var promotionValue: PromoValue? = null
        var show_advertising: Boolean? = null
        var version: Int? = null
        var withdrawal_amount: Float? = null
        var text_policy: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here with unexpectedNull; a
                    // key that never appears is caught later by missingProperty instead.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader)
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "platform", reader)
                    }
                }
                2 -> {
                    promotionValue = promoValueAdapter.fromJson(reader)
                    if (promotionValue == null) {
                        throw Util.unexpectedNull("promotional_values", "promotional_values", reader)
                    }
                }
                3 -> {
                    show_advertising = booleanAdapter.fromJson(reader)
                    if (show_advertising == null) {
                        throw Util.unexpectedNull("show_advertising", "show_advertising", reader)
                    }
                }
                4 -> {
                    version = intAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                5 -> {
                    withdrawal_amount = floatAdapter.fromJson(reader)
                    if (withdrawal_amount == null) {
                        throw Util.unexpectedNull("withdrawal_amount", "withdrawal_amount", reader)
                    }
                }
                // Null or absent both leave text_policy null, and Config accepts that.
                6 -> {
                    text_policy = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, otherwise the next selectName would land on
                    // a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, JSON without "version" throws missingProperty for version here, while JSON
        // without "text_policy" still yields a Config whose text_policy is null.
        return Config(
            id ?: throw Util.missingProperty("id", "id", reader),
            platform ?: throw Util.missingProperty("platform", "platform", reader),
            promotionValue ?: throw Util.missingProperty("promotional_values", "promotional_values", reader),
            show_advertising
                ?: throw Util.missingProperty("show_advertising", "show_advertising", reader),
            version
                ?: throw Util.missingProperty("version", "version", reader),
            withdrawal_amount
                ?: throw Util.missingProperty("withdrawal_amount", "withdrawal_amount", reader),
            text_policy
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Config?
    ) {
        // A null Config is rejected; callers needing null support must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the names in options, and the same delegate
        // adapters are used as in fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("promotional_values")
        promoValueAdapter.toJson(writer, value_.promotional_values)
        writer.name("show_advertising")
        booleanAdapter.toJson(writer, value_.show_advertising)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("withdrawal_amount")
        floatAdapter.toJson(writer, value_.withdrawal_amount)
        writer.name("text_policy")
        nullableStringAdapter.toJson(writer, value_.text_policy)
        writer.endObject()
    }

    /**
     * The capacity 28 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 6 for "Config" and 1 for ")".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Config").append(')')
    }
}
