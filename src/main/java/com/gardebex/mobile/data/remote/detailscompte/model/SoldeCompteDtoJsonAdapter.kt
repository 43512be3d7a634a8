/*
 * Converts SoldeCompteDto to and from a JSON object with five keys, passing each value to an
 * adapter obtained from the Moshi instance at construction. While reading, fromJson records in a
 * bitmask which of the first four keys appeared. If all four did, it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor, found once by reflection and
 * cached, so absent keys take their declared defaults. Writing emits all five keys in a fixed
 * order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SoldeCompteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SoldeCompteDto>() {
    /**
     * Cached defaults constructor, volatile so a lookup done on one thread is seen by others; a
     * race at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SoldeCompteDto>? = null

    /**
     * Each key's position here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "financementDisponible",
            "fondsRetenus",
            "montantSoldeCompte",
            "montantSoldeDisponibleRetraitCompte",
            "carteCreditDisponible",
        )

    private val nullableFinancementDisponibleDtoAdapter: JsonAdapter<FinancementDisponibleDto?> =
        moshi.adapter(
            FinancementDisponibleDto::class.java, emptySet(),
            "financementDisponible",
        )

    private val nullableFondsRetenusDtoAdapter: JsonAdapter<FondsRetenusDto?> =
        moshi.adapter(
            FondsRetenusDto::class.java, emptySet(),
            "fondsRetenus",
        )

    /**
     * Serves both amount keys, though it is obtained with the first key's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "montantSoldeCompte",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "carteCreditDisponible",
        )

    /**
     * The capacity of 36 is exactly 21 characters of prefix, 14 of type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SoldeCompteDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SoldeCompteDto {
        var financementDisponible: FinancementDisponibleDto? = null
        var fondsRetenus: FondsRetenusDto? = null
        var montantSoldeCompte: String? = null
        var montantSoldeDisponibleRetraitCompte: String? = null
        var carteCreditDisponible: Boolean? = null
        // Starts with every bit set; reading key i clears bit i for i from 0 to 3, and a bit still
        // set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is kept instead of the
                    // default.
                    financementDisponible = this.nullableFinancementDisponibleDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fondsRetenus = this.nullableFondsRetenusDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    montantSoldeCompte = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    montantSoldeDisponibleRetraitCompte = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // Leaves mask0 unchanged, so whether this key is present plays no part in choosing
                // the constructor.
                4 -> carteCreditDisponible = this.nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All defaulted properties were present; otherwise use the synthetic defaults constructor
        return if (mask0 == 0xfffffff0.toInt()) {
            SoldeCompteDto(
                financementDisponible = financementDisponible,
                fondsRetenus = fondsRetenus,
                montantSoldeCompte = montantSoldeCompte,
                montantSoldeDisponibleRetraitCompte = montantSoldeDisponibleRetraitCompte,
                carteCreditDisponible = carteCreditDisponible,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SoldeCompteDto> =
                this.constructorRef ?: SoldeCompteDto::class.java.getDeclaredConstructor(
                    FinancementDisponibleDto::class.java,
                    FondsRetenusDto::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing mask and null marker complete the synthetic signature, and each set bit
            // selects the declared default in place of the value passed.
            localConstructor.newInstance(
                financementDisponible,
                fondsRetenus,
                montantSoldeCompte,
                montantSoldeDisponibleRetraitCompte,
                carteCreditDisponible,
                mask0,
                null,
            )
        }
    }

    /**
     * Every key is written even when its value is null; whether nulls appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SoldeCompteDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("financementDisponible")
        this.nullableFinancementDisponibleDtoAdapter.toJson(writer, value_.financementDisponible)
        writer.name("fondsRetenus")
        this.nullableFondsRetenusDtoAdapter.toJson(writer, value_.fondsRetenus)
        writer.name("montantSoldeCompte")
        this.nullableStringAdapter.toJson(writer, value_.montantSoldeCompte)
        writer.name("montantSoldeDisponibleRetraitCompte")
        this.nullableStringAdapter.toJson(writer, value_.montantSoldeDisponibleRetraitCompte)
        writer.name("carteCreditDisponible")
        this.nullableBooleanAdapter.toJson(writer, value_.carteCreditDisponible)
        writer.endObject()
    }
}
