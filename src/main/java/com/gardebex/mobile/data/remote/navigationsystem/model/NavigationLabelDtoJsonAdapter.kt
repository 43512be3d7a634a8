/*
 * Converts NavigationLabelDto to and from a JSON object with four nullable string keys, using one
 * shared nullable String adapter for every value. fromJson matches keys by index against options
 * and records in a bit mask which keys it saw. If all four appeared it calls the normal
 * constructor; otherwise it calls the Kotlin defaults constructor, which is looked up by
 * reflection once and then cached. toJson writes the same four keys in the same order.
 */
package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationLabelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationLabelDto>() {

    /**
     * The index order here must match the when branches and mask bits in fromJson: index 0 clears
     * bit 0, and so on up to index 3, which clears bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "texteHorsEcran", "titre", "description", "lien")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "offScreenText")

    @Volatile
    private var constructorRef: Constructor<NavigationLabelDto>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("NavigationLabelDto").append(')') }

    override fun fromJson(reader: JsonReader): NavigationLabelDto {
        var offScreenText: String? = null
        var title: String? = null
        var description: String? = null
        var link: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key given with an explicit null still clears its bit, so the null replaces
                    // any default.
                    offScreenText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ANDing -1 with all four masks leaves 0xfffffff0, meaning every key was present.
        if (mask == 0xfffffff0.toInt()) {
            return NavigationLabelDto(offScreenText = offScreenText, title = title, description =
                description, link = link)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<NavigationLabelDto> = this.constructorRef ?:
                NavigationLabelDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the constructor which arguments to replace with defaults. For example,
            // JSON with only "titre" leaves 0xfffffffd, so offScreenText, description and link
            // take their defaults; the trailing null fills the marker parameter.
            val localInstance = localConstructor.newInstance(offScreenText, title, description, link, mask, null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: NavigationLabelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("texteHorsEcran")
        // Every key is written, even when its value is null.
        nullableStringAdapter.toJson(writer, value_.offScreenText)
        writer.name("titre")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("lien")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
