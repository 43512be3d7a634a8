/*
 * Converts between JSON objects and InfoCreditVariable for Moshi, reading six nullable string
 * fields by name and writing them back in a fixed order. While parsing, it records in a bit mask
 * which names appeared. When all six are present it calls the primary constructor. Otherwise it
 * calls, through reflection, the constructor that takes the mask, so absent fields get the class's
 * defaults; that constructor is looked up once and cached in a volatile field.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoCreditVariableJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfoCreditVariable>() {
    /**
     * Position in this list is the index selectName returns, and the when branches and the mask
     * bits follow the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "montantCreditDisponible",
            "montantLimite",
            "montantSolde",
            "montantSoldeTotal",
            "pourcentageSolde",
            "montantLimiteAccordD",
        )

    /**
     * A single adapter serves all six fields because they share the nullable String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "montantCreditDisponible",
        )

    /**
     * Filled on the first parse that lacks a field; concurrent first calls may each repeat the
     * lookup, which yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InfoCreditVariable>? = null

    override fun fromJson(reader: JsonReader): InfoCreditVariable {
        var montantCreditDisponible: String? = null
        var montantLimite: String? = null
        var montantSolde: String? = null
        var montantSoldeTotal: String? = null
        var pourcentageSolde: String? = null
        var montantLimiteAccordD: String? = null

        reader.beginObject()
        // Starts with every bit set, and each field read clears its own bit, so bits still set in
        // the low six mark names absent from the JSON. An explicit JSON null still clears the bit,
        // so that field stays null instead of taking a default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> run {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    montantCreditDisponible = nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0; the later branches clear bits 1 to 5 with -3, -5, -9, -17
                    // and -33.
                    mask = mask and (-2)
                }

                1 -> {
                    montantLimite = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-3)
                }

                2 -> {
                    montantSolde = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-5)
                }

                3 -> {
                    montantSoldeTotal = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-9)
                }

                4 -> {
                    pourcentageSolde = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-17)
                }

                5 -> {
                    montantLimiteAccordD = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-33)
                }
            }
        }
        reader.endObject()

        // -64 is -1 with bits 0 to 5 cleared, meaning all six names were seen. If only
        // montantLimite and montantSolde arrive, mask is -1 and -3 and -5 = -7, so the reflective
        // path runs.
        return if (mask == -64) {
            InfoCreditVariable(
                montantCreditDisponible,
                montantLimite,
                montantSolde,
                montantSoldeTotal,
                pourcentageSolde,
                montantLimiteAccordD,
            )
        } else {
            // The extra Int and marker parameters match Kotlin's synthetic defaults constructor,
            // which applies the default for each parameter whose mask bit is set.
            val localConstructor = this.constructorRef ?:
                InfoCreditVariable::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                montantCreditDisponible,
                montantLimite,
                montantSolde,
                montantSoldeTotal,
                pourcentageSolde,
                montantLimiteAccordD,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InfoCreditVariable?,
    ) {
        // Nulls are rejected here; a nullSafe wrapper handles them before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("montantCreditDisponible")
        nullableStringAdapter.toJson(writer, value_.montantCreditDisponible)

        writer.name("montantLimite")
        nullableStringAdapter.toJson(writer, value_.montantLimite)

        writer.name("montantSolde")
        nullableStringAdapter.toJson(writer, value_.montantSolde)

        writer.name("montantSoldeTotal")
        nullableStringAdapter.toJson(writer, value_.montantSoldeTotal)

        writer.name("pourcentageSolde")
        nullableStringAdapter.toJson(writer, value_.pourcentageSolde)

        writer.name("montantLimiteAccordD")
        nullableStringAdapter.toJson(writer, value_.montantLimiteAccordD)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("InfoCreditVariable").append(')')
        }
}
