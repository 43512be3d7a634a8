/*
 * Converts ReleveJumelageDto to and from a JSON object whose only key, indicateurReleveEnligne,
 * holds a nullable Boolean. fromJson notes in a one-bit mask whether the key appeared, then builds
 * the object directly or through a cached reflective default-argument constructor. toJson always
 * writes the key and rejects a null value.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReleveJumelageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReleveJumelageDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("indicateurReleveEnligne")

    /**
     * The boxed Boolean type matches the nullable property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSubscribedToOnlineStatement")

    @Volatile
    private var constructorRef: Constructor<ReleveJumelageDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReleveJumelageDto)"

    override fun fromJson(reader: JsonReader): ReleveJumelageDto {
        var isSubscribedToOnlineStatement: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSubscribedToOnlineStatement = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // -2 has every bit set except bit 0, which means the key was present, even if its value
        // was null.
        if (mask0 == -2) {
            return ReleveJumelageDto(isSubscribedToOnlineStatement)
        } else {
            // This branch runs only when the key was absent. mask0 stays -1, so the constructor
            // applies the property's default of null.
            val localConstructor = constructorRef ?:
            ReleveJumelageDto::class.java.getDeclaredConstructor(
                java.lang.Boolean::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(isSubscribedToOnlineStatement, mask0, /* DefaultConstructorMarker */
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReleveJumelageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("indicateurReleveEnligne")
        nullableBooleanAdapter.toJson(writer, value_.isSubscribedToOnlineStatement)
        writer.endObject()
    }
}
