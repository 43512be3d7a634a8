/*
 * Converts EopTransactionDetailInfoDto to and from JSON by dispatching on each key explicitly
 * rather than reflecting over properties. fromJson matches each key against a fixed option table
 * and decodes its value with one of six delegate adapters. It also records in a bit mask which of
 * the fourteen properties were seen. That mask decides whether the plain constructor is called, or
 * a cached reflective constructor that lets unseen properties take their Kotlin defaults. toJson
 * writes all fourteen keys in the same order as the option table.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved from moshi once, at construction, so one instance can serve every
 * later decode and encode.
 */
class EopTransactionDetailInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EopTransactionDetailInfoDto>() {
    /**
     * A key's position in this list is the index selectName returns and also the bit cleared in
     * mask. Entries must therefore stay in the same order as the when branches and the constructor
     * parameters.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "identifiantTransaction",
            "categorieTransaction",
            "categorieParentTransaction",
            "idCategorieTransaction",
            "codeUniqueTransaction",
            "idCategorieParentTransaction",
            "descriptionOperation",
            "dateEffectiveTransaction",
            "montantTransaction",
            "typeDebitCredit",
            "indicateurCategorieTransactionAutre",
            "noteTransaction",
            "compteTransaction",
            "listeSwitch",
        )

    /**
     * One String adapter serves all eight String properties. Moshi uses the trailing name to
     * describe the property in lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by categoryId and parentCategoryId; the boxed Integer type lets a JSON null be
     * stored.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "categoryId",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isOtherCategory",
        )

    /**
     * Nested objects are decoded by whatever adapters moshi has registered for their types.
     */
    private val nullableNoteTransactionDtoAdapter: JsonAdapter<NoteTransactionDto?> =
        moshi.adapter(
            NoteTransactionDto::class.java,
            emptySet(),
            "note",
        )

    private val nullableCompteTransactionDtoAdapter: JsonAdapter<CompteTransactionDto?> =
        moshi.adapter(
            CompteTransactionDto::class.java,
            emptySet(),
            "transactionAccount",
        )

    private val nullableListeSwitchDtoAdapter: JsonAdapter<ListeSwitchDto?> =
        moshi.adapter(
            ListeSwitchDto::class.java,
            emptySet(),
            "switchList",
        )

    @Volatile
    private var constructorRef: Constructor<EopTransactionDetailInfoDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EopTransactionDetailInfoDto)"

    /**
     * Reads one JSON object. A key repeated in the payload overwrites the earlier value, and an
     * explicit null counts as present, clearing its bit just as a real value does.
     */
    override fun fromJson(reader: JsonReader): EopTransactionDetailInfoDto {
        var id: String? = null
        var category: String? = null
        var parentCategory: String? = null
        var categoryId: Int? = null
        var uniqueCode: String? = null
        var parentCategoryId: Int? = null
        var description: String? = null
        var date: String? = null
        var amount: String? = null
        var typeDebitCredit: String? = null
        var isOtherCategory: Boolean? = null
        var note: NoteTransactionDto? = null
        var transactionAccount: CompteTransactionDto? = null
        var switchList: ListeSwitchDto? = null
        // Starts with every bit set, and bit i is cleared when option i is read. A bit still set
        // among the low fourteen marks a property that is absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's index, or -1 for a key that is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // extra fields do not make the decode fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is ~1, which clears bit 0. Each later branch clears the bit equal
                    // to its index, for example 0xffffdfff is ~(1 shl 13) for index 13.
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    parentCategory = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffffb).toInt()
                }
                3 -> {
                    categoryId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xfffffff7).toInt()
                }
                4 -> {
                    uniqueCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffef).toInt()
                }
                5 -> {
                    parentCategoryId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xffffffdf).toInt()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffbf).toInt()
                }
                7 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffff7f).toInt()
                }
                8 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffeff).toInt()
                }
                9 -> {
                    typeDebitCredit = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xfffffdff).toInt()
                }
                10 -> {
                    isOtherCategory = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0xfffffbff).toInt()
                }
                11 -> {
                    note = nullableNoteTransactionDtoAdapter.fromJson(reader)
                    mask = mask and (0xfffff7ff).toInt()
                }
                12 -> {
                    transactionAccount = nullableCompteTransactionDtoAdapter.fromJson(reader)
                    mask = mask and (0xffffefff).toInt()
                }
                13 -> {
                    switchList = nullableListeSwitchDtoAdapter.fromJson(reader)
                    mask = mask and (0xffffdfff).toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is what remains once bits 0 to 13 have all been cleared. It means every key
        // appeared, so the primary constructor can be called directly.
        if (mask == (0xffffc000).toInt()) {
            return EopTransactionDetailInfoDto(
                id,
                category,
                parentCategory,
                categoryId,
                uniqueCode,
                parentCategoryId,
                description,
                date,
                amount,
                typeDebitCredit,
                isOtherCategory,
                note,
                transactionAccount,
                switchList,
            )
        } else {
            // Example: a payload with only identifiantTransaction and montantTransaction leaves
            // mask at 0xfffffefe. This branch then runs, and the other twelve properties take
            // their defaults.
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorRef
            if (constructor == null) {
                // Kotlin's defaults constructor takes the fourteen properties, then an int mask
                // and a DefaultConstructorMarker. This lookup signature must match the property
                // order and types exactly.
                constructor =
                    EopTransactionDetailInfoDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        NoteTransactionDto::class.java,
                        CompteTransactionDto::class.java,
                        ListeSwitchDto::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            }
            // The mask is passed unchanged, and its set bits tell the defaults constructor which
            // arguments to replace with their declared defaults. null fills the marker slot, which
            // only serves to make the signature distinct.
            return constructor!!.newInstance(
                id,
                category,
                parentCategory,
                categoryId,
                uniqueCode,
                parentCategoryId,
                description,
                date,
                amount,
                typeDebitCredit,
                isOtherCategory,
                note,
                transactionAccount,
                switchList,
                mask,
                null,
            )
        }
    }

    /**
     * Writes the value as one JSON object, with keys in option-table order. A null value is
     * rejected rather than written, so a caller that needs null support must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value: EopTransactionDetailInfoDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is emitted even when its property is null. Whether a null property actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("identifiantTransaction")
        nullableStringAdapter.toJson(
            writer,
            value.id,
        )
        writer.name("categorieTransaction")
        nullableStringAdapter.toJson(
            writer,
            value.category,
        )
        writer.name("categorieParentTransaction")
        nullableStringAdapter.toJson(
            writer,
            value.parentCategory,
        )
        writer.name("idCategorieTransaction")
        nullableIntAdapter.toJson(
            writer,
            value.categoryId,
        )
        writer.name("codeUniqueTransaction")
        nullableStringAdapter.toJson(
            writer,
            value.uniqueCode,
        )
        writer.name("idCategorieParentTransaction")
        nullableIntAdapter.toJson(
            writer,
            value.parentCategoryId,
        )
        writer.name("descriptionOperation")
        nullableStringAdapter.toJson(
            writer,
            value.description,
        )
        writer.name("dateEffectiveTransaction")
        nullableStringAdapter.toJson(
            writer,
            value.date,
        )
        writer.name("montantTransaction")
        nullableStringAdapter.toJson(
            writer,
            value.amount,
        )
        writer.name("typeDebitCredit")
        nullableStringAdapter.toJson(
            writer,
            value.typeDebitCredit,
        )
        writer.name("indicateurCategorieTransactionAutre")
        nullableBooleanAdapter.toJson(
            writer,
            value.isOtherCategory,
        )
        writer.name("noteTransaction")
        nullableNoteTransactionDtoAdapter.toJson(
            writer,
            value.note,
        )
        writer.name("compteTransaction")
        nullableCompteTransactionDtoAdapter.toJson(
            writer,
            value.transactionAccount,
        )
        writer.name("listeSwitch")
        nullableListeSwitchDtoAdapter.toJson(
            writer,
            value.switchList,
        )
        // Closes the object only after all fourteen keys. An exception thrown by a delegate
        // adapter leaves the writer with this object still open.
        writer.endObject()
    }
}
