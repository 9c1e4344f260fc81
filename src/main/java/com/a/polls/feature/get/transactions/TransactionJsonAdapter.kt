/*
 * Converts a Transaction to and from a JSON object with Moshi, using one delegate adapter per
 * value type. fromJson accepts names in any order, matches each against options, and keeps each
 * value in a nullable local. Once the object ends, it builds the Transaction and throws if any of
 * the seven fields was absent. Unknown names are skipped, but an explicit JSON null for any field
 * throws at once. toJson writes all seven fields in a fixed order and leaves out colorStatus.
 */
package com.a.polls.feature.get.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
  /**
   * selectName returns positions in this list, so the order must match the when branches in
   * fromJson; for example, "status" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "money", "status",
      "text", "timestamp", "user", "wallet")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "money")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<Transaction>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Transaction").append(')') }

  override fun fromJson(reader: JsonReader): Transaction {
    var id: String? = null
    var money: Double? = null
    var status: Int? = null
    var text: String? = null
    var timestamp: String? = null
    var user: String? = null
    var wallet: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matched index into options, or -1 for any name not listed, such as a
      // "colorStatus" key.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> money = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
            reader)
        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        5 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        6 -> wallet = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wallet",
            "wallet", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field given twice keeps its last value, and one never given throws missingProperty, so
    // partial objects are rejected.
    return Transaction(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        money = money ?: throw Util.missingProperty("money", "money", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        wallet = wallet ?: throw Util.missingProperty("wallet", "wallet", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Transaction?) {
    // Null input is rejected here rather than written as JSON null; wrapping this adapter with
    // nullSafe is how to accept it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // colorStatus is not written, so a Transaction read back from this JSON has colorStatus null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("money")
    doubleAdapter.toJson(writer, value_.money)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("user")
    stringAdapter.toJson(writer, value_.user)
    writer.name("wallet")
    stringAdapter.toJson(writer, value_.wallet)
    writer.endObject()
  }
}
