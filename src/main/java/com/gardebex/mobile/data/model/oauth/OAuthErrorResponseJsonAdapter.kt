/*
 * Reads and writes OAuthErrorResponse as a JSON object with the keys "error" and
 * "error_description", and one nullable String adapter handles both values. fromJson records in a
 * bit mask which keys the object supplied. When both keys appear, it calls the normal constructor.
 * Otherwise it calls the Kotlin default-arguments constructor through reflection, so each absent
 * field takes its declared default. That constructor is looked up once and then cached in a
 * volatile field.
 */
package com.gardebex.mobile.data.model.oauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OAuthErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OAuthErrorResponse>() {
    /**
     * selectName returns the position in this list, so 0 means "error" and 1 means
     * "error_description".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<OAuthErrorResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OAuthErrorResponse)"

    override fun fromJson(reader: JsonReader): OAuthErrorResponse {
        var error: String? = null
        var errorDescription: String? = null
        // All bits start set. Reading "error" clears bit 0, and reading "error_description" clears
        // bit 1.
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
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    errorDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its two low bits cleared, which means both keys were read. If only
        // "error" arrives, mask0 is -2, so the reflective path runs.
        if (mask0 == 0xfffffffc.toInt()) {

            return OAuthErrorResponse(
                error = error,
                errorDescription = errorDescription
            )
        } else {
            val localConstructor: Constructor<OAuthErrorResponse>? = this.constructorRef
            // When two threads race here, each one looks up the same constructor, so the outcome
            // does not change.
            val constructor = localConstructor ?: OAuthErrorResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {

                    this.constructorRef = it
                }
            // A set bit in mask0 tells this constructor to use the declared default for that
            // argument, and the final null fills the marker parameter.
            return constructor.newInstance(
                error,
                errorDescription,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OAuthErrorResponse?) {
        // A null value is refused here; wrap the adapter with nullSafe() to write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value_.errorDescription)
        writer.endObject()
    }
}
