/*
 * Reads and writes Partner as a flat JSON object with nine required keys. background is a boolean,
 * and the other eight are strings sharing one String adapter. fromJson fills nullable locals in
 * any key order, skips unknown keys, and builds the Partner after the object closes, so a missing
 * key is detected only at the end. toJson writes the same nine keys in the order of options.
 */
package com.a.polls.feature.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Partner>() {

    /**
     * The order of these names fixes the indices returned by selectName below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background", "full_text",
            "id", "image", "label", "pub_date", "text", "url", "weight")

    /**
     * Boolean::class.javaPrimitiveType asks Moshi for its primitive boolean adapter; the last
     * argument only names the field in error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "background")

    /**
     * One String adapter serves all eight string keys, although it is named after full_text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "full_text")

    /**
     * Capacity 29: 21 for the prefix, 7 for "Partner" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Partner").append(')')
    }

    override fun fromJson(reader: JsonReader): Partner {
        // Each local stays null until its key is read; that is how absence is detected after the
        // loop.
        var background: Boolean? = null
        var full_text: String? = null
        var id: String? = null
        var image: String? = null
        var label: String? = null
        var pub_date: String? = null
        var text: String? = null
        var url: String? = null
        var weight: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, and a JSON null for any string key
            // throws at once.
            when (reader.selectName(options)) {
                0 -> background = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "background", "background", reader)
                1 -> full_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "full_text", "full_text", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                4 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                5 -> pub_date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pub_date", "pub_date", reader)
                6 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                7 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                8 -> weight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
                    "weight", reader)
                -1 -> {
                    // Unknown name, skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so an object lacking both id and url
        // reports id.
        return Partner(
            background = background ?: throw Util.missingProperty("background", "background",
                reader),
            full_text = full_text ?: throw Util.missingProperty("full_text", "full_text", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            pub_date = pub_date ?: throw Util.missingProperty("pub_date", "pub_date", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Partner?) {
        // Null Partner values are refused; use nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all nine keys in the order of options.
        writer.beginObject()
        writer.name("background")
        booleanAdapter.toJson(writer, value_.background)
        writer.name("full_text")
        stringAdapter.toJson(writer, value_.full_text)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("pub_date")
        stringAdapter.toJson(writer, value_.pub_date)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("weight")
        stringAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
