/*
 * Reads and writes SynonymDto as JSON, mapping the JSON names libelle and synonymes to label and
 * synonyms. fromJson decodes each known name with a nested adapter for Int, String or List of
 * String. It tracks which names were present in a bit mask, and that mask decides whether the
 * direct constructor or the defaults-applying one builds the result. toJson writes all three names
 * back.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SynonymDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SynonymDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "libelle", "synonymes")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Built from a parameterized List<String> type so that the element type is known when decoding
   * the synonymes array.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "synonyms")

  @Volatile
  private var constructorRef: Constructor<SynonymDto>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SynonymDto").append(')') }

  override fun fromJson(reader: JsonReader): SynonymDto {
    var mask0 = -1
    var code: Int? = null
    var label: String? = null
    var synonyms: List<String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          label = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          synonyms = this.nullableListOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared. If only code arrived, the mask is 0xfffffffe,
    // and the reflective path applies the defaults for label and synonyms.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults were set, we can call the constructor directly.
      return SynonymDto(code, label, synonyms)
    }
    // Reflectively invoke the synthetic defaults constructor, which applies the default values.
    var localConstructor: Constructor<SynonymDto>? = this.constructorRef
    // Looked up once and cached in the volatile constructorRef. The trailing Int receives the
    // mask, and the marker parameter is passed as null.
    if (localConstructor == null) {
      localConstructor = SynonymDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(
        code,
        label,
        synonyms,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SynonymDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    this.nullableIntAdapter.toJson(writer, value.code)
    // Writes the JSON name libelle, not the Kotlin property name label, so the output uses the
    // same names fromJson reads.
    writer.name("libelle")
    this.nullableStringAdapter.toJson(writer, value.label)
    writer.name("synonymes")
    this.nullableListOfNullableStringAdapter.toJson(writer, value.synonyms)
    writer.endObject()
  }
}
