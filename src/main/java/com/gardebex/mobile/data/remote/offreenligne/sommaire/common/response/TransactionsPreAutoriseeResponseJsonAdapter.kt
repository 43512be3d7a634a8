/*
 * Converts TransactionsPreAutoriseeResponse to and from JSON with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option table and reads the value through one
 * of two shared nullable adapters. It also records in a bitmask which of the seven fields
 * appeared. When all appeared, the public constructor is used; otherwise a reflected defaults
 * constructor, cached across calls, fills in the missing ones.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionsPreAutoriseeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionsPreAutoriseeResponse>() {
    /**
     * Index order here must match the when branches in fromJson and the bit each branch clears:
     * index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date",
            "description",
            "categorieParentTransaction",
            "montant",
            "frequence",
            "lienDetail",
            "doitAfficherLienDetail",
        )

    /**
     * A single nullable String adapter decodes and encodes all six text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "date",
        )

    /**
     * The boxed Boolean type lets a JSON null map to a null value instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "doitAfficherLienDetail",
        )

    @Volatile
    private var constructorRef: Constructor<TransactionsPreAutoriseeResponse>? = null

    /**
     * Capacity 54 is the exact length of the built text: 21 + 32 + 1 characters.
     */
    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("TransactionsPreAutoriseeResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TransactionsPreAutoriseeResponse {
        var date: String? = null
        var description: String? = null
        var categorieParentTransaction: String? = null
        var montant: String? = null
        var frequence: String? = null
        var lienDetail: String? = null
        var doitAfficherLienDetail: Boolean? = null
        // Each set bit marks a field absent from the JSON, left to its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null still clears its bit, so the field is set to
                    // null explicitly; a repeated key overwrites the earlier value.
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    categorieParentTransaction = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    montant = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    frequence = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    lienDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    doitAfficherLienDetail = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has the low seven bits clear, meaning every field was seen. For example, if
        // only lienDetail is missing, mask is 0xffffffa0 with bit 0x20 still set, so the else
        // branch runs.
        return if (mask == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            TransactionsPreAutoriseeResponse(
                date = date,
                description = description,
                categorieParentTransaction = categorieParentTransaction,
                montant = montant,
                frequence = frequence,
                lienDetail = lienDetail,
                doitAfficherLienDetail = doitAfficherLienDetail,
            )
        } else {
            // The Kotlin defaults constructor takes the seven values, then the mask, then a
            // marker; each set bit makes it use that parameter's default instead of the passed
            // null.
            val localConstructor: Constructor<TransactionsPreAutoriseeResponse> =
                this.constructorRef ?: TransactionsPreAutoriseeResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                date,
                description,
                categorieParentTransaction,
                montant,
                frequence,
                lienDetail,
                doitAfficherLienDetail,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TransactionsPreAutoriseeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and null values go through the same adapters as
        // any other value, so reading the output back yields an equal object.
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("categorieParentTransaction")
        nullableStringAdapter.toJson(writer, value.categorieParentTransaction)
        writer.name("montant")
        nullableStringAdapter.toJson(writer, value.montant)
        writer.name("frequence")
        nullableStringAdapter.toJson(writer, value.frequence)
        writer.name("lienDetail")
        nullableStringAdapter.toJson(writer, value.lienDetail)
        writer.name("doitAfficherLienDetail")
        nullableBooleanAdapter.toJson(writer, value.doitAfficherLienDetail)
        writer.endObject()
    }
}
