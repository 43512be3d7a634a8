/*
 * Converts an Image to and from a JSON object with portrait, landscape and square keys, all read
 * and written with one nullable string adapter. fromJson tracks which keys appeared in mask0. When
 * any key is missing, it builds the Image through Kotlin's default-argument constructor, found by
 * reflection once and cached in constructorRef.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Image>() {
    /**
     * The list position gives each key its selectName result and its bit in mask0: portrait 0,
     * landscape 1, square 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portrait", "landscape", "square")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "portrait")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Image").append(')') }

    override fun fromJson(reader: JsonReader): Image {
        var portrait: String? = null
        var landscape: String? = null
        var square: String? = null
        // Every key read clears its bit; 0xfffffff8 below is -1 with bits 0 to 2 cleared, meaning
        // all three keys were seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    portrait = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    landscape = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    square = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff8.toInt()) {
            return Image(portrait, landscape, square)
        } else {
            // Example: only square present gives mask0 0xfffffffb, so portrait and landscape take
            // their declared defaults, which in Image are null. A JSON null for a key clears its
            // bit just the same.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Image::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(portrait, landscape, square, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Image?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portrait")
        nullableStringAdapter.toJson(writer, value_.portrait)
        writer.name("landscape")
        nullableStringAdapter.toJson(writer, value_.landscape)
        writer.name("square")
        nullableStringAdapter.toJson(writer, value_.square)
        writer.endObject()
    }
}
