/*
 * Converts LifeInsuranceResponseBody to and from JSON under the keys detentionFr, detentionEn and
 * lastUpdatedTimestamp. Reading walks the object once and fills local variables through the shared
 * detention adapter and the primitive long adapter. It records in a bitmask which keys appeared.
 * When all three keys appeared, the plain constructor is called. Otherwise a reflective
 * constructor that applies the class defaults is looked up once, cached and given the mask.
 * Writing always emits all three keys in that fixed order.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LifeInsuranceResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LifeInsuranceResponseBody>() {
    /**
     * The key order fixes the indices that selectName returns: 0 is French, 1 is English and 2 is
     * the timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detentionFr",
            "detentionEn", "lastUpdatedTimestamp")

    private val lifeInsuranceDetentionAdapter: JsonAdapter<LifeInsuranceDetention>
            = moshi.adapter(LifeInsuranceDetention::class.java, emptySet(),
            "lifeInsuranceDetentionFr")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "lastUpdatedTimestamp")

    /**
     * Set on the first read that lacks a key. It is volatile so other threads see it, and a race
     * between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LifeInsuranceResponseBody>? = null

    override fun fromJson(reader: JsonReader): LifeInsuranceResponseBody? {
        var lifeInsuranceDetentionFr: LifeInsuranceDetention? = null
        var lifeInsuranceDetentionEn: LifeInsuranceDetention? = null
        var lastUpdatedTimestamp: Long? = 0L
        // All bits start set, and each key read clears its own bit: bit 0 for French, bit 1 for
        // English and bit 2 for the timestamp. A bit still set means that property takes its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is not treated as a missing key; it throws instead of
                    // taking the default.
                    lifeInsuranceDetentionFr = lifeInsuranceDetentionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lifeInsuranceDetentionFr", "detentionFr",
                                    reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lifeInsuranceDetentionEn = lifeInsuranceDetentionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lifeInsuranceDetentionEn", "detentionEn",
                                    reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastUpdatedTimestamp = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastUpdatedTimestamp",
                                    "lastUpdatedTimestamp", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // reply are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, which means every key was present and
        // no default is needed.
        return if (mask0 == 0xfffffff8.toInt()) {
            LifeInsuranceResponseBody(
                lifeInsuranceDetentionFr!!,
                lifeInsuranceDetentionEn!!,
                lastUpdatedTimestamp!!
            )
        } else {
            val localConstructor: Constructor<LifeInsuranceResponseBody> =
                this.constructorRef ?: LifeInsuranceResponseBody::class.java.getDeclaredConstructor(
                LifeInsuranceDetention::class.java, LifeInsuranceDetention::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, if only detentionFr is present, the mask is 0xfffffffe. Bits 1 and 2
            // stay set, so the constructor ignores the null and the zero passed for those
            // arguments and uses an empty English record and a timestamp of 0.
            localConstructor.newInstance(lifeInsuranceDetentionFr, lifeInsuranceDetentionEn,
                    lastUpdatedTimestamp, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LifeInsuranceResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detentionFr")
        lifeInsuranceDetentionAdapter.toJson(writer, value_.lifeInsuranceDetentionFr)
        writer.name("detentionEn")
        lifeInsuranceDetentionAdapter.toJson(writer, value_.lifeInsuranceDetentionEn)
        writer.name("lastUpdatedTimestamp")
        longAdapter.toJson(writer, value_.lastUpdatedTimestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LifeInsuranceResponseBody)"
}
