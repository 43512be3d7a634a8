/*
 * Converts CreditCardInvoice to and from a JSON object of six nullable string fields with Moshi.
 * fromJson stores each known name in a local and clears that field's bit in an int mask. It then
 * calls the plain constructor when all six fields were present. Otherwise it reflectively calls
 * the Kotlin defaults constructor with the mask, so absent fields take their declared defaults.
 * toJson writes all six names in a fixed order, and the reflected constructor is looked up once
 * and cached in a field that every call shares.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardInvoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardInvoice>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branches in fromJson; if the two disagree, values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateFacture",
            "dateEcheanceFacture", "montantSolde", "montantPaiementMinimum",
            "montantPaiementMinimumDu", "montantSoldeDu")

    /**
     * One adapter is reused for all six fields, since every field has the same String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dateFacture")

    /**
     * Filled on the first decode that misses a field. It is volatile so other threads see the
     * cached constructor; concurrent first calls may each look it up, and any one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CreditCardInvoice>? = null

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 of class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreditCardInvoice").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditCardInvoice {
        var dateFacture: String? = null
        var dateEcheanceFacture: String? = null
        var montantSolde: String? = null
        var montantPaiementMinimum: String? = null
        var montantPaiementMinimumDu: String? = null
        var montantSoldeDu: String? = null
        // Starts with all bits set. Reading a field clears its bit (bit 0 for dateFacture up to
        // bit 5 for montantSoldeDu), even when the JSON value is null, so an explicit null is
        // passed on rather than the default. A repeated name overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateFacture = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1u.inv().toInt())
                }
                1 -> {
                    dateEcheanceFacture = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2u.inv().toInt())
                }
                2 -> {
                    montantSolde = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4u.inv().toInt())
                }
                3 -> {
                    montantPaiementMinimum = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8u.inv().toInt())
                }
                4 -> {
                    montantPaiementMinimumDu = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16u.inv().toInt())
                }
                5 -> {
                    montantSoldeDu = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32u.inv().toInt())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all cleared. For example, with only dateFacture and
        // montantSolde present the mask is 0xfffffffa, so the else branch runs and the other four
        // fields get their defaults.
        return if (mask == 0xffffffc0.toInt()) {
            CreditCardInvoice(
                dateFacture = dateFacture,
                dateEcheanceFacture = dateEcheanceFacture,
                montantSolde = montantSolde,
                montantPaiementMinimum = montantPaiementMinimum,
                montantPaiementMinimumDu = montantPaiementMinimumDu,
                montantSoldeDu = montantSoldeDu
            )
        } else {
            // The signature is six Strings, the int mask and the marker type, and the marker
            // argument is passed as null.
            val localConstructor: Constructor<CreditCardInvoice> = this.constructorRef ?:
                    CreditCardInvoice::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                dateFacture,
                dateEcheanceFacture,
                montantSolde,
                montantPaiementMinimum,
                montantPaiementMinimumDu,
                montantSoldeDu,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreditCardInvoice?) {
        // This adapter cannot write a null object; callers must wrap it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateFacture")
        nullableStringAdapter.toJson(writer, value_.dateFacture)
        writer.name("dateEcheanceFacture")
        nullableStringAdapter.toJson(writer, value_.dateEcheanceFacture)
        writer.name("montantSolde")
        nullableStringAdapter.toJson(writer, value_.montantSolde)
        writer.name("montantPaiementMinimum")
        nullableStringAdapter.toJson(writer, value_.montantPaiementMinimum)
        writer.name("montantPaiementMinimumDu")
        nullableStringAdapter.toJson(writer, value_.montantPaiementMinimumDu)
        writer.name("montantSoldeDu")
        nullableStringAdapter.toJson(writer, value_.montantSoldeDu)
        writer.endObject()
    }
}
