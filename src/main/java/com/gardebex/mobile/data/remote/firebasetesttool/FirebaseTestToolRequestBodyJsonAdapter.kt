/*
 * Converts FirebaseTestToolRequestBody to and from JSON with Moshi. fromJson matches each key by
 * index against options, hands the value to a String or Map<String, String> adapter, skips unknown
 * keys, and builds the object only after the closing brace. toJson writes the four fields in a
 * fixed order with the same adapters.
 */
package com.gardebex.mobile.data.remote.firebasetesttool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FirebaseTestToolRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseTestToolRequestBody>() {

    /**
     * Index order here must match the when branches in fromJson: 0 deviceName, 1 eventName, 2
     * params, 3 sanitizedParams.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceName", "eventName", "params", "sanitizedParams")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceName")

    /**
     * One adapter serves both map fields; MutableMap and Map both map to java.util.Map on the JVM.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "params")

    /**
     * 49 is the exact length of the text built below, so the builder never has to grow.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FirebaseTestToolRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): FirebaseTestToolRequestBody {
        var deviceName: String? = null
        var eventName: String? = null
        var params: Map<String, String>? = null
        var sanitizedParams: Map<String, String>? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last one read wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a present key throws here, while an absent key is caught later
                // by missingProperty.
                0 -> deviceName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName", "deviceName", reader)

                1 -> eventName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "eventName", reader)

                2 -> params = this.mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params", reader)

                3 -> sanitizedParams = this.mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sanitizedParams", "sanitizedParams", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before construction so that the reader is left after the closing
        // brace.
        reader.endObject()
        // A field still null means its key never appeared; for example {"deviceName":"a"} fails on
        // eventName.
        return FirebaseTestToolRequestBody(deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
                eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
                params = params ?: throw Util.missingProperty("params", "params", reader),
                sanitizedParams = sanitizedParams ?: throw Util.missingProperty("sanitizedParams", "sanitizedParams", reader))
    }

    override fun toJson(writer: JsonWriter, value_: FirebaseTestToolRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same names that options reads, so toJson output parses again with fromJson.
        writer.beginObject()
        writer.name("deviceName")
        this.stringAdapter.toJson(writer, value_.deviceName)
        writer.name("eventName")
        this.stringAdapter.toJson(writer, value_.eventName)
        writer.name("params")
        this.mapOfStringStringAdapter.toJson(writer, value_.params)
        writer.name("sanitizedParams")
        this.mapOfStringStringAdapter.toJson(writer, value_.sanitizedParams)
        writer.endObject()
    }
}
