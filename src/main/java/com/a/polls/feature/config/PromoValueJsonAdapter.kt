/*
 * Converts PromoValue to and from a JSON object with eight required fields, using Moshi. fromJson
 * matches each key to its index in the options table, hands the value to a boolean, long or string
 * adapter, and keeps it in a nullable local. Once the object is closed, any field still null
 * throws. toJson writes all eight keys in a fixed order through the same three adapters, which the
 * constructor resolves once and every call shares.
 */
package com.a.polls.feature.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass", "unused")
public class PromoValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoValue>() {
    /**
     * The order of these names sets the index selectName returns, so the branches in fromJson must
     * follow it; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showOffertoro", "delayTask",
            "offertoroAppId", "offertoroSecretKey", "bitlabsKey", "pollfishKey", "tapJoySDKKey",
            "tapJoyOfferWallPlacement")

    /**
     * There is one adapter per value type, and the string adapter serves all six string fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "showOffertoro")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "delayTask")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "offertoroAppId")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PromoValue").append(')')
    }

    public override fun fromJson(reader: JsonReader): PromoValue {
        // Each local starts null, so after the loop null means the key was never seen; an explicit
        // JSON null is rejected inside the loop instead.
        var showOffertoro: Boolean? = null
        var delayTask: Long? = null
        var offertoroAppId: String? = null
        var offertoroSecretKey: String? = null
        var bitlabsKey: String? = null
        var pollfishKey: String? = null
        var tapJoySDKKey: String? = null
        var tapJoyOfferWallPlacement: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for an unlisted key. For
            // example, {"delayTask": 5} selects branch 1 and stores 5L.
            when (reader.selectName(this.options)) {
                // A key that is present with a null value throws unexpectedNull at once, so it
                // never reaches the missing-property check. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> showOffertoro = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("showOffertoro", "showOffertoro", reader)
                1 -> delayTask = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("delayTask", "delayTask", reader)
                2 -> offertoroAppId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("offertoroAppId", "offertoroAppId", reader)
                3 -> offertoroSecretKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("offertoroSecretKey", "offertoroSecretKey", reader)
                4 -> bitlabsKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bitlabsKey", "bitlabsKey", reader)
                5 -> pollfishKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pollfishKey", "pollfishKey", reader)
                6 -> tapJoySDKKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tapJoySDKKey", "tapJoySDKKey", reader)
                7 -> tapJoyOfferWallPlacement = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tapJoyOfferWallPlacement", "tapJoyOfferWallPlacement",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // extra keys do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // The reader must consume the closing brace before construction so that it is left
        // positioned after this object.
        reader.endObject()
        // Every field is required: an object without delayTask throws missingProperty naming that
        // field, even when all the others are present.
        return PromoValue(
            showOffertoro = showOffertoro ?: throw Util.missingProperty("showOffertoro",
                    "showOffertoro", reader),
            delayTask = delayTask ?: throw Util.missingProperty("delayTask", "delayTask", reader),
            offertoroAppId = offertoroAppId ?: throw Util.missingProperty("offertoroAppId",
                    "offertoroAppId", reader),
            offertoroSecretKey = offertoroSecretKey ?: throw
                    Util.missingProperty("offertoroSecretKey", "offertoroSecretKey", reader),
            bitlabsKey = bitlabsKey ?: throw Util.missingProperty("bitlabsKey", "bitlabsKey",
                    reader),
            pollfishKey = pollfishKey ?: throw Util.missingProperty("pollfishKey", "pollfishKey",
                    reader),
            tapJoySDKKey = tapJoySDKKey ?: throw Util.missingProperty("tapJoySDKKey", "tapJoySDKKey",
                    reader),
            tapJoyOfferWallPlacement = tapJoyOfferWallPlacement ?: throw
                    Util.missingProperty("tapJoyOfferWallPlacement", "tapJoyOfferWallPlacement",
                    reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PromoValue?) {
        // Null is refused here rather than written as JSON null; callers that need nullable output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, and keys appear in the same order as options, so fromJson
        // can read toJson's output back.
        writer.beginObject()
        writer.name("showOffertoro")
        booleanAdapter.toJson(writer, value_.showOffertoro)
        writer.name("delayTask")
        longAdapter.toJson(writer, value_.delayTask)
        writer.name("offertoroAppId")
        stringAdapter.toJson(writer, value_.offertoroAppId)
        writer.name("offertoroSecretKey")
        stringAdapter.toJson(writer, value_.offertoroSecretKey)
        writer.name("bitlabsKey")
        stringAdapter.toJson(writer, value_.bitlabsKey)
        writer.name("pollfishKey")
        stringAdapter.toJson(writer, value_.pollfishKey)
        writer.name("tapJoySDKKey")
        stringAdapter.toJson(writer, value_.tapJoySDKKey)
        writer.name("tapJoyOfferWallPlacement")
        stringAdapter.toJson(writer, value_.tapJoyOfferWallPlacement)
        writer.endObject()
    }
}
