/*
 * Reads and writes EntreeDetail as JSON using Moshi. fromJson streams the object and sends each
 * known name either to a nullable adapter for the two nested objects or to a shared Boolean
 * adapter for the three flags. It records in a bit mask which flags were present. If all three
 * flags were read, it calls the constructor directly. Otherwise it calls the Kotlin defaults
 * constructor by reflection, so each absent flag takes its declared default of false. toJson
 * always writes all five fields.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntreeDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntreeDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info_caisse",
            "heures_ouverture", "retrait", "livret", "depot")

    private val nullableInfoCaisseAdapter: JsonAdapter<InfoCaisse?> = moshi.adapter(InfoCaisse::class.java,
            emptySet(), "informations")

    private val nullableHeuresOuvertureAdapter: JsonAdapter<HeuresOuverture?> =
            moshi.adapter(HeuresOuverture::class.java, emptySet(), "horaires")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "retrait")

    /**
     * Holds the reflective defaults constructor, which is looked up the first time it is needed.
     * Because the field is Volatile, other threads see it once it is set, and a race between
     * threads can only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EntreeDetail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EntreeDetail)"

    override fun fromJson(reader: JsonReader): EntreeDetail {
        var informations: InfoCaisse? = null
        var horaires: HeuresOuverture? = null
        var retrait: Boolean? = false
        var livret: Boolean? = false
        var depot: Boolean? = false
        // A cleared bit i means parameter i was read. Bits 2, 3 and 4 belong to retrait, livret
        // and depot, which are the only parameters that have defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent or null nested object leaves its field null, and it has no mask bit.
                0 -> informations = nullableInfoCaisseAdapter.fromJson(reader)
                1 -> horaires = nullableHeuresOuvertureAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null for a flag throws here instead of falling back to the
                    // default.
                    retrait = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retrait", "retrait", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    livret = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("livret", "livret", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    depot = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depot", "depot", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 has every bit set except bits 2, 3 and 4. Example: if only retrait and depot
        // are present, the mask is 0xffffffeb, so bit 3 is still set, the defaults path runs, and
        // livret becomes false.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with a default value were read: invoke the constructor directly.
            return EntreeDetail(
                    informations = informations,
                    horaires = horaires,
                    retrait = retrait!!,
                    livret = livret!!,
                    depot = depot!!
            )
        }

        // At least one parameter with a default value is missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<EntreeDetail> = this.constructorRef ?:
                EntreeDetail::class.java.getDeclaredConstructor(InfoCaisse::class.java, HeuresOuverture::class.java,
                java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their defaults,
        // so the false values passed for missing flags are ignored. The final null fills the
        // marker parameter.
        return localConstructor.newInstance(
                informations,
                horaires,
                retrait,
                livret,
                depot,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EntreeDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info_caisse")
        nullableInfoCaisseAdapter.toJson(writer, value_.informations)
        writer.name("heures_ouverture")
        nullableHeuresOuvertureAdapter.toJson(writer, value_.horaires)
        writer.name("retrait")
        booleanAdapter.toJson(writer, value_.retrait)
        writer.name("livret")
        booleanAdapter.toJson(writer, value_.livret)
        writer.name("depot")
        booleanAdapter.toJson(writer, value_.depot)
        writer.endObject()
    }
}
