/*
 * Converts CreditCardAccountInfoPaymentPostDate to and from JSON with Moshi. fromJson reads the
 * one known key through a nullable Boolean adapter and records in a bit mask whether the key
 * appeared. If it did, the data class constructor is called directly. Otherwise a defaults
 * constructor, found by reflection, fills in the missing value. toJson always writes the key,
 * whether its value is null or not.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardAccountInfoPaymentPostDateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardAccountInfoPaymentPostDate>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("isPaiementPostDateDisponible")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPaiementPostDateDisponible")

  @Volatile
  private var constructorRef: Constructor<CreditCardAccountInfoPaymentPostDate>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CreditCardAccountInfoPaymentPostDate").append(')')
  }

  override fun fromJson(reader: JsonReader): CreditCardAccountInfoPaymentPostDate {
    var isPaiementPostDateDisponible: Boolean? = null
    // All bits set means every parameter still takes its default. Bit 0 is cleared once the key is
    // read, so {"isPaiementPostDateDisponible":true} ends at 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // isPaiementPostDateDisponible
          isPaiementPostDateDisponible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters default value are present: invoke the constructor.
      return CreditCardAccountInfoPaymentPostDate(
        isPaiementPostDateDisponible = isPaiementPostDateDisponible
      )
    }
    // Reached only when the key was absent. For {}, mask0 stays -1 and the constructor's default
    // of null is used.
    val localConstructor: Constructor<CreditCardAccountInfoPaymentPostDate> =
        this.constructorRef ?: CreditCardAccountInfoPaymentPostDate::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        isPaiementPostDateDisponible,
        mask0,
        /*DefaultConstructorMarker*/null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditCardAccountInfoPaymentPostDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPaiementPostDateDisponible")
    nullableBooleanAdapter.toJson(writer, value_.isPaiementPostDateDisponible)
    writer.endObject()
  }
}
