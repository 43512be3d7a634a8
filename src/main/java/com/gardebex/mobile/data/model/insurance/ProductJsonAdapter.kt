/*
 * Reads and writes Product as a JSON object with keys nom, cle, endosseur, statut, groupesOptions
 * and sousProduits, passing each value to an adapter taken from the given Moshi. fromJson gathers
 * values into locals and uses a bitmask to track which of the three defaulted properties were
 * seen. It then builds the object either directly or through Kotlin's synthetic defaults
 * constructor. toJson writes all six keys in a fixed order.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * See [Product] for more information.
 */
class ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Product>() {
  /**
   * The index order here fixes the when branches in fromJson: 0 is nom and 5 is sousProduits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nom", "cle",
      "endosseur", "statut", "groupesOptions", "sousProduits")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statut")

  private val listOfGroupOptionAdapter: JsonAdapter<List<GroupOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupOption::class.java),
      emptySet(), "groupOptions")

  private val listOfSubProductAdapter: JsonAdapter<List<SubProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubProduct::class.java),
      emptySet(), "subProducts")

  /**
   * The synthetic constructor is looked up on first need and then reused; concurrent first calls
   * may each look it up and store their own result.
   */
  @Volatile
  private var constructorRef: Constructor<Product>? = null

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Product)") }

  override fun fromJson(reader: JsonReader): Product {
    var name: String? = null
    var key: String? = null
    var endorser: String? = null
    var statut: String? = null
    var groupOptions: List<GroupOption>? = null
    var subProducts: List<SubProduct>? = null
    // Starts with every bit set; bits 3, 4 and 5 stand for statut, groupOptions and subProducts
    // and are cleared when those keys are read, so a bit still set tells the defaults constructor
    // to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key is read again so its last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        2 -> endorser = nullableStringAdapter.fromJson(reader)
        3 -> {
          // An explicit JSON null for statut or either list fails with a JsonDataException naming
          // the property and key, instead of falling back to the default.
          statut = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statut", "statut",
              reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          groupOptions = listOfGroupOptionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("groupOptions", "groupesOptions", reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          subProducts = listOfSubProductAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subProducts", "sousProduits", reader)
          mask0 = mask0 and (0x00000020).inv()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 3, 4 and 5 are all cleared, since -1 with 0x38 removed is
    // 0xffffffc7. If only statut was read, mask0 is 0xfffffff7, and the branch below fills both
    // lists with emptyList().
    if (mask0 == 0xffffffc7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Product(
          name = name,
          key = key,
          endorser = endorser,
          statut = statut!!,
          groupOptions = groupOptions!!,
          subProducts = subProducts!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Product> = this.constructorRef ?:
          Product::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      return localConstructor.newInstance(
          name,
          key,
          endorser,
          statut,
          groupOptions,
          subProducts,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nom")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("cle")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("endosseur")
    nullableStringAdapter.toJson(writer, value_.endorser)
    writer.name("statut")
    stringAdapter.toJson(writer, value_.statut)
    writer.name("groupesOptions")
    listOfGroupOptionAdapter.toJson(writer, value_.groupOptions)
    writer.name("sousProduits")
    listOfSubProductAdapter.toJson(writer, value_.subProducts)
    writer.endObject()
  }
}
