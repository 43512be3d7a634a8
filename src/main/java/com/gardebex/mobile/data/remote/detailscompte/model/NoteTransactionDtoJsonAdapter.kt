/*
 * Converts NoteTransactionDto to and from a JSON object with five optional string keys, all
 * handled by one shared nullable String adapter. fromJson records in a bit mask which keys
 * appeared. When all five keys are present it uses the plain constructor; otherwise it uses a
 * reflective constructor that applies the class's defaults for the missing keys. toJson writes the
 * five keys in a fixed order and rejects a null value.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoteTransactionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoteTransactionDto>() {

    /**
     * The order of keys here fixes the index that selectName returns, and the when branches and
     * mask bits in fromJson depend on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeAction", "horodateurAction", "nomIndividu", "prenomIndividu", "texteNote")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "typeAction")

    @Volatile
    private var constructorRef: Constructor<NoteTransactionDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NoteTransactionDto)"

    override fun fromJson(reader: JsonReader): NoteTransactionDto {
        var typeAction: String? = null
        var horodateurAction: String? = null
        var nomIndividu: String? = null
        var prenomIndividu: String? = null
        var texteNote: String? = null
        // All bits start set, meaning no key has been seen. Each key read clears its own bit, bit
        // 0 for typeAction up to bit 4 for texteNote. An explicit JSON null still clears the bit,
        // so the null is kept instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    typeAction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    horodateurAction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    nomIndividu = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    prenomIndividu = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    texteNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when the low five bits are all cleared, so every key was present.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return NoteTransactionDto(typeAction, horodateurAction, nomIndividu, prenomIndividu, texteNote)
        } else {
            // Set bits tell this constructor which parameters take their defaults. For example,
            // with only typeAction and texteNote present, mask0 is 0xFFFFFFEE, so bits 1 to 3
            // select defaults for the other three.
            val localConstructor = constructorRef ?:
            NoteTransactionDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                typeAction, horodateurAction, nomIndividu, prenomIndividu, texteNote,
                mask0, /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NoteTransactionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typeAction")
        nullableStringAdapter.toJson(writer, value_.typeAction)
        writer.name("horodateurAction")
        nullableStringAdapter.toJson(writer, value_.horodateurAction)
        writer.name("nomIndividu")
        nullableStringAdapter.toJson(writer, value_.nomIndividu)
        writer.name("prenomIndividu")
        nullableStringAdapter.toJson(writer, value_.prenomIndividu)
        writer.name("texteNote")
        nullableStringAdapter.toJson(writer, value_.texteNote)
        writer.endObject()
    }
}
