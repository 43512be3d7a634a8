/*
 * Converts Switch to and from JSON objects keyed nom and indicateurFonctionActive. fromJson tracks
 * the keys it has read in a bit mask. With both keys present it calls the primary constructor;
 * otherwise a cached reflective default-argument constructor fills in whatever is missing. Unlike
 * nom, the flag rejects an explicit JSON null.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwitchJsonAdapter(moshi: Moshi) : JsonAdapter<Switch>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("nom", "indicateurFonctionActive")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nom")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "indicateurFonctionActive")

    @Volatile
    private var constructorRef: Constructor<Switch>? = null
    override fun toString(): String = "GeneratedJsonAdapter(Switch)"
    override fun fromJson(reader: JsonReader): Switch {
        var nom: String? = null
        var indicateurFonctionActive: Boolean = false
        // Bit 0 marks nom as unread and bit 1 marks the flag as unread; reading a key clears its
        // bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nom = this.stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // booleanAdapter yields null for a JSON null, which the non-null Boolean
                    // property cannot hold, so parsing fails and the error names the property.
                    indicateurFonctionActive = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "indicateurFonctionActive",
                            "indicateurFonctionActive",
                            reader
                        )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4. If only nom was read, the mask is -3 and the flag
        // falls back to false.
        if (mask == -4) {
            return Switch(nom, indicateurFonctionActive)
        } else {
            // The signature is the name, a primitive boolean, the mask int and the marker. If two
            // threads race here, the lookup simply runs twice.
            val constructorLocal: Constructor<Switch> =
                this.constructorRef ?: Switch::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return constructorLocal.newInstance(nom, indicateurFonctionActive, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Switch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nom")
        this.stringAdapter.toJson(writer, value_.nom)
        writer.name("indicateurFonctionActive")
        this.booleanAdapter.toJson(writer, value_.indicateurFonctionActive)
        writer.endObject()
    }
}
