/*
 * Converts between JSON objects and InfoReleve with Moshi, reading four known keys and skipping
 * others. fromJson stores each value in a local and clears that key's bit in a mask. If all four
 * keys were seen, it calls the primary constructor. Otherwise it uses the cached default-argument
 * constructor, so missing keys take the defaults declared in InfoReleve. toJson writes the four
 * keys back in the same order.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoReleveJsonAdapter(moshi: Moshi) : JsonAdapter<InfoReleve>() {

    /**
     * The index order gives each key its mask bit, from isEligibleReleve at 0x1 to liens at 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isEligibleReleve",
        "isFonctionDisponible",
        "listeFactures",
        "liens"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isEligibleReleve"
    )

    /**
     * The list adapter is built from a parameterized type, so each element goes through Moshi's
     * adapter for Factures.
     */
    private val nullableListOfFacturesAdapter: JsonAdapter<List<Factures>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Factures::class.java),
        emptySet(),
        "listeFactures"
    )

    private val nullableLiensReleveAdapter: JsonAdapter<LiensReleve?> = moshi.adapter(
        LiensReleve::class.java,
        emptySet(),
        "liens"
    )

    /**
     * The default-argument constructor is looked up the first time a key is missing and reused
     * afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<InfoReleve>? = null

    override fun fromJson(reader: JsonReader): InfoReleve {
        val localReader = reader
        // false fills the primitive Boolean slots when a key is absent; the set mask bit then
        // makes the constructor use the default.
        var isEligibleReleve: Boolean? = false
        var isFonctionDisponible: Boolean? = false
        var listeFactures: List<Factures>? = null
        var liens: LiensReleve? = null
        var mask0 = -1

        localReader.beginObject()
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    localReader.skipName()
                    localReader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a Boolean key is an error; it does not fall back
                    // to the default.
                    isEligibleReleve = booleanAdapter.fromJson(localReader) ?: throw Util.unexpectedNull(
                        "isEligibleReleve",
                        "isEligibleReleve",
                        localReader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isFonctionDisponible = booleanAdapter.fromJson(localReader) ?: throw Util.unexpectedNull(
                        "isFonctionDisponible",
                        "isFonctionDisponible",
                        localReader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit null clears the bit and stays null, while a missing key leaves
                    // the bit set and yields the emptyList() default.
                    listeFactures = nullableListOfFacturesAdapter.fromJson(localReader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    liens = nullableLiensReleveAdapter.fromJson(localReader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        localReader.endObject()

        // Tous les champs présents : constructeur principal, sinon constructeur avec valeurs par défaut
        if (mask0 == 0xfffffff0.toInt()) {
            return InfoReleve(
                isEligibleReleve!!,
                isFonctionDisponible!!,
                listeFactures,
                liens
            )
        }

        val constructorLocal = this.constructorRef
        val localConstructor: Constructor<*> = if (constructorLocal == null) {
            val newConstructor = InfoReleve::class.java.getDeclaredConstructor(
                Boolean::class.java,
                Boolean::class.java,
                List::class.java,
                LiensReleve::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = newConstructor
            newConstructor
        } else {
            constructorLocal
        }

        // For example, JSON holding only liens gives mask 0xfffffff7, so both flags become false
        // and listeFactures becomes an empty list.
        val localArguments = arrayOfNulls<Any>(6).apply {
            this[0] = isEligibleReleve
            this[1] = isFonctionDisponible
            this[2] = listeFactures
            this[3] = liens
            this[4] = mask0
            // The marker slot takes null; only its type matters, to find the constructor.
            this[5] = null
        }

        val result = localConstructor.newInstance(*localArguments)
        return result as InfoReleve
    }

    override fun toJson(writer: JsonWriter, value: InfoReleve?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEligibleReleve")
        booleanAdapter.toJson(writer, value.isEligibleReleve)
        writer.name("isFonctionDisponible")
        booleanAdapter.toJson(writer, value.isFonctionDisponible)
        writer.name("listeFactures")
        nullableListOfFacturesAdapter.toJson(writer, value.listeFactures)
        writer.name("liens")
        nullableLiensReleveAdapter.toJson(writer, value.liens)
        writer.endObject()
    }

    override fun toString(): String {
        // 32 is the exact length of GeneratedJsonAdapter(InfoReleve): 21 + 10 + 1.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("InfoReleve")
            append(')')
        }
    }
}
