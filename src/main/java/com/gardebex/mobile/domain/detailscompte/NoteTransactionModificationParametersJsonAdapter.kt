/*
 * Converts NoteTransactionModificationParameters to and from JSON with Moshi. Reading matches
 * field names against a fixed option list and skips unknown fields. It records in a bit mask which
 * fields were read, so absent ones take the data class defaults. Writing names both fields in a
 * fixed order.
 */
package com.gardebex.mobile.domain.detailscompte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoteTransactionModificationParametersJsonAdapter(moshi: Moshi) : JsonAdapter<NoteTransactionModificationParameters>() {
    /**
     * A name's index here is what selectName returns: 0 for identifiantTransaction, 1 for
     * texteNote, -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifiantTransaction", "texteNote")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    /**
     * Volatile so a constructor found on one thread is visible to others; concurrent first calls
     * may simply repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NoteTransactionModificationParameters>? = null

    public override fun toString(): String {
        return buildString(59) { append("GeneratedJsonAdapter(NoteTransactionModificationParameters)") }
    }

    public override fun fromJson(reader: JsonReader): NoteTransactionModificationParameters {
        reader.beginObject()
        var transactionId: String? = null
        var noteText: String? = null
        // All bits start set; bit 0 stands for transactionId and bit 1 for noteText, and a bit
        // still set means that property was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    noteText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared, so every property was read and the plain
        // constructor is enough.
        if (mask0 == 0xfffffffc.toInt()) {
            return NoteTransactionModificationParameters(
                transactionId = transactionId,
                noteText = noteText
            )
        } else {
            // Example: JSON with only texteNote leaves mask0 at 0xfffffffd, with bit 0 still set,
            // so Kotlin's default-arguments constructor gives transactionId its default null.
            val localConstructor = this.constructorRef ?: NoteTransactionModificationParameters::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                transactionId,
                noteText,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: NoteTransactionModificationParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifiantTransaction")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("texteNote")
        nullableStringAdapter.toJson(writer, value_.noteText)
        writer.endObject()
    }
}
