/*
 * Converts GpapProductResponseBody to and from JSON with Moshi's streaming API. fromJson reads
 * each known key into a local and uses a bit mask to track which parameters with defaults (status
 * and subProducts) arrived. If both arrived, it calls the primary constructor directly. Otherwise
 * it uses the Kotlin default-arguments constructor, found by reflection and cached, so absent
 * fields take their declared defaults. toJson always writes all five keys.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GpapProductResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GpapProductResponseBody>() {
    /**
     * Key order fixes the selectName indices 0 to 4 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nom", "endosseur", "statut",
        "lienProduit", "sousProduits")

    /**
     * One String adapter is shared by name, endorser, status and linkProduct.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val listOfGpapSubProductResponseBodyAdapter: JsonAdapter<List<GpapSubProductResponseBody>>
        = moshi.adapter(Types.newParameterizedType(List::class.java, GpapSubProductResponseBody::class.java),
        emptySet(), "subProducts")

    @Volatile
    private var constructorRef: Constructor<GpapProductResponseBody>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GpapProductResponseBody").append(')')
        }

    override fun fromJson(reader: JsonReader): GpapProductResponseBody {
        var name: String? = null
        var endorser: String? = null
        var status: String? = null
        var linkProduct: String? = null
        var subProducts: List<GpapSubProductResponseBody>? = null
        // All bits start set, and reading a parameter clears its bit: bit 2 (value 4) for status,
        // bit 4 (value 0x10) for subProducts. Bits still set tell the default-arguments
        // constructor which defaults to apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "nom", reader)
                }
                1 -> {
                    endorser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endorser",
                        "endosseur", reader)
                }
                2 -> {
                    // An explicit null throws here instead of falling back to the ACTIVE default.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "statut",
                        reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    linkProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkProduct",
                        "lienProduit", reader)
                }
                4 -> {
                    subProducts = listOfGpapSubProductResponseBodyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subProducts", "sousProduits", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffeb is -1 with bits 0x14 cleared, which means both status and subProducts were
        // read, so the two casts below see non-null values.
        if (mask0 == 0xffffffeb.toInt()) {
            // All parameters with default values are present, constructor lookup cache not required.
            return GpapProductResponseBody(
                name = name ?: throw Util.missingProperty("name", "nom", reader),
                endorser = endorser ?: throw Util.missingProperty("endorser", "endosseur", reader),
                status = status as String,
                linkProduct = linkProduct ?: throw Util.missingProperty("linkProduct", "lienProduit", reader),
                subProducts = subProducts as List<GpapSubProductResponseBody>
            )
        }
        // Example: a body with only nom, endosseur and lienProduit leaves mask0 at -1, so this
        // path runs and yields status ACTIVE with an empty subProducts list.
        val localConstructor: Constructor<GpapProductResponseBody> = this.constructorRef ?:
                GpapProductResponseBody::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // Required fields are still checked before the call; mask0 selects the defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "nom", reader),
            endorser ?: throw Util.missingProperty("endorser", "endosseur", reader),
            status, linkProduct ?: throw Util.missingProperty("linkProduct", "lienProduit",
                reader), subProducts, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: GpapProductResponseBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nom")
        stringAdapter.toJson(writer, value.name)
        writer.name("endosseur")
        stringAdapter.toJson(writer, value.endorser)
        writer.name("statut")
        // Default values are written like any others, so a status of ACTIVE is always emitted
        // explicitly.
        stringAdapter.toJson(writer, value.status)
        writer.name("lienProduit")
        stringAdapter.toJson(writer, value.linkProduct)
        writer.name("sousProduits")
        listOfGpapSubProductResponseBodyAdapter.toJson(writer, value.subProducts)
        writer.endObject()
    }
}
