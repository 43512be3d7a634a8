/*
 * Reads and writes Plages as a JSON object with keys "de", "a", "note_1" and "note_2". Because
 * both note flags have default values, fromJson records in a bit mask which flags were present.
 * When both were present, it calls the constructor directly; otherwise it calls the defaults
 * constructor by reflection so that missing flags get their declared defaults. One String adapter
 * serves both "de" and "a", and one Boolean adapter serves both flags.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlagesJsonAdapter(moshi: Moshi) : JsonAdapter<Plages>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "de",
            "a",
            "note_1",
            "note_2")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "de")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "hasNote1")

    @Volatile
    private var constructorRef: Constructor<Plages>? = null

    public override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Plages").append(')') }

    public override fun fromJson(reader: JsonReader): Plages {
        var de: String? = null
        var a: String? = null
        var hasNote1: Boolean? = false
        var hasNote2: Boolean? = false

        reader.beginObject()
        // Every bit starts set. Bit 2 stands for hasNote1 and bit 3 for hasNote2, and each is
        // cleared once its key is read; for example, input with only "note_1" ends with mask0 =
        // 0xfffffffb.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> de = stringAdapter.fromJson(reader)
                1 -> a = stringAdapter.fromJson(reader)
                2 -> {
                    // A JSON null for a flag is rejected through Util.unexpectedNull, so the
                    // non-null property is never left unset.
                    hasNote1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNote1", "note_1",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    hasNote2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNote2", "note_2",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 means bits 2 and 3 are both cleared, so both flags came from the input and
        // the !! calls below cannot fail.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Plages(
                    de = de,
                    a = a,
                    hasNote1 = hasNote1!!,
                    hasNote2 = hasNote2!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<Plages> = this.constructorRef ?:
                    Plages::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    }
            // The mask tells the defaults constructor which parameters to replace: a bit 2 or 3
            // that is still set yields the declared false for that flag, and the local placeholder
            // passed here is not used. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    de,
                    a,
                    hasNote1,
                    hasNote2,
                    mask0,
                    null)
                    }
                }

                    public override fun toJson(writer: JsonWriter, value_: Plages?): Unit {
                        if (value_ == null) {
                            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                        }

                    writer.beginObject()
                    writer.name("de")
                    stringAdapter.toJson(writer, value_.de)
                    writer.name("a")
                    stringAdapter.toJson(writer, value_.a)
                    writer.name("note_1")
                    booleanAdapter.toJson(writer, value_.hasNote1)
                    writer.name("note_2")
                    booleanAdapter.toJson(writer, value_.hasNote2)
                    writer.endObject()
                    }
                    }
