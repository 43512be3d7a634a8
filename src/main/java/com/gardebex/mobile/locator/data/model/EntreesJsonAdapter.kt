/*
 * Reads and writes Entrees objects as JSON with Moshi, mapping short wire keys such as inst, adr,
 * cp and lang onto the constructor parameters. fromJson matches each key against the options table
 * and decodes its value with one of three delegate adapters. A bit mask records whether the two
 * parameters with Kotlin defaults, favori and langue, were supplied. When both were present it
 * calls the primary constructor directly; otherwise it calls the defaults-aware constructor by
 * reflection and caches it in constructorRef. toJson writes all sixteen keys back in a fixed
 * order.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Fichier pour le type Entrees, cree generalement par Moshi
 */
class EntreesJsonAdapter(moshi: Moshi) : JsonAdapter<Entrees>() {
    /**
     * selectName returns the position of a key in this list, so the order must match the when
     * branches in fromJson (0 is id, 15 is lang); reordering it would silently swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "inst",
        "transit", "nom", "nom_caisse", "adr", "cp", "ville", "prov", "phone", "type", "long",
        "lat", "ouvert_samedi", "favori", "lang")

    /**
     * Non-null String adapter shared by the thirteen required text keys, including long and lat; a
     * JSON null for any of them is rejected by the elvis throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "ouvertSamedi")

    /**
     * Only lang goes through this adapter, so it is the one key whose value may be JSON null
     * without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "langue")

    @Volatile
    private var constructorRef: Constructor<Entrees>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Entrees)"
    }

    /**
     * Throws if any required key is missing or holds null (every key except favori and lang is
     * required); unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Entrees {
        reader.beginObject()
        var id: String? = null
        var institution: String? = null
        var transit: String? = null
        var nom: String? = null
        var nomCaisse: String? = null
        var adresse: String? = null
        var codePostal: String? = null
        var ville: String? = null
        var province: String? = null
        var telephone: String? = null
        var type: String? = null
        var longitude: String? = null
        var latitude: String? = null
        var ouvertSamedi: Boolean? = null
        // Starts as false so the later favori!! cannot fail; when the key is absent, the mask
        // keeps its bit and the constructor uses its own default instead of this value.
        var favori: Boolean? = false
        var langue: String? = null
        // All bits set means every parameter counts as omitted; bits 14 and 15, matching the
        // parameter positions of favori and langue, are cleared as those keys are read. Required
        // fields need no bit because their absence throws.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed to leave the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> institution = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("institution", "inst",
                        reader)
                2 -> transit = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transit", "transit", reader)
                3 -> nom = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nom", "nom", reader)
                4 -> nomCaisse = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nomCaisse", "nom_caisse", reader)
                5 -> adresse = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adresse", "adr", reader)
                6 -> codePostal = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("codePostal", "cp", reader)
                7 -> ville = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ville", "ville", reader)
                8 -> province = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("province", "prov", reader)
                9 -> telephone = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("telephone", "phone", reader)
                10 -> type = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                11 -> longitude = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "long", reader)
                12 -> latitude = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "lat", reader)
                13 -> ouvertSamedi = this.booleanAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("ouvertSamedi", "ouvert_samedi", reader)
                14 -> {
                    favori = this.booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("favori", "favori", reader)
                    // Clears bit 14 (16384) to record that favori came from the JSON.
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    langue = this.nullableStringAdapter.fromJson(reader)
                    // Bit 15 (32768) is cleared even when the value is null, so an explicit JSON
                    // null overrides the default, while a missing key does not.
                    mask0 = mask0 and 32768.inv()
                }
            }
        }
        reader.endObject()
        // -49153 is -1 with bits 14 and 15 (16384 + 32768 = 49152) cleared, meaning favori and
        // lang were both present and no default is needed. Example: favori present but lang absent
        // gives -1 and 16384.inv() = -16385, which fails this test and goes to the reflective
        // path.
        if (mask0 == -49153) {
            return Entrees(
                id ?: throw Util.missingProperty("id", "id", reader),
                institution ?: throw Util.missingProperty("institution", "inst", reader),
                transit ?: throw Util.missingProperty("transit", "transit", reader),
                nom ?: throw Util.missingProperty("nom", "nom", reader),
                nomCaisse ?: throw Util.missingProperty("nomCaisse", "nom_caisse", reader),
                adresse ?: throw Util.missingProperty("adresse", "adr", reader),
                codePostal ?: throw Util.missingProperty("codePostal", "cp", reader),
                ville ?: throw Util.missingProperty("ville", "ville", reader),
                province ?: throw Util.missingProperty("province", "prov", reader),
                telephone ?: throw Util.missingProperty("telephone", "phone", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                longitude ?: throw Util.missingProperty("longitude", "long", reader),
                latitude ?: throw Util.missingProperty("latitude", "lat", reader),
                ouvertSamedi ?: throw Util.missingProperty("ouvertSamedi", "ouvert_samedi", reader),
                favori!!,
                langue
            )
        }
        // The parameter list is the sixteen property types, then an Int mask and Moshi's
        // DefaultConstructorMarker, the shape Kotlin gives a constructor with default values.
        // These types must match Entrees exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor = this.constructorRef ?: Entrees::class
            .java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class
                .java, String::class.java, String::class.java, String::class.java, String::class
                .java, String::class.java, String::class.java, String::class.java, String::class
                .java, String::class.java, String::class.java, Boolean::class
                .javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Int::class
                .javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Eighteen slots: the sixteen arguments, the mask and a null for the marker parameter.
        val localObject = arrayOfNulls<Any?>(18)
        localObject[0] = id ?: throw Util.missingProperty("id", "id", reader)
        localObject[1] = institution ?: throw Util.missingProperty("institution", "inst", reader)
        localObject[2] = transit ?: throw Util.missingProperty("transit", "transit", reader)
        localObject[3] = nom ?: throw Util.missingProperty("nom", "nom", reader)
        localObject[4] = nomCaisse ?: throw Util
            .missingProperty("nomCaisse", "nom_caisse", reader)
        localObject[5] = adresse ?: throw Util.missingProperty("adresse", "adr", reader)
        localObject[6] = codePostal ?: throw Util.missingProperty("codePostal", "cp", reader)
        localObject[7] = ville ?: throw Util.missingProperty("ville", "ville", reader)
        localObject[8] = province ?: throw Util.missingProperty("province", "prov", reader)
        localObject[9] = telephone ?: throw Util.missingProperty("telephone", "phone", reader)
        localObject[10] = type ?: throw Util.missingProperty("type", "type", reader)
        localObject[11] = longitude ?: throw Util.missingProperty("longitude", "long", reader)
        localObject[12] = latitude ?: throw Util.missingProperty("latitude", "lat", reader)
        localObject[13] = ouvertSamedi ?: throw Util
            .missingProperty("ouvertSamedi", "ouvert_samedi", reader)
        // favori and langue are passed even when omitted; for slots whose mask bit is still set,
        // the constructor ignores the value and applies its declared default.
        localObject[14] = favori
        localObject[15] = langue
        localObject[16] = mask0
        localObject[17] = null
        // Reflection wraps any exception thrown by the Entrees constructor in
        // InvocationTargetException.
        return localConstructor.newInstance(*localObject)
    }

    /**
     * Every key is written, including favori and lang, so feeding this output back to fromJson
     * takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value: Entrees?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("inst")
        this.stringAdapter.toJson(writer, value.institution)
        writer.name("transit")
        this.stringAdapter.toJson(writer, value.transit)
        writer.name("nom")
        this.stringAdapter.toJson(writer, value.nom)
        writer.name("nom_caisse")
        this.stringAdapter.toJson(writer, value.nomCaisse)
        writer.name("adr")
        this.stringAdapter.toJson(writer, value.adresse)
        writer.name("cp")
        this.stringAdapter.toJson(writer, value.codePostal)
        writer.name("ville")
        this.stringAdapter.toJson(writer, value.ville)
        writer.name("prov")
        this.stringAdapter.toJson(writer, value.province)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value.telephone)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("long")
        this.stringAdapter.toJson(writer, value.longitude)
        writer.name("lat")
        this.stringAdapter.toJson(writer, value.latitude)
        writer.name("ouvert_samedi")
        this.booleanAdapter.toJson(writer, value.ouvertSamedi)
        writer.name("favori")
        this.booleanAdapter.toJson(writer, value.favori)
        writer.name("lang")
        this.nullableStringAdapter.toJson(writer, value.langue)
        writer.endObject()
    }
}
