/*
 * Moshi adapter that reads and writes FeatureToggleDto objects field by field. fromJson records in
 * a bit mask which of the two properties appeared. When both appeared, it calls the primary
 * constructor. Otherwise it calls a synthetic defaults constructor, found by reflection and cached
 * in constructorRef. toJson always writes both names, including null values.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureToggleDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureToggleDto>() {

    /**
     * selectName returns the index in this list, 0 for key and 1 for value, and the when branches
     * in fromJson must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "key")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; if two
     * threads race, both perform the lookup and one result overwrites the other.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureToggleDto>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeatureToggleDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureToggleDto {
        var key: String? = null
        var value: Boolean? = null

        // All bits start set, and each field that is seen clears its bit. Seeing both fields gives
        // -1 and ~1 and ~2, which is -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so that the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4) {
            FeatureToggleDto(
                key = key,
                value = value
            )
        } else {
            // Bits of missing fields stay set. For example, if only key is present, the mask is
            // -2, and the defaults constructor uses the default value for value.
            val localConstructor = this.constructorRef ?:
            FeatureToggleDto::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                key,
                value,

                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureToggleDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableBooleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
