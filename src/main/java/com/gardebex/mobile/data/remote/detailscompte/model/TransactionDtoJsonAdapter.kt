/*
 * Reads and writes TransactionDto as a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each key to its index in the options table, reads the value through one of four
 * nullable delegate adapters, and clears that index's bit in a mask. If all fifteen keys were
 * seen, it calls the constructor directly. Otherwise it passes the mask to Kotlin's synthetic
 * defaults constructor, which is looked up by reflection once and cached. toJson writes the same
 * fifteen keys in the same order, so its output parses back through fromJson.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class TransactionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionDto>() {
    /**
     * selectName returns a key's position in this list, and fromJson ties position i to its when
     * branch and to mask bit 1 shl i. Reordering or inserting keys therefore means renumbering
     * both; for example, texteNote is index 13 and bit 0x2000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateEffectiveTransaction",
        "descriptionSimplifiee",
        "descriptionOperation",
        "categorieTransaction",
        "categorieParentTransaction",
        "indicateurCategorieTransactionAutre",
        "filtreOperation",
        "identifiantTransaction",
        "montantTransaction",
        "typeDebitCredit",
        "typeDetailTransaction",
        "idCategorieParentTransaction",
        "idCategorieTransaction",
        "texteNote",
        "url"
    )

    /**
     * This one adapter serves all eleven String fields. The trailing name only labels Moshi's
     * lookup errors, so the instance can be shared.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateTransaction")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, which can hold null; the primitive
     * class could not carry a missing value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "indicateurCategorieTransactionAutre"
    )

    /**
     * Nested filtreOperation objects are parsed by whatever adapter Moshi resolves for
     * FiltreOperationDto.
     */
    private val nullableFiltreOperationDtoAdapter: JsonAdapter<FiltreOperationDto?> =
        moshi.adapter(FiltreOperationDto::class.java, emptySet(),
            "filtreOperation")

    /**
     * This boxed Int adapter is shared by both category id fields; a fractional or out-of-range
     * number makes it throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),
            "idCategorieParentTransaction")

    // Cached synthetic defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<TransactionDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TransactionDto)"

    /**
     * The reader must be at the start of an object; a top-level JSON null or array fails in
     * beginObject. The locals start at null, matching every constructor default, while mask0
     * records which keys actually arrived.
     */
    override fun fromJson(reader: JsonReader): TransactionDto {
        var dateTransaction: String? = null
        var descriptionSimplifiee: String? = null
        var descriptionOperation: String? = null
        var categorieTransaction: String? = null
        var categorieParentTransaction: String? = null
        var indicateurCategorieTransactionAutre: Boolean? = null
        var filtreOperation: FiltreOperationDto? = null
        var identifiantTransaction: String? = null
        var montantTransaction: String? = null
        var typeDebitCredit: String? = null
        var typeDetailTransaction: String? = null
        var idCategorieParentTransaction: Int? = null
        var idCategorieTransaction: Int? = null
        var note: String? = null
        var url: String? = null
        // All 32 bits start set, and each key read clears its own bit. A body with only
        // identifiantTransaction and montantTransaction clears bits 7 and 8, leaving 0xFFFFFE7F.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins; its bit is already clear, so
            // the mask does not change.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still clears the bit, so a key sent as null counts as
                    // present and yields the same null a missing key would.
                    dateTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    descriptionSimplifiee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    descriptionOperation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    categorieTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    categorieParentTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    indicateurCategorieTransactionAutre = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    filtreOperation = nullableFiltreOperationDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    identifiantTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    montantTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    typeDebitCredit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    typeDetailTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    idCategorieParentTransaction = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    idCategorieTransaction = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                // Index 14 is the last option, so bits 0 through 14 are the only ones any key can
                // clear.
                14 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is dropped together with its entire value, nested content
                    // included. This moves the reader on to the next key, so extra fields in the
                    // body do not make parsing fail.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, leaving the reader just past this object for whatever
        // the caller reads next, such as the next array element.
        reader.endObject()
        // 0xffff8000 is -1 with the low fifteen bits cleared, which is reached only when every key
        // was seen. If url alone is missing, bit 14 stays set and the mask is 0xFFFFC000, which
        // takes the reflective branch.
        return if (mask0 == 0xffff8000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("RemoveExplicitTypeArguments")
            TransactionDto(
                dateTransaction = dateTransaction,
                descriptionSimplifiee = descriptionSimplifiee,
                descriptionOperation = descriptionOperation,
                categorieTransaction = categorieTransaction,
                categorieParentTransaction = categorieParentTransaction,
                indicateurCategorieTransactionAutre = indicateurCategorieTransactionAutre,
                filtreOperation = filtreOperation,
                identifiantTransaction = identifiantTransaction,
                montantTransaction = montantTransaction,
                typeDebitCredit = typeDebitCredit,
                typeDetailTransaction = typeDetailTransaction,
                idCategorieParentTransaction = idCategorieParentTransaction,
                idCategorieTransaction = idCategorieTransaction,
                note = note,
                url = url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TransactionDto> = this.constructorRef
                ?: TransactionDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    FiltreOperationDto::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the fifteen values, then the mask, where a set bit
            // selects that parameter's default, then a marker slot passed as null. Every default
            // is null and a missing key leaves its local null, so this branch builds the same
            // object the direct call would. Threads racing on the first call may each do the
            // lookup, but they store equivalent constructors.
            localConstructor.newInstance(
                    dateTransaction,
                    descriptionSimplifiee,
                    descriptionOperation,
                    categorieTransaction,
                    categorieParentTransaction,
                    indicateurCategorieTransactionAutre,
                    filtreOperation,
                    identifiantTransaction,
                    montantTransaction,
                    typeDebitCredit,
                    typeDetailTransaction,
                    idCategorieParentTransaction,
                    idCategorieTransaction,
                    note,
                    url,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected here; an adapter wrapped with nullSafe() writes JSON null itself
     * and never reaches this check.
     */
    override fun toJson(writer: JsonWriter, value: TransactionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Null properties are still handed to the writer, and its serializeNulls setting decides
        // whether each such key and its null appear.
        writer.beginObject()
        // This is written under the JSON name dateEffectiveTransaction rather than the Kotlin
        // property name, so it matches option 0 when read back.
        writer.name("dateEffectiveTransaction")
        nullableStringAdapter.toJson(writer, value.dateTransaction)
        writer.name("descriptionSimplifiee")
        nullableStringAdapter.toJson(writer, value.descriptionSimplifiee)
        writer.name("descriptionOperation")
        nullableStringAdapter.toJson(writer, value.descriptionOperation)
        writer.name("categorieTransaction")
        nullableStringAdapter.toJson(writer, value.categorieTransaction)
        writer.name("categorieParentTransaction")
        nullableStringAdapter.toJson(writer, value.categorieParentTransaction)
        writer.name("indicateurCategorieTransactionAutre")
        nullableBooleanAdapter.toJson(writer, value.indicateurCategorieTransactionAutre)
        writer.name("filtreOperation")
        nullableFiltreOperationDtoAdapter.toJson(writer, value.filtreOperation)
        writer.name("identifiantTransaction")
        nullableStringAdapter.toJson(writer, value.identifiantTransaction)
        writer.name("montantTransaction")
        nullableStringAdapter.toJson(writer, value.montantTransaction)
        writer.name("typeDebitCredit")
        nullableStringAdapter.toJson(writer, value.typeDebitCredit)
        writer.name("typeDetailTransaction")
        nullableStringAdapter.toJson(writer, value.typeDetailTransaction)
        writer.name("idCategorieParentTransaction")
        nullableIntAdapter.toJson(writer, value.idCategorieParentTransaction)
        writer.name("idCategorieTransaction")
        nullableIntAdapter.toJson(writer, value.idCategorieTransaction)
        // The note property is written as texteNote, mirroring option 13.
        writer.name("texteNote")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
