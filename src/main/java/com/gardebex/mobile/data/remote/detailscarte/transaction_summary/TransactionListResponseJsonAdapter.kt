/*
 * Converts TransactionListResponse to and from a JSON object with Moshi, using one nested adapter
 * per member that is built once and shared by both directions. fromJson reads keys in any order
 * and notes in a bit mask which ones appeared. It then calls the primary constructor, or, if any
 * key was missing, Kotlin's defaults constructor, which it finds by reflection and caches. toJson
 * writes the five keys back in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionListResponse>() {

    /**
     * selectName returns the position in this list, so index n picks the matching when branch in
     * fromJson and clears mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sectionAutorisee",
        "sectionFacturee",
        "sectionCompte",
        "listeSwitch",
        "synonymes"
    )

    private val nullableSectionAutoriseeAdapter: JsonAdapter<SectionAutorisee?> =
        moshi.adapter(
            SectionAutorisee::class.java,
            emptySet(),
            "sectionAutorisee"
        )


    private val nullableSectionFactureeAdapter: JsonAdapter<SectionFacturee?> =
        moshi.adapter(
            SectionFacturee::class.java,
            emptySet(),
            "sectionFacturee"
        )

    private val nullableSectionCompteAdapter: JsonAdapter<SectionCompte?> =
        moshi.adapter(
            SectionCompte::class.java,
            emptySet(),
            "sectionCompte"
        )


    /**
     * newParameterizedType builds the List<Switch> type, so Moshi returns a list adapter that
     * reads each element with the Switch adapter.
     */
    private val nullableListOfSwitchAdapter: JsonAdapter<List<Switch>?> =
        moshi.adapter<List<Switch>?>(
            Types.newParameterizedType(List::class.java, Switch::class.java),
            emptySet(),
            "listeSwitch"
        )


    private val nullableListOfNullableSynonymAdapter: JsonAdapter<List<Synonym>?> =
        moshi.adapter<List<Synonym>?>(
            Types.newParameterizedType(List::class.java, Synonym::class.java),
            emptySet(),
            "listOfSynonyms"
        )


    @Volatile
    private var constructorRef: Constructor<TransactionListResponse>? = null

    /**
     * 45 is the exact length: 21 characters for GeneratedJsonAdapter(, 23 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TransactionListResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionListResponse {

        var sectionAutorisee: SectionAutorisee? = null
        var sectionFacturee: SectionFacturee? = null
        var sectionCompte: SectionCompte? = null
        var listeSwitch: List<Switch>? = null
        var synonymes: List<Synonym>? = null
        // Starts with all bits set; a bit still set at the end marks a parameter that must take
        // its declared default.
        var constructorMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are skipped together with their values, so unknown fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null also clears the bit, so the member becomes null
                    // instead of its default. A repeated key overwrites the earlier value.
                    sectionAutorisee = nullableSectionAutoriseeAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1.inv()
                }

                1 -> {
                    sectionFacturee = nullableSectionFactureeAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }

                2 -> {
                    sectionCompte = nullableSectionCompteAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4.inv()
                }

                3 -> {
                    listeSwitch = nullableListOfSwitchAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8.inv()
                }

                4 -> {
                    synonymes = nullableListOfNullableSynonymAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // With all five keys read, -1 with bits 0x1F cleared is 0xFFFFFFE0, so every parameter has
        // a value and no defaults are needed.
        if (constructorMask == 0xffffffe0.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return TransactionListResponse(
                sectionAutorisee = sectionAutorisee,
                sectionFacturee = sectionFacturee,
                sectionCompte = sectionCompte,
                listeSwitch = listeSwitch,
                listOfSynonyms = synonymes
            )
        } else {
            // Example: if only sectionCompte and listeSwitch are present, the mask is 0xFFFFFFF3.
            // Bits 0, 1 and 4 stay set, so the constructor uses defaults for sectionAutorisee,
            // sectionFacturee and listOfSynonyms.
            val localConstructor: Constructor<TransactionListResponse> =
                this.constructorRef ?: TransactionListResponse::class.java.getDeclaredConstructor(
                    SectionAutorisee::class.java,
                    SectionFacturee::class.java,
                    SectionCompte::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                sectionAutorisee,
                sectionFacturee,
                sectionCompte,
                listeSwitch,
                synonymes,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TransactionListResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written each time, but a null member appears in the output only if the
        // writer serializes nulls.
        writer.beginObject()
        writer.name("sectionAutorisee")
        nullableSectionAutoriseeAdapter.toJson(writer, value_.sectionAutorisee)
        writer.name("sectionFacturee")
        nullableSectionFactureeAdapter.toJson(writer, value_.sectionFacturee)
        writer.name("sectionCompte")
        nullableSectionCompteAdapter.toJson(writer, value_.sectionCompte)
        writer.name("listeSwitch")
        nullableListOfSwitchAdapter.toJson(writer, value_.listeSwitch)
        // This is the same key fromJson reads, so listOfSynonyms round-trips under synonymes.
        writer.name("synonymes")
        nullableListOfNullableSynonymAdapter.toJson(writer, value_.listOfSynonyms)
        writer.endObject()
    }
}
