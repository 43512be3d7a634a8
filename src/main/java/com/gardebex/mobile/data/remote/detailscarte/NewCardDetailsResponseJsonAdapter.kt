/*
 * Converts NewCardDetailsResponse to and from JSON with Moshi, mapping fourteen keys onto the
 * constructor's fourteen parameters. Field work is delegated to seven sub-adapters built once from
 * the Moshi instance: one string adapter serves all seven string keys, and one primitive boolean
 * adapter serves both required flags. fromJson records in a bitmask which keys it met. It then
 * either calls the constructor directly or makes a cached reflective call to the defaults
 * constructor. toJson writes the same keys back in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.gardebex.mobile.data.model.sommaire.common.detention.Montant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewCardDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewCardDetailsResponse>() {

    /**
     * Key order fixes the index selectName returns: 0 is messages and 13 is codeRelation. Index n
     * also clears bit n of mask1 in fromJson, so reordering these names breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "messages", "montant", "descriptions", "cleApp", "cleFavori", "typeFavori", "type",
            "links", "cleChiffree", "icone", "indicateurReleveVirtuel", "isCarteAffaire",
            "isCartePrivative", "codeRelation"
    )

    /**
     * A JSON null for messages is accepted and stored as null, unlike descriptions and links,
     * which must be non-null.
     */
    private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> = moshi.adapter<List<Message>>(
        Types.newParameterizedType(
            List::class.java,
            Message::class.java,
        ),
        emptySet(), "messages",
    )

    private val nullableMontantAdapter: JsonAdapter<Montant?> = moshi.adapter<Montant>(
        Montant::class.java,
        emptySet(), "montant",
    )

    /**
     * Typed non-null, yet fromJson still checks the result and throws through Util.unexpectedNull
     * when descriptions is JSON null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(), "descriptions",
    )

    /**
     * Shared by all seven string keys, even though its lookup is labelled with cleApp only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "cleApp",
    )

    private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter<List<Link>>(
        Types.newParameterizedType(
            List::class.java,
            Link::class.java,
        ),
        emptySet(), "links",
    )

    /**
     * Boxed Boolean so indicateurReleveVirtuel can hold null; the two card flags use the primitive
     * adapter below instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean>(
        Boolean::class.javaObjectType,
        emptySet(), "indicateurReleveVirtuel",
    )

    /**
     * Used for isCarteAffaire and isCartePrivative; fromJson turns a null result into an error
     * rather than falling back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isCarteAffaire",
    )

    /**
     * Capacity 44 is exactly the length of GeneratedJsonAdapter(NewCardDetailsResponse): 21 + 22 +
     * 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NewCardDetailsResponse").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<NewCardDetailsResponse>? = null

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and its mask bit
     * simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): NewCardDetailsResponse {
        var messages: List<Message>? = null
        var montant: Montant? = null
        var descriptions: List<String>? = null
        var cleApp: String? = null
        var cleFavori: String? = null
        var typeFavori: String? = null
        var type: String? = null
        var links: List<Link>? = null
        var cleChiffree: String? = null
        var icone: String? = null
        var indicateurReleveVirtuel: Boolean? = null
        // False is only a placeholder. If the key is absent, bit 11 or 12 stays set and the
        // defaults constructor supplies the value.
        var isCarteAffaire = false
        var isCartePrivative = false
        var codeRelation: String? = null
        // All 32 bits start set and reading key n clears bit n, so any bit from 0 to 13 still set
        // marks a parameter missing from the JSON.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messages = nullableListOfMessageAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0001.inv()
                }
                1 -> {
                    montant = nullableMontantAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0002.inv()
                }
                2 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    // Because a null throws here, descriptions is a non-null list whenever bit 2
                    // has been cleared.
                    descriptions = value ?: throw Util.unexpectedNull(
                        "descriptions", "descriptions", reader
                    )
                    mask1 = mask1 and 0x0000_0004.inv()
                }
                3 -> {
                    cleApp = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0008.inv()
                }
                4 -> {
                    cleFavori = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0010.inv()
                }
                5 -> {
                    typeFavori = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0020.inv()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0040.inv()
                }
                7 -> {
                    val value = listOfLinkAdapter.fromJson(reader)
                    // Same rule as descriptions: bit 7 is only cleared after a non-null list has
                    // been stored.
                    links = value ?: throw Util.unexpectedNull("links", "links", reader)
                    mask1 = mask1 and 0x0000_0080.inv()
                }
                8 -> {
                    cleChiffree = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0100.inv()
                }
                9 -> {
                    icone = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0200.inv()
                }
                10 -> {
                    indicateurReleveVirtuel = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_0400.inv()
                }
                11 -> {
                    val value = booleanAdapter.fromJson(reader)
                    isCarteAffaire = value ?: throw Util.unexpectedNull(
                        "isCarteAffaire", "isCarteAffaire", reader
                    )
                    mask1 = mask1 and 0x0000_0800.inv()
                }
                12 -> {
                    val value = booleanAdapter.fromJson(reader)
                    isCartePrivative = value ?: throw Util.unexpectedNull(
                        "isCartePrivative", "isCartePrivative", reader
                    )
                    mask1 = mask1 and 0x0000_1000.inv()
                }
                13 -> {
                    codeRelation = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0000_2000.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value are skipped, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff_c000 has bits 0 to 13 clear, meaning every key appeared; descriptions and links
        // were then non-null, so the casts below hold. If messages and links were missing, bits 0
        // and 7 would stay set, mask1 would be 0xffff_c081, and the reflective branch would run.
        if (mask1 == 0xffff_c000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return NewCardDetailsResponse(
                messages = messages,
                montant = montant,
                descriptions = descriptions as List<String>,
                cleApp = cleApp,
                cleFavori = cleFavori,
                typeFavori = typeFavori,
                type = type,
                links = links as List<Link>,
                cleChiffree = cleChiffree,
                icone = icone,
                indicateurReleveVirtuel = indicateurReleveVirtuel,
                isCarteAffaire = isCarteAffaire,
                isCartePrivative = isCartePrivative,
                codeRelation = codeRelation,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NewCardDetailsResponse> =
                                this.constructorRef ?:
                NewCardDetailsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Montant::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing mask1 tells the defaults constructor which parameters take their
            // declared defaults. The final null fills the marker parameter.
            return localConstructor.newInstance(
                messages,
                montant,
                descriptions,
                cleApp,
                cleFavori,
                typeFavori,
                type,
                links,
                cleChiffree,
                icone,
                indicateurReleveVirtuel,
                isCarteAffaire,
                isCartePrivative,
                codeRelation,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes all fourteen keys in options order, null values included. Whether a key with a null
     * value is emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NewCardDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        nullableListOfMessageAdapter.toJson(writer, value_.messages)
        writer.name("montant")
        nullableMontantAdapter.toJson(writer, value_.montant)
        writer.name("descriptions")
        listOfStringAdapter.toJson(writer, value_.descriptions)
        writer.name("cleApp")
        nullableStringAdapter.toJson(writer, value_.cleApp)
        writer.name("cleFavori")
        nullableStringAdapter.toJson(writer, value_.cleFavori)
        writer.name("typeFavori")
        nullableStringAdapter.toJson(writer, value_.typeFavori)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, value_.links)
        writer.name("cleChiffree")
        nullableStringAdapter.toJson(writer, value_.cleChiffree)
        writer.name("icone")
        nullableStringAdapter.toJson(writer, value_.icone)
        writer.name("indicateurReleveVirtuel")
        nullableBooleanAdapter.toJson(writer, value_.indicateurReleveVirtuel)
        writer.name("isCarteAffaire")
        booleanAdapter.toJson(writer, value_.isCarteAffaire)
        writer.name("isCartePrivative")
        booleanAdapter.toJson(writer, value_.isCartePrivative)
        writer.name("codeRelation")
        nullableStringAdapter.toJson(writer, value_.codeRelation)
        writer.endObject()
    }
}
