/*
 * Converts a JSON object whose only known key is "produits" to and from GpapResponseBody, passing
 * the list to a List<GpapProductResponseBody> adapter taken from the Moshi instance. In fromJson,
 * a bitmask records whether "produits" appeared. If it did, the public constructor is called. If
 * not, a reflective constructor that applies the class's default is looked up once, stored in
 * constructorRef and reused.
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
public class GpapResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GpapResponseBody>() {
  /**
   * selectName returns 0 for "produits" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("produits")

  private val nullableListOfGpapProductResponseBodyAdapter:
      JsonAdapter<List<GpapProductResponseBody>?> =
      moshi.adapter<List<GpapProductResponseBody>>(Types.newParameterizedType(List::class.java,
      GpapProductResponseBody::class.java), emptySet(), "products")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. A race only costs a
   * second lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GpapResponseBody>? = null

  /**
   * Capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GpapResponseBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): GpapResponseBody {
    var products: List<GpapProductResponseBody>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          products = nullableListOfGpapProductResponseBodyAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 turns -1 into 0xfffffffe. This test therefore passes whenever "produits" was
    // read, even if its value was JSON null.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GpapResponseBody(
        products = products
      )
    } else {
      // Bit 0 is still set here, so this constructor substitutes the declared default for
      // products. The trailing null fills the marker parameter.
      val localConstructor: Constructor<GpapResponseBody> = this.constructorRef ?:
          GpapResponseBody::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          /* products = */ products,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GpapResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("produits")
    nullableListOfGpapProductResponseBodyAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
