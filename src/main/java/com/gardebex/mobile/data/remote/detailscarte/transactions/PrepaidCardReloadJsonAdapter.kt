/*
 * Converts PrepaidCardReload to and from a JSON object. fromJson reads each known key through the
 * string or boolean adapter and records which keys appeared in a bit mask. If every key was
 * present, it calls the primary constructor. Otherwise it calls Kotlin's reflected
 * default-argument constructor, so missing fields get their declared defaults; that constructor is
 * cached in a volatile field shared by all calls. toJson writes all four keys in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrepaidCardReloadJsonAdapter(moshi: Moshi) : JsonAdapter<PrepaidCardReload>() {
    /**
     * Option indexes 0 to 3 follow this order, and fromJson's branches and mask bits 1, 2, 4 and 8
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recharge1", "recharge2", "recharge3", "isDerniereRecharge")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "recharge1")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
        "isDerniereRecharge")

    /**
     * Set on the first object with a missing key and reused afterwards; two threads racing here
     * would each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PrepaidCardReload>? = null

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PrepaidCardReload").append(')')
        }

    override fun fromJson(reader: JsonReader): PrepaidCardReload {
        // False is only a placeholder; when the key is absent, bit 8 stays set and the default
        // constructor ignores this value.
        var localIsDerniereRecharge1: Boolean? = false
        var localRecharge1: String? = null
        var localRecharge2: String? = null
        var localRecharge3: String? = null
        // A set bit marks a field not yet seen; reading recharge1 clears bit 1, turning -1 into
        // -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored; a repeated known key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localRecharge1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    localRecharge2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    localRecharge3 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    localIsDerniereRecharge1 = this.booleanAdapter.fromJson(reader)
                    // A JSON null for the flag fails with a JsonDataException naming the field and
                    // path rather than falling back to the default.
                    if (localIsDerniereRecharge1 == null) {
                        throw Util.unexpectedNull("isDerniereRecharge", "isDerniereRecharge", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four defaulted fields were present: the primary constructor can be used directly
        if (mask0 == -16) {
            return PrepaidCardReload(
                recharge1 = localRecharge1,
                recharge2 = localRecharge2,
                recharge3 = localRecharge3,
                isDerniereRecharge = localIsDerniereRecharge1!!
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = PrepaidCardReload::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Example: if only recharge1 and isDerniereRecharge appear, the mask is -1 & ~1 & ~8 =
            // -10, so bits 2 and 4 make recharge2 and recharge3 use their defaults; the trailing
            // null fills the marker parameter.
            return constructorRef!!.newInstance(localRecharge1,
                localRecharge2,
                localRecharge3,
                localIsDerniereRecharge1,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrepaidCardReload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recharge1")
        this.nullableStringAdapter.toJson(writer, value_.recharge1)
        writer.name("recharge2")
        this.nullableStringAdapter.toJson(writer, value_.recharge2)
        writer.name("recharge3")
        this.nullableStringAdapter.toJson(writer, value_.recharge3)
        writer.name("isDerniereRecharge")
        this.booleanAdapter.toJson(writer, value_.isDerniereRecharge)
        writer.endObject()
    }
}
