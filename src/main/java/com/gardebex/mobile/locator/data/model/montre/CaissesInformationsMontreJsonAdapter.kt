/*
 * Converts CaissesInformationsMontre to and from a JSON object with the keys index,
 * positionLatitude, positionLongitude and demandePermission. It uses a list adapter for the
 * CaisseEtDetail entries and shared primitive adapters for the doubles and the boolean. Reading
 * records in a bit mask which of the four keys appeared. When all four were present it calls the
 * constructor directly; otherwise it calls the Kotlin defaults constructor, looked up once and
 * cached, so absent keys take the class defaults. Writing always emits all four keys in the same
 * order.
 */
package com.gardebex.mobile.locator.data.model.montre

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CaissesInformationsMontreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaissesInformationsMontre>() {
    /**
     * The position of each name here is the value selectName returns, so this order must match the
     * when branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index",
            "positionLatitude", "positionLongitude", "demandePermission")

    private val listOfCaisseEtDetailAdapter: JsonAdapter<List<CaisseEtDetail>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CaisseEtDetail::class.java),
            emptySet(), "index")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "positionLatitude")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "demandePermission")

    /**
     * Looked up lazily on the first read that misses a key. It is volatile so other threads see
     * the cached constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CaissesInformationsMontre>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CaissesInformationsMontre").append(')')
    }

    override fun fromJson(reader: JsonReader): CaissesInformationsMontre {
        // These starting values only fill the argument slots. When a key is absent, its mask bit
        // stays set and the defaults constructor ignores the value passed for it.
        var index: List<CaisseEtDetail>? = null
        var positionLatitude: Double? = 0.0
        var positionLongitude: Double? = 0.0
        var demandePermission: Boolean? = false
        // Starts with every bit set, and each key read clears its own bit: bit 0 for index through
        // bit 3 for demandePermission.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    index = listOfCaisseEtDetailAdapter.fromJson(reader)
                    if (index == null) {
                        // A JSON null is rejected rather than treated as a missing key, because
                        // the property is non-null.
                        throw Util.unexpectedNull("index", "index", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    positionLatitude = doubleAdapter.fromJson(reader)
                    if (positionLatitude == null) {
                        throw Util.unexpectedNull("positionLatitude", "positionLatitude", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    positionLongitude = doubleAdapter.fromJson(reader)
                    if (positionLongitude == null) {
                        throw Util.unexpectedNull("positionLongitude", "positionLongitude", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    demandePermission = booleanAdapter.fromJson(reader)
                    if (demandePermission == null) {
                        throw Util.unexpectedNull("demandePermission", "demandePermission", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Example: reading all four keys clears bits 0 to 3 and leaves 0xfffffff0. If only index
        // and positionLatitude were read, mask0 is 0xfffffffc and the else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CaissesInformationsMontre(
                index = index!!,
                positionLatitude = positionLatitude!!,
                positionLongitude = positionLongitude!!,
                demandePermission = demandePermission!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CaissesInformationsMontre> =
                this.constructorRef ?:
                    CaissesInformationsMontre::class.java.getDeclaredConstructor(List::class.java,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in the mask tells the defaults constructor to use the default for that
            // argument, and the trailing null fills its marker parameter.
            return localConstructor.newInstance(
                index,
                positionLatitude,
                positionLongitude,
                demandePermission,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CaissesInformationsMontre?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time, so JSON produced here and read back by fromJson
        // takes the direct constructor path.
        writer.beginObject()
        writer.name("index")
        listOfCaisseEtDetailAdapter.toJson(writer, value_.index)
        writer.name("positionLatitude")
        doubleAdapter.toJson(writer, value_.positionLatitude)
        writer.name("positionLongitude")
        doubleAdapter.toJson(writer, value_.positionLongitude)
        writer.name("demandePermission")
        booleanAdapter.toJson(writer, value_.demandePermission)
        writer.endObject()
    }
}
