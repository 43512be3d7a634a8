/*
 * Converts SectionFacturee to and from JSON objects with keys nbrMoisRecherches, messages and
 * transactionListe, handing each value to a Moshi adapter built in the constructor. fromJson
 * records in a bit mask which keys it read. If all three appeared, it calls the primary
 * constructor. Otherwise it calls a default-argument constructor found by reflection and cached in
 * constructorRef, so missing keys get the data class defaults. toJson writes the same three names
 * in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionFactureeJsonAdapter(moshi: Moshi) : JsonAdapter<SectionFacturee>() {

    /**
     * The key order here fixes the indexes that selectName returns, so it must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nbrMoisRecherches", "messages", "transactionListe")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nbrMoisRecherches")

    private val messageListAdapter: JsonAdapter<List<Message>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Message::class.java),
            emptySet(),
            "messages"
        )

    private val transactionListAdapter: JsonAdapter<List<Transaction>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Transaction::class.java),
            emptySet(),
            "transactionListe"
        )

    @Volatile
    private var constructorRef: Constructor<SectionFacturee>? = null
    override fun toString(): String = "GeneratedJsonAdapter(SectionFacturee)"
    override fun fromJson(reader: JsonReader): SectionFacturee {
        var nbrMoisRecherches: Int? = null
        var messages: List<Message>? = null
        var transactionListe: List<Transaction>? = null
        // Every bit starts set, and reading a key clears its bit even when the value is JSON null,
        // so an explicit null stays null rather than taking the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName did not consume an unknown name, so both the name and its value
                    // are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nbrMoisRecherches = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    messages = messageListAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    transactionListe = transactionListAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8. For example, if only messages is present the mask is
        // -3, so bits 0 and 2 tell the default constructor to use 0 and listOf().
        if (mask == -8) {
            return SectionFacturee(nbrMoisRecherches, messages, transactionListe)
        } else {
            val constructorLocal: Constructor<SectionFacturee> =
                this.constructorRef ?: SectionFacturee::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.java,
                    List::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            return constructorLocal.newInstance(
                nbrMoisRecherches,
                messages,
                transactionListe,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SectionFacturee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nbrMoisRecherches")
        this.intAdapter.toJson(writer, value_.nbrMoisRecherches)
        writer.name("messages")
        this.messageListAdapter.toJson(writer, value_.messages)
        writer.name("transactionListe")
        this.transactionListAdapter.toJson(writer, value_.transactionListe)
        writer.endObject()
    }
}
