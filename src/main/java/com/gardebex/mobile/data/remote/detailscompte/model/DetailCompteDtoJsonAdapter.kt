/*
 * Maps DetailCompteDto to and from JSON objects with keys descriptionCompte, numeroCompletCompte
 * and transitAutorise, using one shared nullable String adapter. Parsing marks present keys in a
 * bitmask, which decides between the direct constructor and the cached reflective default-argument
 * constructor.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailCompteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailCompteDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "descriptionCompte",
            "numeroCompletCompte",
            "transitAutorise",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "descriptionCompte",
        )

    @Volatile
    private var constructorRef: Constructor<DetailCompteDto>? = null

    /**
     * Capacity 37 equals the length of the returned text: 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("DetailCompteDto").append(')') }

    override fun fromJson(reader: JsonReader): DetailCompteDto {
        var descriptionCompte: String? = null
        var numeroCompletCompte: String? = null
        var transitAutorise: String? = null
        // Bits 0, 1 and 2 are cleared as descriptionCompte, numeroCompletCompte and
        // transitAutorise are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { descriptionCompte = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { numeroCompletCompte = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { transitAutorise = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
            }
        }
        reader.endObject()
        // -8 means all three keys were seen. For {"descriptionCompte":"x"} the mask ends at -2, so
        // bits 1 and 2 stay set and the other two fields take their null defaults.
        if (mask == -8) {
            return DetailCompteDto(descriptionCompte, numeroCompletCompte, transitAutorise)
        } else {
            // The lookup runs on the first object that lacks a key, and its result is kept in the
            // volatile constructorRef for later calls.
            val localConstructor = constructorRef ?: DetailCompteDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(descriptionCompte, numeroCompletCompte, transitAutorise, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: DetailCompteDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("descriptionCompte")
        // Null properties are passed on too; the writer's serializeNulls setting decides whether
        // their keys appear.
        nullableStringAdapter.toJson(writer, value.descriptionCompte)
        writer.name("numeroCompletCompte")
        nullableStringAdapter.toJson(writer, value.numeroCompletCompte)
        writer.name("transitAutorise")
        nullableStringAdapter.toJson(writer, value.transitAutorise)
        writer.endObject()
    }
}
