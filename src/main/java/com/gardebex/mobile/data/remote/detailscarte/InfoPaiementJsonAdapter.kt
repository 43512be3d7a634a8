/*
 * Converts between JSON objects and InfoPaiement with Moshi, reading nine known keys and skipping
 * any other. fromJson reads each value into a local and clears that key's bit in a mask. When
 * every key was seen, it calls the primary constructor. Otherwise it calls the Kotlin
 * default-argument constructor through reflection and passes the mask, so absent keys take their
 * declared defaults. That constructor is looked up once and kept in constructorRef, and toJson
 * writes the nine keys back in the same order with the same three delegate adapters.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoPaiementJsonAdapter(moshi: Moshi) : JsonAdapter<InfoPaiement>() {

    /**
     * The position of each key sets the index that selectName returns and the mask bit it clears
     * (index n clears bit 1 shl n), so adding or moving a key needs the matching branch and bit in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statutDetaille",
        "descriptionDetaillee",
        "statutPaiement",
        "descriptionSimplifiee",
        "isPaiementDisponible",
        "recharge1",
        "recharge2",
        "recharge3",
        "isDerniereRecharge"
    )

    /**
     * A single nullable Int adapter serves all five Int fields; the name passed is the first of
     * them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "statutDetaille"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "descriptionDetaillee"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "isPaiementDisponible"
    )

    /**
     * The default-argument constructor is looked up on first need and then reused; it is volatile
     * so that other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<InfoPaiement>? = null

    override fun fromJson(reader: JsonReader): InfoPaiement {
        val localReader = reader
        var statutDetaille: Int? = null
        var descriptionDetaillee: String? = null
        var statutPaiement: Int? = null
        var descriptionSimplifiee: String? = null
        // The Boolean locals start at false, not null, because the reflective call passes them to
        // primitive parameters; when the key is absent, the set mask bit makes the constructor
        // ignore this value.
        var isPaiementDisponible: Boolean? = false
        var recharge1: Int? = null
        var recharge2: Int? = null
        var recharge3: Int? = null
        var isDerniereRecharge: Boolean? = false
        // All bits start set, and a bit that stays set marks a parameter that was not read and
        // must take its default.
        var mask0 = -1

        localReader.beginObject()
        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    localReader.skipName()
                    localReader.skipValue()
                }
                0 -> {
                    statutDetaille = nullableIntAdapter.fromJson(localReader)
                    // A duplicate key is read again, and the later value wins. An explicit JSON
                    // null still clears the bit, so null is passed instead of the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    descriptionDetaillee = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    statutPaiement = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    descriptionSimplifiee = nullableStringAdapter.fromJson(localReader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // A JSON null here raises Moshi's unexpected-null error naming the key instead
                    // of storing null.
                    isPaiementDisponible = booleanAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("isPaiementDisponible", "isPaiementDisponible", localReader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    recharge1 = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    recharge2 = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    recharge3 = nullableIntAdapter.fromJson(localReader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isDerniereRecharge = booleanAdapter.fromJson(localReader)
                        ?: throw Util.unexpectedNull(
                            "isDerniereRecharge", "isDerniereRecharge",
                            localReader
                        )
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }

        localReader.endObject()

        // Tous les champs présents : constructeur principal, sinon constructeur avec valeurs par défaut
        if (mask0 == 0xfffffe00.toInt()) {
            return InfoPaiement(statutDetaille, descriptionDetaillee, statutPaiement, descriptionSimplifiee, isPaiementDisponible!!, recharge1, recharge2, recharge3, isDerniereRecharge!!)
        }

        val constructorLocal = this.constructorRef
        val localConstructor: Constructor<*> = if (constructorLocal == null) {
            val newConstructor = InfoPaiement::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = newConstructor
            newConstructor
        } else {
            constructorLocal
        }

        // For example, if only statutDetaille and isPaiementDisponible were read, the mask is
        // 0xffffffee (bits 0x1 and 0x10 cleared), so the other seven parameters take their
        // defaults.
        val localMask = mask0

        val localArguments = arrayOfNulls<Any>(11).apply {
            this[0] = statutDetaille
            this[1] = descriptionDetaillee
            this[2] = statutPaiement
            this[3] = descriptionSimplifiee
            this[4] = isPaiementDisponible
            this[5] = recharge1
            this[6] = recharge2
            this[7] = recharge3
            this[8] = isDerniereRecharge
            this[9] = localMask
            // The marker slot takes null; only its type matters, to select the constructor
            // signature.
            this[10] = null
        }

        val result = localConstructor.newInstance(*localArguments)
        return result as InfoPaiement
    }

    override fun toJson(writer: JsonWriter, value: InfoPaiement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value is delegated to the same adapter that reads it.
        writer.beginObject()
        writer.name("statutDetaille")
        nullableIntAdapter.toJson(writer, value.statutDetaille)
        writer.name("descriptionDetaillee")
        nullableStringAdapter.toJson(writer, value.descriptionDetaillee)
        writer.name("statutPaiement")
        nullableIntAdapter.toJson(writer, value.statutPaiement)
        writer.name("descriptionSimplifiee")
        nullableStringAdapter.toJson(writer, value.descriptionSimplifiee)
        writer.name("isPaiementDisponible")
        booleanAdapter.toJson(writer, value.isPaiementDisponible)
        writer.name("recharge1")
        nullableIntAdapter.toJson(writer, value.recharge1)
        writer.name("recharge2")
        nullableIntAdapter.toJson(writer, value.recharge2)
        writer.name("recharge3")
        nullableIntAdapter.toJson(writer, value.recharge3)
        writer.name("isDerniereRecharge")
        booleanAdapter.toJson(writer, value.isDerniereRecharge)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length: 21 characters of prefix, 12 for the class name and 1 for the
        // parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("InfoPaiement")
            append(')')
        }
    }
}
