/*
 * Converts ConfigResponse to and from JSON, reading the five keys in any order and skipping
 * unknown ones. fromJson uses a bit mask to record which defaulted string fields were present. If
 * all three were seen, it calls the primary constructor. Otherwise it calls the synthetic Kotlin
 * defaults constructor, which is found by reflection and cached in constructorRef, so absent
 * strings become their empty defaults. Both list fields are required, and an explicit JSON null
 * for any field throws. toJson writes all five fields in a fixed order.
 */
package com.gardebex.mobile.data.remote.click2chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigResponse>() {
    /**
     * The name order fixes the indices that selectName returns in fromJson: 0 for destinationUrls
     * through 4 for businessStructure, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("destinationUrls",
        "destination", "context", "operationalStructure", "businessStructure")

    /**
     * This single adapter decodes and encodes both destinationUrls and businessStructure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "destinationUrls")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "destination")

    public override fun toString(): String = buildString(36) {append("GeneratedJsonAdapter(").append("ConfigResponse").append(')') } 

    public override fun fromJson(reader: JsonReader): ConfigResponse {
        var destinationUrls: List<String>? = null
        var destination: String? = null
        var context: String? = null
        var operationalStructure: String? = null
        var businessStructure: List<String>? = null
        // Starts with every bit set. Bits 1, 2 and 3 match the constructor positions of
        // destination, context and operationalStructure, and each is cleared when its key is read.
        // A bit still set tells the defaults constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. The list fields have no mask bit
                // because they have no default.
                0 -> destinationUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationUrls", "destinationUrls", reader)
                1 -> {
                    destination = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination", "destination", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    operationalStructure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationalStructure",
                            "operationalStructure", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> businessStructure = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessStructure", "businessStructure", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if destination is the only one of the three strings that is read, mask0 is
        // 0xfffffffd, not 0xfffffff1. The reflective branch then runs, and context and
        // operationalStructure become empty strings.
        return if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ConfigResponse(
                destinationUrls = destinationUrls ?: throw Util.missingProperty("destinationUrls", "destinationUrls", reader),
                destination = destination!!,
                context = context!!,
                operationalStructure = operationalStructure!!,
                businessStructure = businessStructure ?: throw Util.missingProperty("businessStructure", "businessStructure", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ConfigResponse> = this.constructorRef ?:
                ConfigResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it } 
            // The trailing null fills the marker parameter. The mask lets the constructor
            // substitute defaults for the strings still null.
            localConstructor.newInstance(
                destinationUrls ?: throw Util.missingProperty("destinationUrls", "destinationUrls", reader),
                destination,
                context,
                operationalStructure,
                businessStructure ?: throw Util.missingProperty("businessStructure", "businessStructure", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, empty strings included, so the output always carries all five
        // keys.
        writer.beginObject()
        writer.name("destinationUrls")
        listOfStringAdapter.toJson(writer, value_.destinationUrls)
        writer.name("destination")
        stringAdapter.toJson(writer, value_.destination)
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.name("operationalStructure")
        stringAdapter.toJson(writer, value_.operationalStructure)
        writer.name("businessStructure")
        listOfStringAdapter.toJson(writer, value_.businessStructure)
        writer.endObject()
    }

    /**
     * Filled lazily by the first fromJson call that needs defaults. Volatile makes a stored
     * constructor visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigResponse>? = null
}
