/*
 * Converts JSON objects to and from Noeuds values with Moshi. The constructor resolves one
 * delegate adapter per property type. fromJson reads the known keys into locals and records in a
 * bit mask which keys it saw. It then calls the Noeuds constructor directly when all five keys
 * were present, or else a cached reflective constructor that fills in the missing ones. toJson
 * writes the same five keys in a fixed order through the same delegates.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "unused")
class NoeudsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Noeuds>() {
    /**
     * The order of these keys fixes the indexes that selectName returns, and the when branches in
     * fromJson depend on them, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "typeNoeud", "libelle", "noeuds", "urlIconeMobile")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableLibelleAdapter: JsonAdapter<Libelle?> =
        moshi.adapter(Libelle::class.java, emptySet(), "libelle")

    private val nullableListOfSousNoeudsAdapter: JsonAdapter<List<SousNoeuds>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SousNoeuds::class.java),
            emptySet(), "noeuds")

    /**
     * Looked up the first time an object lacks a key, then reused; the volatile field makes the
     * stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Noeuds>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Noeuds").append(')') }

    override fun fromJson(reader: JsonReader): Noeuds {
        var id: String? = null
        var typeNoeud: String? = null
        var libelle: Libelle? = null
        var noeuds: List<SousNoeuds>? = null
        var urlIconeMobile: String? = null
        // Starts with every bit set. Each recognised key clears its own bit, from bit 0 for id to
        // bit 4 for urlIconeMobile, even when its value is JSON null, and a repeated key
        // overwrites the local.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are discarded with their whole value, nested or not.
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
                    noeuds = this.nullableListOfSousNoeudsAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    urlIconeMobile = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when the five low bits are all cleared, that is, every key was seen; an
        // object with only id and libelle leaves 0xfffffffa and takes the reflective path.
        if (mask == 0xffffffe0.toInt()) {
            return Noeuds(
                id = id,
                typeNoeud = typeNoeud,
                libelle = libelle,
                noeuds = noeuds,
                urlIconeMobile = urlIconeMobile
            )
        } else {
            // The lookup takes the five property types, a primitive int for the mask and the
            // default-constructor marker; parameters whose mask bit is still set get Noeuds' own
            // defaults.
            val localConstructor: Constructor<Noeuds> = this.constructorRef ?:
            Noeuds::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Libelle::class.java, List::class.java, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(id, typeNoeud, libelle, noeuds, urlIconeMobile, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Noeuds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Null properties are still handed to the delegates; the writer's serializeNulls setting
        // decides whether they appear as JSON null or are dropped.
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("typeNoeud")
        this.nullableStringAdapter.toJson(writer, value_.typeNoeud)
        writer.name("libelle")
        this.nullableLibelleAdapter.toJson(writer, value_.libelle)
        writer.name("noeuds")
        this.nullableListOfSousNoeudsAdapter.toJson(writer, value_.noeuds)
        writer.name("urlIconeMobile")
        this.nullableStringAdapter.toJson(writer, value_.urlIconeMobile)
        writer.endObject()
    }
}
