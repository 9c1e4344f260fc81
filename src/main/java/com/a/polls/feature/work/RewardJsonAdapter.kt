/*
 * Reads and writes Reward as a JSON object with the single key reward, passing the number itself
 * to the Float adapter taken from Moshi. Other keys are skipped when reading, and writing emits
 * only that key.
 */
package com.a.polls.feature.work

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Reward>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "reward")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Reward").append(')') }

  override fun fromJson(reader: JsonReader): Reward {
    var reward: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 when the key is reward and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null value fails here instead of leaving reward unset.
          reward = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward", "reward",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves reward null and fails here, and a repeated key keeps its last value.
    return Reward(
        reward = reward ?: throw Util.missingProperty("reward", "reward", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Reward?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward")
    floatAdapter.toJson(writer, value_.reward)
    writer.endObject()
  }
}
