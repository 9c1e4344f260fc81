/*
 * Converts Task to and from JSON with Moshi, using eight fixed keys. The constructor gets one
 * adapter per value type from the given Moshi, and each adapter is shared by every field of that
 * type. fromJson matches each key against the options table and keeps its value in a nullable
 * local. It builds a Task only after the object closes and all eight keys have been seen. toJson
 * writes the same eight keys.
 */
package com.a.polls.feature.work

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Task>() {

    /**
     * Each name's position in this list is its case number in fromJson's when, so reordering the
     * list without renumbering the branches would put values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "text",
            "url", "value", "is_repeat", "pub_date", "weight")

    /**
     * One String adapter serves all five text fields; the last argument is only a name Moshi uses
     * in error messages, not a binding to id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "is_repeat")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "weight")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Task").append(')')
    }

    /**
     * If a key appears twice, the later value wins, because each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Task {
        var id: String? = null
        var label: String? = null
        var text: String? = null
        var url: String? = null
        var value_: Float? = null
        var is_repeat: Boolean? = null
        var pub_date: String? = null
        var weight: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, so an input
            // like "extra": 1 falls to the skip branch.
            when (reader.selectName(options)) {
                // A JSON null for a known key fails here at once, while an absent key is only
                // caught after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                4 -> value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                5 -> is_repeat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "is_repeat", "is_repeat", reader)
                6 -> pub_date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pub_date", "pub_date", reader)
                7 -> weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
                    "weight", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, so a Task is returned only when all eight keys
        // were read.
        return Task(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            is_repeat = is_repeat ?: throw Util.missingProperty("is_repeat", "is_repeat",
                reader),
            pub_date = pub_date ?: throw Util.missingProperty("pub_date", "pub_date", reader),
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader)
        )
    }

    /**
     * Keys are written in the same order as options, so this output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: Task?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.name("is_repeat")
        booleanAdapter.toJson(writer, value_.is_repeat)
        writer.name("pub_date")
        stringAdapter.toJson(writer, value_.pub_date)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
