/*
 * Converts FondsRetenusDto to and from a JSON object for Moshi, handing each value to a shared
 * String, Boolean or List adapter taken from the Moshi instance. fromJson reads the object's names
 * in any order and matches them against the options list. It keeps each value in a local and
 * clears one bit of mask0 for every field it sees. When the object ends, the mask decides whether
 * the plain constructor can be called or whether the Kotlin default-argument constructor must be
 * found by reflection and cached in constructorRef. toJson writes all thirteen properties back
 * under the same names and in the same order as options.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class FondsRetenusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FondsRetenusDto>() {

    /**
     * The position of each name here is what selectName returns and also the bit number cleared in
     * mask0. Reordering or inserting a name means changing the when branches, the bit constants
     * and the final mask check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageFondsRetenus",
        "messageFondLien", "montantTotalFondsRetenus", "montantTotalRetenuesManuelles",
        "montantTotalTransitUtilise", "montantTransitAutorise", "messageFondManuelleLien",
        "messageFondsRetenusAutomatique", "messageFondsRetenusManuelle",
        "presenceFondsRetenusAutomatique", "listeDisponibiliteFonds",
        "presenceFondsRetenusManuelle", "montantTotalRetenueFondSansRetenueManuelle")

    /**
     * One adapter serves all ten String properties; the name passed is only that of the first
     * property using it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageFondsRetenus")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be kept as null rather than
     * forced into a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "presenceFondsRetenusAutomatique")

    /**
     * Built from the parameterized type List<ListeDisponibiliteFondsDto>, so Moshi decodes each
     * element with the adapter for that DTO rather than as an untyped map.
     */
    private val nullableListOfListeDisponibiliteFondsDtoAdapter:
            JsonAdapter<List<ListeDisponibiliteFondsDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ListeDisponibiliteFondsDto::class.java), emptySet(), "listeDisponibiliteFonds")

    /**
     * Holds the result of the reflective constructor lookup in fromJson; volatile so a reference
     * stored by one thread is seen by others. It stays null until the first object that lacks at
     * least one key.
     */
    @Volatile
    private var constructorRef: Constructor<FondsRetenusDto>? = null

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(FondsRetenusDto)": 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FondsRetenusDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FondsRetenusDto {
        // -1 has every bit set; each recognised key clears its own bit, so any bit still set among
        // the low 13 marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        // Locals start at null. A key present with a JSON null also leaves null, but it still
        // clears its bit, so it counts as supplied rather than defaulted.
        var messageFondsRetenus: String? = null
        var messageFondLien: String? = null
        var montantTotalFondsRetenus: String? = null
        var montantTotalRetenuesManuelles: String? = null
        var montantTotalTransitUtilise: String? = null
        var montantTransitAutorise: String? = null
        var messageFondManuelleLien: String? = null
        var messageFondsRetenusAutomatique: String? = null
        var messageFondsRetenusManuelle: String? = null
        var presenceFondsRetenusAutomatique: Boolean? = null
        var listeDisponibiliteFonds: List<ListeDisponibiliteFondsDto>? = null
        var presenceFondsRetenusManuelle: Boolean? = null
        var montantTotalRetenueFondSansRetenueManuelle: String? = null
        // Keys may arrive in any order. A repeated key runs its branch again, so the last value
        // read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageFondsRetenus = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is the inverse of 1 and clears bit 0; branch n below clears bit
                    // n, e.g. branch 5 uses 0xffffffdf, the inverse of 1 shl 5.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    messageFondLien = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    montantTotalFondsRetenus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    montantTotalRetenuesManuelles = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    montantTotalTransitUtilise = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    montantTransitAutorise = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    messageFondManuelleLien = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    messageFondsRetenusAutomatique = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    messageFondsRetenusManuelle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    presenceFondsRetenusAutomatique = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    listeDisponibiliteFonds =
                        nullableListOfListeDisponibiliteFondsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    presenceFondsRetenusManuelle = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    montantTotalRetenueFondSansRetenueManuelle =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                -1 -> {
                    // For an unknown key, the name and its whole value, nested objects or arrays
                    // included, are skipped so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has exactly the low 13 bits clear, which is reached only when all thirteen
        // keys were seen; every argument then comes from the JSON and no default is needed.
        if (mask0 == 0xffffe000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FondsRetenusDto(
                messageFondsRetenus,
                messageFondLien,
                montantTotalFondsRetenus,
                montantTotalRetenuesManuelles,
                montantTotalTransitUtilise,
                montantTransitAutorise,
                messageFondManuelleLien,
                messageFondsRetenusAutomatique,
                messageFondsRetenusManuelle,
                presenceFondsRetenusAutomatique,
                listeDisponibiliteFonds,
                presenceFondsRetenusManuelle,
                montantTotalRetenueFondSansRetenueManuelle,
            )
        } else {
            // Otherwise the Kotlin default-argument constructor is used: the thirteen property
            // types, then an Int mask and a DefaultConstructorMarker slot. The reflective lookup
            // runs only while constructorRef is null; later calls reuse the cached value.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FondsRetenusDto> =
                this.constructorRef ?: FondsRetenusDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, List::class.java,
                    Boolean::class.javaObjectType, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell that constructor to replace the matching argument with the
            // property's default. For example, with only keys 0 and 2 present, mask0 is 0xfffffffa
            // and the other eleven properties take their defaults. The marker slot is passed as
            // null.
            return localConstructor.newInstance(
                messageFondsRetenus,
                messageFondLien,
                montantTotalFondsRetenus,
                montantTotalRetenuesManuelles,
                montantTotalTransitUtilise,
                montantTransitAutorise,
                messageFondManuelleLien,
                messageFondsRetenusAutomatique,
                messageFondsRetenusManuelle,
                presenceFondsRetenusAutomatique,
                listeDisponibiliteFonds,
                presenceFondsRetenusManuelle,
                montantTotalRetenueFondSansRetenueManuelle,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property under the same key as options and in the same order; whether null
     * values appear as explicit nulls depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FondsRetenusDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageFondsRetenus")
        nullableStringAdapter.toJson(writer, value_.messageFondsRetenus)
        writer.name("messageFondLien")
        nullableStringAdapter.toJson(writer, value_.messageFondLien)
        writer.name("montantTotalFondsRetenus")
        nullableStringAdapter.toJson(writer, value_.montantTotalFondsRetenus)
        writer.name("montantTotalRetenuesManuelles")
        nullableStringAdapter.toJson(writer, value_.montantTotalRetenuesManuelles)
        writer.name("montantTotalTransitUtilise")
        nullableStringAdapter.toJson(writer, value_.montantTotalTransitUtilise)
        writer.name("montantTransitAutorise")
        nullableStringAdapter.toJson(writer, value_.montantTransitAutorise)
        writer.name("messageFondManuelleLien")
        nullableStringAdapter.toJson(writer, value_.messageFondManuelleLien)
        writer.name("messageFondsRetenusAutomatique")
        nullableStringAdapter.toJson(writer, value_.messageFondsRetenusAutomatique)
        writer.name("messageFondsRetenusManuelle")
        nullableStringAdapter.toJson(writer, value_.messageFondsRetenusManuelle)
        writer.name("presenceFondsRetenusAutomatique")
        nullableBooleanAdapter.toJson(writer, value_.presenceFondsRetenusAutomatique)
        writer.name("listeDisponibiliteFonds")
        nullableListOfListeDisponibiliteFondsDtoAdapter.toJson(writer, value_.listeDisponibiliteFonds)
        writer.name("presenceFondsRetenusManuelle")
        nullableBooleanAdapter.toJson(writer, value_.presenceFondsRetenusManuelle)
        writer.name("montantTotalRetenueFondSansRetenueManuelle")
        nullableStringAdapter.toJson(writer, value_.montantTotalRetenueFondSansRetenueManuelle)
        writer.endObject()
    }
}
