/*
 * Converts JSON objects to and from SousNoeuds values with Moshi. One delegate adapter is resolved
 * per property type; the string adapter serves id, typeNoeud and urlIconeMobile. fromJson fills
 * locals and a bit mask of the keys it saw, then builds SousNoeuds directly when all six keys
 * appeared, or through a cached reflective constructor otherwise. toJson writes all six keys in
 * declaration order.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "unused")
class SousNoeudsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SousNoeuds>() {
    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson are
     * numbered to match, so reordering one side assigns values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "typeNoeud", "libelle", "urlIconeMobile",
        "urlMobile", "urlWeb")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id")

    private val nullableLibelleAdapter: JsonAdapter<Libelle?> =
        moshi.adapter(Libelle::class.java, emptySet(), "libelle")

    private val nullableURLMobileAdapter: JsonAdapter<URLMobile?> =
        moshi.adapter(URLMobile::class.java, emptySet(), "urlMobile")

    private val nullableURLWebAdapter: JsonAdapter<URLWeb?> =
        moshi.adapter(URLWeb::class.java, emptySet(), "urlWeb")

    /**
     * Filled on the first object that lacks a key, then reused; the volatile field publishes it to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SousNoeuds>? = null

    /**
     * Capacity 32 is the exact length: 21 characters of prefix, 10 of name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SousNoeuds").append(')') }

    override fun fromJson(reader: JsonReader): SousNoeuds {
        var id: String? = null
        var typeNoeud: String? = null
        var libelle: Libelle? = null
        var urlIconeMobile: String? = null
        var urlMobile: URLMobile? = null
        var urlWeb: URLWeb? = null
        // Starts with all bits set. Key index n clears bit n, for example urlWeb clears bit 5 with
        // 0xffffffdf, whether or not the value is JSON null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key is skipped along with its entire value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    typeNoeud = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    libelle = this.nullableLibelleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    urlIconeMobile = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    urlMobile = this.nullableURLMobileAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    urlWeb = this.nullableURLWebAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all cleared. Since every default here is null, an
        // absent key and an explicit null give the same result on either path.
        if (mask == 0xffffffc0.toInt()) {
            return SousNoeuds(
                id = id,
                typeNoeud = typeNoeud,
                libelle = libelle,
                urlIconeMobile = urlIconeMobile,
                urlMobile = urlMobile,
                urlWeb = urlWeb
            )
        } else {
            // Resolves the extra Kotlin default-argument constructor: six properties, then a
            // primitive int mask, then the marker type; a set bit makes that parameter take its
            // null default.
            val localConstructor: Constructor<SousNoeuds> = this.constructorRef ?:
            SousNoeuds::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Libelle::class.java, String::class.java, URLMobile::class.java, URLWeb::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, which only tells this constructor
            // apart from the primary one.
            return localConstructor.newInstance(id, typeNoeud, libelle, urlIconeMobile, urlMobile,
                urlWeb, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SousNoeuds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Null properties are passed on as they are; the writer's serializeNulls setting decides
        // whether they are emitted or dropped.
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("typeNoeud")
        this.nullableStringAdapter.toJson(writer, value_.typeNoeud)
        writer.name("libelle")
        this.nullableLibelleAdapter.toJson(writer, value_.libelle)
        writer.name("urlIconeMobile")
        this.nullableStringAdapter.toJson(writer, value_.urlIconeMobile)
        writer.name("urlMobile")
        this.nullableURLMobileAdapter.toJson(writer, value_.urlMobile)
        writer.name("urlWeb")
        this.nullableURLWebAdapter.toJson(writer, value_.urlWeb)
        writer.endObject()
    }
}
