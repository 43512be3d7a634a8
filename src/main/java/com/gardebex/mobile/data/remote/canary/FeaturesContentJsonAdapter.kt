/*
 * Converts FeaturesContent to and from JSON with Moshi. fromJson matches each key to its index in
 * options, reads the value through a boxed Int, String or Boolean adapter, and clears that index's
 * bit in mask0; unknown keys are skipped. If all seven keys were seen it calls the primary
 * constructor, otherwise the defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes the seven fields in the same fixed order.
 */
package com.gardebex.mobile.data.remote.canary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * This class of adapter is generated with moshi-kotlin-codegen.
 */
class FeaturesContentJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturesContent>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 6
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "nom", "description", "action",
        "action_type", "date_creation", "nouveaute")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as a Kotlin
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * One adapter serves all five String fields: nom, description, action, action_type and
     * date_creation.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nom")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "nouveaute")

    /**
     * Filled on the first fromJson call that needs defaults; two threads may both look it up, but
     * they store equal constructors, so the race costs only a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeaturesContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FeaturesContent)"

    override fun fromJson(reader: JsonReader): FeaturesContent {
        // Every default in FeaturesContent is also null, so a field left at null here ends with
        // the same value whichever constructor is used.
        var id: Int? = null
        var nom: String? = null
        var description: String? = null
        var action: String? = null
        var action_type: String? = null
        var date_creation: String? = null
        var nouveaute: Boolean? = null

        // Starts with every bit set; bit i stays set while parameter i has not been read and so
        // should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so the reader moves on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id: Int
                    id = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0. A JSON null for a key still clears its bit and stores null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // nom: String
                    nom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // description: String
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // action: String
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // action_type: String
                    action_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // date_creation: String
                    date_creation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // nouveaute: Boolean
                    nouveaute = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The low seven bits are all clear only when every key was read. Example: with only id and
        // nom present, mask0 is -1 & ~1 & ~2 = 0xfffffffc, which fails this test and takes the
        // reflective path.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FeaturesContent(id, nom, description, action, action_type, date_creation, nouveaute)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FeaturesContent> = this.constructorRef
                ?: FeaturesContent::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the defaults constructor's signature: the seven values, then the
            // mask whose set bits pick defaults, then null for the marker parameter.
            return localConstructor.newInstance(
                id,
                nom,
                description,
                action,
                action_type,
                date_creation,
                nouveaute,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here; writing nullable values needs the nullSafe wrapper that the
     * message names.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturesContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("nom")
        nullableStringAdapter.toJson(writer, value_.nom)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("action_type")
        nullableStringAdapter.toJson(writer, value_.action_type)
        writer.name("date_creation")
        nullableStringAdapter.toJson(writer, value_.date_creation)
        writer.name("nouveaute")
        nullableBooleanAdapter.toJson(writer, value_.nouveaute)
        writer.endObject()
    }
}
