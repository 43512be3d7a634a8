/*
 * Converts CreditCardInvoice to and from a JSON object with keys "devise", "montant",
 * "numeroCarte" and "nomCarte", handing each value to the String or BigDecimal adapter that Moshi
 * provides. fromJson records which keys appeared in a bit mask. When all four keys appeared, it
 * calls the primary constructor. Otherwise it calls the synthetic defaulting constructor, which it
 * looks up by reflection once and then caches, so absent keys take their declared defaults. toJson
 * writes the four names in the same fixed order.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CreditCardInvoiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCardInvoice>() {
    /**
     * The key order fixes the indices that selectName returns: 0 is devise, 1 montant, 2
     * numeroCarte and 3 nomCarte, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "devise",
            "montant",
            "numeroCarte",
            "nomCarte"
    )

    /**
     * One adapter serves all three String properties: devise, numeroCarte and nomCarte.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "devise")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, setOf(), "montant")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * each simply looks it up once.
     */
    @Volatile
    private var constructorRef: Constructor<CreditCardInvoice>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreditCardInvoice").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditCardInvoice {
        var devise: String? = null
        var montant: BigDecimal? = null
        var numeroCarte: String? = null
        var nomCarte: String? = null
        // Starts with every bit set, and each key seen clears its bit, from bit 0 for devise to
        // bit 3 for nomCarte. For example, with only montant and nomCarte present, bits 1 and 3
        // clear and the mask ends as 0xfffffff5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, so extra keys are ignored rather
            // than failing.
            when (reader.selectName(options)) {
                0 -> {
                    devise = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    montant = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    numeroCarte = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nomCarte = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when all four low bits are cleared, meaning every key
        // appeared; an explicit JSON null still counts as present.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreditCardInvoice(
                devise = devise,
                montant = montant,
                numeroCarte = numeroCarte,
                nomCarte = nomCarte
            )
        }
        // There are unset parameters with defaults, invoke the constructor defaulting overload
        val localConstructor: Constructor<CreditCardInvoice> =
            this.constructorRef ?: CreditCardInvoice::class.java.getDeclaredConstructor(
                String::class.java,
                BigDecimal::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is the defaulting bitmask, where a bit still set makes that parameter take its
        // default, and the trailing null fills the marker slot. With 0xfffffff5, devise and
        // numeroCarte fall back to null.
        return localConstructor.newInstance(
            devise,
            montant,
            numeroCarte,
            nomCarte,
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CreditCardInvoice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its property is null, and the delegate adapter decides
        // how that null is written.
        writer.beginObject()
        writer.name("devise")
        nullableStringAdapter.toJson(writer, value.devise)
        writer.name("montant")
        nullableBigDecimalAdapter.toJson(writer, value.montant)
        writer.name("numeroCarte")
        nullableStringAdapter.toJson(writer, value.numeroCarte)
        writer.name("nomCarte")
        nullableStringAdapter.toJson(writer, value.nomCarte)
        writer.endObject()
    }
}
