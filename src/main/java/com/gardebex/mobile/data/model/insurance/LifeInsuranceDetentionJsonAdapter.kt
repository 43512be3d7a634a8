/*
 * Converts LifeInsuranceDetention to and from a JSON object with the keys "produits" and
 * "avertissement", reading the product list and the warning through adapters from the Moshi
 * instance. Both properties have defaults, so each read clears its own bit in mask0. The public
 * constructor is called only when both keys appeared. Otherwise, a reflective constructor cached
 * in constructorRef fills in the defaults for whichever keys were missing.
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
public class LifeInsuranceDetentionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LifeInsuranceDetention>() {
  private val options: JsonReader.Options = JsonReader.Options.of("produits", "avertissement")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java),
      emptySet(), "products")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "warning")

  @Volatile
  private var constructorRef: Constructor<LifeInsuranceDetention>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LifeInsuranceDetention").append(')')
  }

  public override fun fromJson(reader: JsonReader): LifeInsuranceDetention {
    var products: List<Product>? = null
    var warning: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "produits": null throws instead of falling back to the empty default. Only an absent
          // key leaves bit 0 set.
          products = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "produits", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Unlike products, a JSON null warning is accepted and still clears bit 1, so it counts
          // as supplied.
          warning = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: a body containing only "produits"
    // leaves -2, takes the else branch, and the constructor sets warning to its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return LifeInsuranceDetention(
        products = products!!,
        warning = warning
      )
    } else {
      val localConstructor: Constructor<LifeInsuranceDetention> = this.constructorRef ?:
          LifeInsuranceDetention::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          /* products = */ products,
          /* warning = */ warning,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LifeInsuranceDetention?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("produits")
    listOfProductAdapter.toJson(writer, value_.products)
    writer.name("avertissement")
    nullableStringAdapter.toJson(writer, value_.warning)
    writer.endObject()
  }
}
