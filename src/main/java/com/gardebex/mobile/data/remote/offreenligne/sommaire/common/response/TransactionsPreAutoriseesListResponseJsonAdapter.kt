/*
 * Converts TransactionsPreAutoriseesListResponse to and from JSON, reading the error flag, the
 * error detail and the transaction list each through its own nullable adapter. Each key that is
 * seen clears a bit in a three-bit mask. A full set takes the plain constructor; anything less
 * goes through a cached reflected defaults constructor. Writing emits the three keys in
 * declaration order.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionsPreAutoriseesListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionsPreAutoriseesListResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enErreur",
            "erreur",
            "transactions",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "enErreur",
        )

    /**
     * Decodes the nested error object with the adapter Moshi resolves for SommaireErrorDto.
     */
    private val nullableSommaireErrorDtoAdapter: JsonAdapter<SommaireErrorDto?> =
        moshi.adapter(
            SommaireErrorDto::class.java,
            emptySet(),
            "erreur",
        )

    /**
     * Built from List<TransactionsPreAutoriseeResponse> so that Moshi pairs a collection adapter
     * with the element type's adapter; each array entry is decoded as one transaction object, and
     * a JSON null gives a null list.
     */
    private val nullableListOfTransactionsPreAutoriseeResponseAdapter:
        JsonAdapter<List<TransactionsPreAutoriseeResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TransactionsPreAutoriseeResponse::class.java,
            ),
            emptySet(),
            "transactions",
        )

    /**
     * Filled on first use by the lookup in fromJson and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionsPreAutoriseesListResponse>? = null

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("TransactionsPreAutoriseesListResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TransactionsPreAutoriseesListResponse {
        var enErreur: Boolean? = null
        var erreur: SommaireErrorDto? = null
        var transactions: List<TransactionsPreAutoriseeResponse>? = null
        // Each set bit marks a field absent from the JSON, left to its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enErreur = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    erreur = nullableSommaireErrorDtoAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // An empty array yields an empty list, which differs from the null left when
                    // the key is missing or null.
                    transactions = nullableListOfTransactionsPreAutoriseeResponseAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all clear. For example, a body with only enErreur and
        // transactions leaves bit 0x2 set, giving 0xfffffffa, so the defaults constructor runs
        // with erreur at its default.
        return if (mask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            TransactionsPreAutoriseesListResponse(
                enErreur = enErreur,
                erreur = erreur,
                transactions = transactions,
            )
        } else {
            // List::class.java is the erased parameter type, which is how the constructor is
            // declared at runtime; the Int parameter takes the mask and the last one takes the
            // marker.
            val localConstructor: Constructor<TransactionsPreAutoriseesListResponse> =
                this.constructorRef ?: TransactionsPreAutoriseesListResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    SommaireErrorDto::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                enErreur,
                erreur,
                transactions,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TransactionsPreAutoriseesListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nested DTO and the list are written by the same adapters that read them, so the
        // output has the shape fromJson expects.
        writer.beginObject()
        writer.name("enErreur")
        nullableBooleanAdapter.toJson(writer, value.enErreur)
        writer.name("erreur")
        nullableSommaireErrorDtoAdapter.toJson(writer, value.erreur)
        writer.name("transactions")
        nullableListOfTransactionsPreAutoriseeResponseAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }
}
