/*
 * Reads and writes InteracScheduleResponse as a JSON object with the single optional key
 * "scheduleId". fromJson tracks in a bit mask whether the key was seen: if it was, the plain
 * constructor is called; if not, the Kotlin default-arguments constructor is used so the declared
 * default applies. toJson writes the key for every non-null value, passing a null id to the
 * nullable string adapter.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteracScheduleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteracScheduleResponse>() {

    private val options = JsonReader.Options.of(
        "scheduleId"
    )

    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "scheduleId"
    )

    @Volatile
    private var constructorRef: Constructor<InteracScheduleResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(InteracScheduleResponse)"

    override fun fromJson(reader: JsonReader): InteracScheduleResponse {
        var scheduleId: String? = null
        // -1 has every bit set; reading "scheduleId" clears bit 0, leaving -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scheduleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the key appeared, including as JSON null, so the read value goes straight to
        // the constructor.
        if (mask0 == -2) {
            return InteracScheduleResponse(
                scheduleId = scheduleId
            )
        }

        // The default-arguments constructor takes (String, int mask, marker); the reflective
        // lookup runs only while constructorRef is null, and concurrent first calls may each store
        // their own result.
        val localConstructor =
            constructorRef ?: InteracScheduleResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

        // Mask -1 tells the constructor to use the default null for scheduleId, so here the result
        // matches an explicit null.
        return localConstructor.newInstance(
            scheduleId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: InteracScheduleResponse?) {
        // A null object throws; callers needing nullable output must wrap the adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("scheduleId")
        nullableStringAdapter.toJson(writer, value.scheduleId)
        writer.endObject()
    }
}
