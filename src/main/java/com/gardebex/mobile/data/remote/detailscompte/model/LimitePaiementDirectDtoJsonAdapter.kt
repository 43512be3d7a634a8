/*
 * Converts LimitePaiementDirectDto to and from a JSON object with six keys, using one shared
 * nullable String adapter for the five text fields and a boxed Boolean adapter for the flag.
 * fromJson reads keys in any order and records in a bit mask which ones appeared. It calls the
 * primary constructor when all six are present and otherwise calls a cached reflective constructor
 * that applies the defaults. toJson writes all six keys in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LimitePaiementDirectDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LimitePaiementDirectDto>() {

    @Volatile
    private var constructorRef: Constructor<LimitePaiementDirectDto>? = null

    /**
     * Indices 0 to 5 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateDebut", "dateFin",
        "indicateurLimitePermanente", "montantAutorise", "montantRestant", "montantUtilise")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateDebut")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "indicateurLimitePermanente")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "LimitePaiementDirectDto" + ")"

    override fun fromJson(reader: JsonReader): LimitePaiementDirectDto {
        var dateDebut: String? = null
        var dateFin: String? = null
        var indicateurLimitePermanente: Boolean? = null
        var montantAutorise: String? = null
        var montantRestant: String? = null
        var montantUtilise: String? = null
        // Each property read clears its bit; set bits mark properties left to their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are discarded without affecting the mask.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Bit 0 is dateDebut, and each later key uses the next bit up to bit 5 (0x20)
                    // for montantUtilise; a repeated key keeps its last value.
                    dateDebut = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    dateFin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    indicateurLimitePermanente = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    montantAutorise = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    montantRestant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    montantUtilise = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, which means all six keys appeared, including any
        // that were explicitly null.
        if (mask0 == -64) {
            return LimitePaiementDirectDto(
                dateDebut = dateDebut,
                dateFin = dateFin,
                indicateurLimitePermanente = indicateurLimitePermanente,
                montantAutorise = montantAutorise,
                montantRestant = montantRestant,
                montantUtilise = montantUtilise
            )
        }
        // Example: an object with only dateFin and montantRestant clears bits 1 and 4, so the mask
        // is -19. That value is not -64, so this path runs and the four remaining bits tell the
        // constructor to default those fields to null.
        val localConstructor: Constructor<LimitePaiementDirectDto> = this.constructorRef
            ?: LimitePaiementDirectDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask goes in after the six values, and null fills the marker parameter.
        return localConstructor.newInstance(
            dateDebut,
            dateFin,
            indicateurLimitePermanente,
            montantAutorise,
            montantRestant,
            montantUtilise,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LimitePaiementDirectDto?) {
        // A null top-level value cannot be written here; wrapping the adapter with nullSafe()
        // handles it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are emitted in declaration order whatever their values; null values are
        // dropped or kept by the writer's serializeNulls setting.
        writer.name("dateDebut")
        nullableStringAdapter.toJson(writer, value_.dateDebut)
        writer.name("dateFin")
        nullableStringAdapter.toJson(writer, value_.dateFin)
        writer.name("indicateurLimitePermanente")
        nullableBooleanAdapter.toJson(writer, value_.indicateurLimitePermanente)
        writer.name("montantAutorise")
        nullableStringAdapter.toJson(writer, value_.montantAutorise)
        writer.name("montantRestant")
        nullableStringAdapter.toJson(writer, value_.montantRestant)
        writer.name("montantUtilise")
        nullableStringAdapter.toJson(writer, value_.montantUtilise)
        writer.endObject()
    }
}
