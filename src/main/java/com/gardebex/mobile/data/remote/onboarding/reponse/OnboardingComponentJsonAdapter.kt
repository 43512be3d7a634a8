/*
 * Converts OnboardingComponent to and from a JSON object in the same form as Moshi's generated
 * adapters. The constructor asks the Moshi instance for one delegate adapter per field type.
 * fromJson matches each key against a fixed options table, hands the value to the matching
 * delegate, and builds the object only after the whole JSON object is consumed. toJson writes all
 * six keys in a fixed order, using the same key names the options table reads back.
 */
package com.gardebex.mobile.data.remote.onboarding.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * val moshi = Moshi.Builder().build()
 * val jsonAdapter = moshi.adapter<OnboardingComponent>()
 * ```
 */
class OnboardingComponentJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingComponent>(){
    /**
     * The index of each name here must match its branch in fromJson. The last name is the JSON key
     * for onboardingMultiPageAttributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zoneId",
            "tag",
            "name",
            "inclusive",
            "attributes",
            "lightbox-panel-attributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "zoneId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "inclusive")

    private val nullableOnboardingAttributesAdapter: JsonAdapter<OnboardingAttributes?> =
            moshi.adapter(OnboardingAttributes::class.java, emptySet(), "attributes")

    private val nullableOnboardingMultiPageAttributesAdapter: JsonAdapter<OnboardingMultiPageAttributes?> =
            moshi.adapter(OnboardingMultiPageAttributes::class.java, emptySet(), "onboardingMultiPageAttributes")

    override fun fromJson(reader: JsonReader): OnboardingComponent {
        var zoneId: String? = null
        var tag: String? = null
        var name: String? = null
        // Starts at false so that an object without an inclusive key yields false, matching the
        // data class default.
        var inclusive: Boolean = false
        var attr: OnboardingAttributes? = null
        var multiPage: OnboardingMultiPageAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> zoneId = nullableStringAdapter.fromJson(reader)
                1 -> tag = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                // If the boolean adapter returns null, the elvis operator turns it into an
                // unexpectedNull error naming inclusive instead of leaving the default.
                3 -> inclusive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inclusive", "inclusive", reader)
                4 -> attr = nullableOnboardingAttributesAdapter.fromJson(reader)
                5 -> multiPage = nullableOnboardingMultiPageAttributesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the unknown key's
                    // whole value, even a nested object or array, before the next hasNext.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Keys missing from the JSON keep their null or false start values. A repeated key keeps
        // the last value read.
        return OnboardingComponent(zoneId, tag, name, inclusive, attr, multiPage)
    }

    override fun toJson(writer: JsonWriter, value: OnboardingComponent?) {
        if (value == null) {
            // Null is refused here. Callers that need null output wrap the adapter with nullSafe,
            // as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("zoneId")
        nullableStringAdapter.toJson(writer, value.zoneId)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("inclusive")
        booleanAdapter.toJson(writer, value.inclusive)
        writer.name("attributes")
        nullableOnboardingAttributesAdapter.toJson(writer, value.attributes)
        writer.name("lightbox-panel-attributes")
        // Written under the hyphenated key so that fromJson's options table reads it back into the
        // same field.
        nullableOnboardingMultiPageAttributesAdapter.toJson(writer, value.onboardingMultiPageAttributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OnboardingComponent").append(')')
    }
}
