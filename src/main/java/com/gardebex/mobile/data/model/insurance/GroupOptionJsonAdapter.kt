/*
 * Maps GroupOption to and from a JSON object with the keys "nom" and "options", reading the string
 * and the List<Option> through adapters from the Moshi instance. Only options has a default, so
 * only it owns a bit in mask0. When that key is missing, a reflective constructor cached in
 * constructorRef supplies the default.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ProtectedInFinal", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class GroupOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupOption>() {
  /**
   * fromJson declares a local variable also named options, which shadows this field. The code
   * therefore reaches these key names as this.options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nom", "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val listOfOptionAdapter: JsonAdapter<List<Option>> =
      moshi.adapter<List<Option>>(Types.newParameterizedType(List::class.java, Option::class.java),
      emptySet(), "options")

  @Volatile
  private var constructorRef: Constructor<GroupOption>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GroupOption").append(')')
  }

  public override fun fromJson(reader: JsonReader): GroupOption {
    var name: String? = null
    var options: List<Option>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null for "options" throws, because the property is a non-null list. Only a
          // missing key lets the empty-list default apply.
          options = listOfOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when "options" is present, -1 with ~2 cleared gives -3, which is 0xfffffffd, and
    // the direct path runs. "nom" never touches the mask, so leaving it out only leaves name null.
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GroupOption(
        name = name,
        options = options!!
      )
    } else {
      // This path runs only when "options" was absent. Bit 1 is still set, so the constructor uses
      // emptyList() and ignores the null passed for options.
      val localConstructor: Constructor<GroupOption> = this.constructorRef ?:
          GroupOption::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          /* name = */ name,
          /* options = */ options,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GroupOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nom")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("options")
    listOfOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
