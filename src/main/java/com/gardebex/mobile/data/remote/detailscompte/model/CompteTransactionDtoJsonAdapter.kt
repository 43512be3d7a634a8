/*
 * Reads and writes CompteTransactionDto as a JSON object of six string keys, one per property,
 * with natureFolio mapped to accountType. One shared nullable String adapter handles every value.
 * fromJson tracks present keys in a bitmask and then uses either the plain constructor or the
 * cached reflective default-argument constructor. toJson always writes the six keys in options
 * order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompteTransactionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompteTransactionDto>() {
    /**
     * Each key's position is the index that selectName returns, and it must line up with the when
     * branches and the mask bit 1 shl index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "descriptionCourte",
            "nomProduit",
            "nomCompte",
            "nomCaisse",
            "codeDevise",
            "natureFolio",
        )

    /**
     * One adapter serves all six fields because each is a String?; descriptionCourte only labels
     * Moshi's lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "descriptionCourte",
        )

    @Volatile
    private var constructorRef: Constructor<CompteTransactionDto>? = null

    /**
     * Capacity 42 equals the returned text's length: 21 plus 20 plus 1.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("CompteTransactionDto").append(')') }

    override fun fromJson(reader: JsonReader): CompteTransactionDto {
        var descriptionCourte: String? = null
        var nomProduit: String? = null
        var nomCompte: String? = null
        var nomCaisse: String? = null
        var codeDevise: String? = null
        var accountType: String? = null
        // All bits are set at the start and each branch clears its own bit. A repeated key just
        // overwrites the value, and its bit is already clear.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both calls: skipName drops the name and skipValue drops
                    // the whole value, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    descriptionCourte = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    nomProduit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    nomCompte = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    nomCaisse = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    codeDevise = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    accountType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, so every key was read. A key sent as JSON null
        // still clears its bit and counts as present.
        if (mask == -64) {
            return CompteTransactionDto(
                descriptionCourte = descriptionCourte,
                nomProduit = nomProduit,
                nomCompte = nomCompte,
                nomCaisse = nomCaisse,
                codeDevise = codeDevise,
                accountType = accountType,
            )
        } else {
            // Kotlin's default-argument constructor takes the six values, the mask whose set bits
            // select defaults, and a marker passed as null. Every default here is null, so both
            // paths build equal objects for the same input.
            val localConstructor: Constructor<CompteTransactionDto> =
                constructorRef ?:
                    CompteTransactionDto::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
            return localConstructor.newInstance(
                descriptionCourte,
                nomProduit,
                nomCompte,
                nomCaisse,
                codeDevise,
                accountType,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CompteTransactionDto?,
    ) {
        if (value == null) {
            // A null top-level value is rejected; callers that need null must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("descriptionCourte")
        nullableStringAdapter.toJson(
            writer,
            value.descriptionCourte,
        )
        writer.name("nomProduit")
        nullableStringAdapter.toJson(
            writer,
            value.nomProduit,
        )
        writer.name("nomCompte")
        nullableStringAdapter.toJson(
            writer,
            value.nomCompte,
        )
        writer.name("nomCaisse")
        nullableStringAdapter.toJson(
            writer,
            value.nomCaisse,
        )
        writer.name("codeDevise")
        nullableStringAdapter.toJson(
            writer,
            value.codeDevise,
        )
        // accountType is written back under its JSON name natureFolio, which matches the options
        // key at index 5.
        writer.name("natureFolio")
        nullableStringAdapter.toJson(
            writer,
            value.accountType,
        )
        // Null properties are passed on as well; whether their keys appear in the output depends
        // on the writer's serializeNulls setting.
        writer.endObject()
    }
}
