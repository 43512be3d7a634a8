/*
 * Converts DragonAccountResponse to and from a JSON object with the keys iot, pk_clid, pbe and
 * weather, handing each value to a Moshi adapter looked up once when the adapter is built.
 * fromJson reads the keys in any order into local holders, skips unknown keys, and only then
 * builds the response. pk_clid and weather must be present and non-null, while iot and pbe may be
 * absent or null. toJson writes all four names in a fixed order.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DragonAccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DragonAccountResponse>() {
  /**
   * The order of these names sets the indices the when in fromJson matches on: 0 iot, 1 pk_clid, 2
   * pbe, 3 weather, so reordering them changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iot", "pk_clid", "pbe",
      "weather")

  private val nullableIotAdapter: JsonAdapter<Iot?> = moshi.adapter(Iot::class.java, emptySet(),
      "iot")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pkClid")

  private val nullableListOfPbeAdapter: JsonAdapter<List<Pbe>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Pbe::class.java), emptySet(), "pbe")

  private val weatherAdapter: JsonAdapter<Weather> = moshi.adapter(Weather::class.java, emptySet(),
      "weather")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DragonAccountResponse").append(')') }

  override fun fromJson(reader: JsonReader): DragonAccountResponse {
    var iot: Iot? = null
    var pkClid: Int? = null
    var pbe: List<Pbe>? = null
    var weather: Weather? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iot = nullableIotAdapter.fromJson(reader)
        // A JSON null here fails at once, while a key that never appears fails later through
        // missingProperty when the response is built.
        1 -> pkClid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkClid",
            "pk_clid", reader)
        2 -> pbe = nullableListOfPbeAdapter.fromJson(reader)
        3 -> weather = weatherAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weather",
            "weather", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested objects included, so the next
          // hasNext starts at a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DragonAccountResponse(
        iot = iot,
        pkClid = pkClid ?: throw Util.missingProperty("pkClid", "pk_clid", reader),
        pbe = pbe,
        weather = weather ?: throw Util.missingProperty("weather", "weather", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DragonAccountResponse?) {
    if (value_ == null) {
      // A null response is rejected here, and callers that need null have to wrap the adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iot")
    nullableIotAdapter.toJson(writer, value_.iot)
    writer.name("pk_clid")
    intAdapter.toJson(writer, value_.pkClid)
    writer.name("pbe")
    nullableListOfPbeAdapter.toJson(writer, value_.pbe)
    writer.name("weather")
    weatherAdapter.toJson(writer, value_.weather)
    writer.endObject()
  }
}
