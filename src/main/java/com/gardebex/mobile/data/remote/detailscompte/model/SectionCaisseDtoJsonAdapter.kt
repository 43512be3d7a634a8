/*
 * Converts SectionCaisseDto to and from a JSON object with French key names through Moshi.
 * fromJson accepts keys in any order and passes each value to the delegate adapter built for its
 * type. It records in a bit mask which defaultable fields were present, and that mask chooses
 * between the plain constructor and a cached reflective call to Kotlin's default-argument
 * constructor. toJson writes all five keys back in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionCaisseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionCaisseDto>() {
    /**
     * Index order is a contract with the when branches in fromJson: positions 0 to 4 map to the
     * fields in this order, so reordering names alone would misassign values.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "transactionListe",
            "nbrMoisRecherches",
            "messages",
            "synonymes",
            "typeExperienceUtilisateur",
        )

    private val nullableListOfTransactionDtoAdapter: JsonAdapter<List<TransactionDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TransactionDto::class.java,
            ),
            emptySet(),
            "transactionListe",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "nbrMoisRecherches",
        )
    private val nullableListOfSectionCaisseMessageDtoAdapter:
        JsonAdapter<List<SectionCaisseMessageDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SectionCaisseMessageDto::class.java,
            ),
            emptySet(),
            "messages",
        )
    private val nullableListOfNullableSynonymDtoAdapter: JsonAdapter<List<SynonymDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SynonymDto::class.java,
            ),
            emptySet(),
            "listOfSynonyms",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userExperienceType",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SectionCaisseDto)"

    @Volatile
    private var constructorRef: Constructor<SectionCaisseDto>? = null

    override fun fromJson(reader: JsonReader): SectionCaisseDto {
        reader.beginObject()

        // All bits start set; reading a defaultable field clears its bit, so any bit still set
        // among 0 to 3 marks an absent field needing its default.
        var constructorMask: Int = -1
        var transactionListe: List<TransactionDto>? = null
        var nbrMoisRecherches: Int? = null
        var messages: List<SectionCaisseMessageDto>? = null
        var listOfSynonyms: List<SynonymDto>? = null
        var userExperienceType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transactionListe = nullableListOfTransactionDtoAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept as null instead of the default; a repeated key overwrites the earlier
                    // value.
                    constructorMask = constructorMask and 0x00000001.inv()
                }
                1 -> {
                    nbrMoisRecherches = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x00000002.inv()
                }
                2 -> {
                    messages = nullableListOfSectionCaisseMessageDtoAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x00000004.inv()
                }
                3 -> {
                    listOfSynonyms = nullableListOfNullableSynonymDtoAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x00000008.inv()
                }
                4 -> {
                    // This field has no mask bit because it has no default: a JSON null fails
                    // here, and an absent key fails after the loop.
                    userExperienceType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "userExperienceType",
                                "typeExperienceUtilisateur",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown keys are skipped with their whole value, nested content included, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        when (constructorMask) {
            // 0xFFFFFFF0 means bits 0 to 3 were all cleared, so every defaultable key appeared and
            // no defaults are needed.
            0xFFFFFFF0.toInt() -> {
                return SectionCaisseDto(
                    transactionListe = transactionListe,
                    nbrMoisRecherches = nbrMoisRecherches,
                    messages = messages,
                    listOfSynonyms = listOfSynonyms,
                    userExperienceType =
                        userExperienceType
                            ?: throw Util.missingProperty(
                                "userExperienceType",
                                "typeExperienceUtilisateur",
                                reader,
                            ),
                )
            }

            else -> {
                // Example: with only messages and typeExperienceUtilisateur present, the mask is
                // 0xFFFFFFFB; bits 0, 1 and 3 stay set, so transactionListe, nbrMoisRecherches and
                // listOfSynonyms get their declared defaults. Parameters are the five fields, the
                // int mask and a marker passed as null.
                val localConstructor =
                    constructorRef
                        ?: ( SectionCaisseDto::class.java.getDeclaredConstructor(
                            List::class.java,
                            Int::class.javaObjectType,
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it })

                return localConstructor.newInstance(
                    transactionListe,
                    nbrMoisRecherches,
                    messages,
                    listOfSynonyms,
                    userExperienceType
                        ?: throw Util.missingProperty(
                            "userExperienceType",
                            "typeExperienceUtilisateur",
                            reader,
                        ),
                    constructorMask,
                    null,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SectionCaisseDto?,
    ) {
        // A null root is refused; callers needing null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys follow the options order, each written by the same delegate used for reading, so
        // output parses back through fromJson.
        writer.beginObject()
        writer.name("transactionListe")
        nullableListOfTransactionDtoAdapter.toJson(writer, value_.transactionListe)

        writer.name("nbrMoisRecherches")
        nullableIntAdapter.toJson(writer, value_.nbrMoisRecherches)

        writer.name("messages")
        nullableListOfSectionCaisseMessageDtoAdapter.toJson(writer, value_.messages)

        writer.name("synonymes")
        nullableListOfNullableSynonymDtoAdapter.toJson(writer, value_.listOfSynonyms)

        writer.name("typeExperienceUtilisateur")
        stringAdapter.toJson(writer, value_.userExperienceType)

        writer.endObject()
    }
}
