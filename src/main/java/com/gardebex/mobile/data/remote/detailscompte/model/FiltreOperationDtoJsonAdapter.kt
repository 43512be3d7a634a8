/*
 * Reads and writes FiltreOperationDto as a JSON object. fromJson takes the keys in any order and
 * notes each one found in a bit mask. It then builds the object either with the primary
 * constructor or with a cached defaults constructor driven by that mask. toJson writes all three
 * keys in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FiltreOperationDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FiltreOperationDto>() {
  /**
   * The index of each name is what selectName returns and also the bit fromJson clears, so this
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("depot", "retrait", "virement")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "depot")

  @Volatile
  private var constructorRef: Constructor<FiltreOperationDto>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FiltreOperationDto").append(')') }

  override fun fromJson(reader: JsonReader): FiltreOperationDto {
    var depot: List<String>? = null
    var retrait: List<String>? = null
    var virement: List<String>? = null
    // The mask starts with every bit set, and each key found clears its bit, even when its JSON
    // value is null. If all three keys are present the mask is -1 with 7 cleared, which is -8. If
    // only depot is present it is -2, which leaves the bits for retrait and virement set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          depot = this.nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          retrait = this.nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          virement = this.nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      // Every property was present, so the primary constructor can be called directly
      return FiltreOperationDto(depot, retrait, virement)
    }
    // The constructor is looked up on the first object with a key missing and then reused. Threads
    // that race on that first call may each look it up and store it.
    val localConstructor: Constructor<FiltreOperationDto> = this.constructorRef ?:
        FiltreOperationDto::class.java.getDeclaredConstructor(List::class.java,
        List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 make the constructor use the declared default at those positions. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
      depot,
      retrait,
      virement,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FiltreOperationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("depot")
    this.nullableListOfStringAdapter.toJson(writer, value_.depot)
    writer.name("retrait")
    this.nullableListOfStringAdapter.toJson(writer, value_.retrait)
    writer.name("virement")
    this.nullableListOfStringAdapter.toJson(writer, value_.virement)
    writer.endObject()
  }
}
