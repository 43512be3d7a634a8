/*
 * Converts between JSON objects and LimiteRetraitGuichetDto using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed list of names. It reads the key's value with a
 * shared String or Boolean adapter and clears one mask bit for each field it sees. The mask then
 * chooses between the plain constructor and a reflective defaults constructor that is cached
 * across calls. toJson writes all six fields in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LimiteRetraitGuichetDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LimiteRetraitGuichetDto>() {
    /**
     * The order of these names fixes the indices that selectName returns, and the when branches
     * and mask bits in fromJson depend on them, so change all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateDebut", "dateFin",
        "indicateurLimitePermanente", "montantAutorise", "montantRestant", "montantUtilise")

    @Volatile
    private var constructorRef: Constructor<LimiteRetraitGuichetDto>? = null

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateDebut")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "indicateurLimitePermanente")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("LimiteRetraitGuichetDto").append(')') }

    override fun fromJson(reader: JsonReader): LimiteRetraitGuichetDto {
        var dateDebut: String? = null
        var dateFin: String? = null
        var indicateurLimitePermanente: Boolean? = null
        var montantAutorise: String? = null
        var montantRestant: String? = null
        var montantUtilise: String? = null
        // Bit n stands for option n, from bit 0 for dateDebut to bit 5 for montantUtilise. A set
        // bit means the key was not read, so -1 starts with all six fields marked missing.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options come back as -1 and are skipped together with their
                    // whole value, so extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null still
                    // clears the bit, which gives the same null as a missing key.
                    dateDebut = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    dateFin = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    indicateurLimitePermanente = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    montantAutorise = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    montantRestant = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }
                5 -> {
                    montantUtilise = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }
            }
        }
        reader.endObject()
        // Reading all six keys clears exactly the lower six bits, which leaves 0xFFFFFFC0, so no
        // reflection is needed.
        if (mask == 0xFFFF_FFC0.toInt()) {
            return LimiteRetraitGuichetDto(
                dateDebut = dateDebut,
                dateFin = dateFin,
                indicateurLimitePermanente = indicateurLimitePermanente,
                montantAutorise = montantAutorise,
                montantRestant = montantRestant,
                montantUtilise = montantUtilise
            )
        }
        // Example: a body with only dateDebut and montantAutorise leaves 0xFFFFFFF6. Its set bits
        // 1, 2, 4 and 5 make the constructor below use the null defaults for those four fields.
        var localConstructor: Constructor<LimiteRetraitGuichetDto>? = this.constructorRef
        return if (localConstructor == null) {
            // The synthetic constructor takes the six properties, then the Int mask, then a
            // marker, which is why newInstance ends with the mask and null arguments.
            localConstructor = LimiteRetraitGuichetDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
            localConstructor
        } else {
            localConstructor
        }.newInstance(
            dateDebut,
            dateFin,
            indicateurLimitePermanente,
            montantAutorise,
            montantRestant,
            montantUtilise,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LimiteRetraitGuichetDto?) {
        // A null DTO is rejected rather than written as JSON null; wrap this adapter with
        // nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateDebut")
        this.nullableStringAdapter.toJson(writer, value_.dateDebut)
        writer.name("dateFin")
        this.nullableStringAdapter.toJson(writer, value_.dateFin)
        writer.name("indicateurLimitePermanente")
        this.nullableBooleanAdapter.toJson(writer, value_.indicateurLimitePermanente)
        writer.name("montantAutorise")
        this.nullableStringAdapter.toJson(writer, value_.montantAutorise)
        writer.name("montantRestant")
        this.nullableStringAdapter.toJson(writer, value_.montantRestant)
        writer.name("montantUtilise")
        this.nullableStringAdapter.toJson(writer, value_.montantUtilise)
        writer.endObject()
    }
}
