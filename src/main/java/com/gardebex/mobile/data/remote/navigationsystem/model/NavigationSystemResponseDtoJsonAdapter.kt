/*
 * Converts NavigationSystemResponseDto to and from a JSON object with two keys, passing each value
 * to the adapter that Moshi supplies for its nested type. fromJson clears one mask bit per key it
 * finds and skips unknown keys. It then calls the plain constructor when both keys were present,
 * or a cached defaults constructor when one was missing. toJson always writes both keys in the
 * order "indicateurs", then "composantes".
 */
package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationSystemResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationSystemResponseDto>() {

    /**
     * Index 0 maps to bit 0 (indicators) and index 1 to bit 1 (components); the order here must
     * match fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("indicateurs",
        "composantes")

    private val nullableNavigationIndicatorDtoAdapter: JsonAdapter<NavigationIndicatorDto?> =
        moshi.adapter(NavigationIndicatorDto::class.java, emptySet(), "indicators")

    /**
     * Obtained from Moshi once, when this adapter is built, and reused for every call.
     */
    private val nullableNavigationComponentDtoAdapter: JsonAdapter<NavigationComponentDto?> =
        moshi.adapter(NavigationComponentDto::class.java, emptySet(), "components")

    @Volatile
    private var constructorRef: Constructor<NavigationSystemResponseDto>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("NavigationSystemResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): NavigationSystemResponseDto {
        var indicators: NavigationIndicatorDto? = null
        var components: NavigationComponentDto? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    indicators = nullableNavigationIndicatorDtoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // If a key repeats, the later value overwrites the earlier one, and its bit
                    // stays cleared.
                    components = nullableNavigationComponentDtoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys seen turns -1 into 0xfffffffc; any missing key leaves its bit set.
        if (mask == 0xfffffffc.toInt()) {
            return NavigationSystemResponseDto(indicators, components)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<NavigationSystemResponseDto> = this.constructorRef
                ?: NavigationSystemResponseDto::class.java.getDeclaredConstructor(
                    NavigationIndicatorDto::class.java, NavigationComponentDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // For example, JSON holding only "composantes" gives mask 0xfffffffe, so bit 0 makes
            // indicators fall back to its null default.
            val localInstance = localConstructor.newInstance(indicators, components, mask, null)
            return localInstance
        }
    }

    /**
     * Throws on a null value_; nullable values must go through a nullSafe() wrapper of this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: NavigationSystemResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("indicateurs")
        nullableNavigationIndicatorDtoAdapter.toJson(writer, value_.indicators)
        writer.name("composantes")
        nullableNavigationComponentDtoAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
