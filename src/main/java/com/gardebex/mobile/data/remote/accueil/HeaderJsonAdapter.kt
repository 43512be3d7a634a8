/*
 * Reads and writes a Header as a JSON object with six keys, handing each nested value to an
 * adapter taken from the Moshi instance at construction. fromJson walks the object once, keeps
 * each recognised value in a local and clears one bit of mask0 per key seen. When all six keys
 * appeared (mask 0xffffffc0), it calls the plain constructor. Otherwise it uses Kotlin's
 * default-argument constructor, looked up by reflection once and kept in constructorRef. toJson
 * writes all six keys in the order of the options list.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Header>() {
    /**
     * The index of each name here is what selectName returns, so the when branches and the mask
     * bits in fromJson follow this order: image is bit 0, analyticsID bit 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "image",
            "textMode",
            "title",
            "body",
            "cta",
            "analyticsID",
        )

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "image")

    /**
     * Reused for both textMode and analyticsID, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "textMode")

    private val nullableTitleAdapter: JsonAdapter<Title?> = moshi.adapter(Title::class.java, emptySet(), "title")

    private val nullableBodyAdapter: JsonAdapter<Body?> = moshi.adapter(Body::class.java, emptySet(), "body")

    private val nullableCtaAdapter: JsonAdapter<Cta?> = moshi.adapter(Cta::class.java, emptySet(), "cta")

    /**
     * Filled by the first fromJson call that lacks a key; concurrent first calls may each do the
     * lookup, and the last value written is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Header>? = null

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Header").append(')') }

    override fun fromJson(reader: JsonReader): Header {
        var image: Image? = null
        var textMode: String? = null
        var title: Title? = null
        var body: Body? = null
        var cta: Cta? = null
        var analyticsID: String? = null
        // Starts with all 32 bits set, and each key read clears its own bit, so a low bit still
        // set means that key was absent. A key present with JSON null still clears its bit and
        // yields null rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored; a repeated known key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = nullableImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    textMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableTitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    body = nullableBodyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cta = nullableCtaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    analyticsID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xffffffc0.toInt()) {
            return Header(
                image = image,
                textMode = textMode,
                title = title,
                body = body,
                cta = cta,
                analyticsID = analyticsID,
            )
        } else {
            // Example: a body holding only image and title leaves mask0 at 0xfffffffa. Bits 1, 3,
            // 4 and 5 then tell the default-argument constructor to use the declared defaults for
            // textMode, body, cta and analyticsID, and the trailing null fills the marker
            // parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Header::class.java.getDeclaredConstructor(
                Image::class.java,
                String::class.java,
                Title::class.java,
                Body::class.java,
                Cta::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                image,
                textMode,
                title,
                body,
                cta,
                analyticsID,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Header?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("textMode")
        nullableStringAdapter.toJson(writer, value_.textMode)
        writer.name("title")
        nullableTitleAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableBodyAdapter.toJson(writer, value_.body)
        writer.name("cta")
        nullableCtaAdapter.toJson(writer, value_.cta)
        writer.name("analyticsID")
        nullableStringAdapter.toJson(writer, value_.analyticsID)
        writer.endObject()
    }
}
