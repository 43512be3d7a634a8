/*
 * Converts BannerDataLanguage to and from a JSON object with six string keys for Moshi. fromJson
 * matches each key by its index in options and records which keys were present by clearing bits in
 * a mask. If all six keys were present, it calls the normal constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, so absent fields get their ""
 * defaults. toJson writes all six keys, passing nulls to the string adapter.
 */
package com.gardebex.mobile.domain.sommaire

import com.gardebex.mobile.domain.sommaire.OnboardingBannerLogic.BannerDataLanguage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OnboardingBannerLogic_BannerDataLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerDataLanguage>() {
    /**
     * The order of these names fixes the indices 0 to 5 that selectName returns in fromJson;
     * reordering them would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "link", "linkText", "labelTitle", "closeButtonContentDescription")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Volatile so that a constructor looked up on one thread is visible to other threads; if two
     * threads race, both just do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BannerDataLanguage>? = null

    override fun toString(): String {
        return buildString(62) {
                append("GeneratedJsonAdapter(").append("OnboardingBannerLogic.BannerDataLanguage")
                append(')') }
    }

    override fun fromJson(reader: JsonReader): BannerDataLanguage? {
        var title: String? = null
        var description: String? = null
        var link: String? = null
        var linkText: String? = null
        var labelTitle: String? = null
        var closeButtonContentDescription: String? = null
        // All bits start set, and reading a key clears its bit (title bit 0 through
        // closeButtonContentDescription bit 5). A key whose JSON value is null still clears its
        // bit, so that field ends up null rather than "".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the input do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    linkText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    labelTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    closeButtonContentDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means that bits 0 to 5 are all cleared, so all six keys were present. Input
        // with only title and link leaves 0xfffffffa and takes the reflective path.
        if (mask0 == 0xffffffc0.toInt()) {
            return BannerDataLanguage(
                title,
                description,
                link,
                linkText,
                labelTitle,
                closeButtonContentDescription
            )
        } else {
            // The synthetic constructor takes the six values, then the int mask, then the marker
            // type; the lookup happens once and is cached in constructorRef.
            val localConstructor: Constructor<BannerDataLanguage> = this.constructorRef ?:
                    BannerDataLanguage::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Set bits in the mask tell the constructor to use defaults. With 0xfffffffa, title
            // and link keep the values read, and the other four fields become "".
            return localConstructor.newInstance(
                title,
                description,
                link,
                linkText,
                labelTitle,
                closeButtonContentDescription,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerDataLanguage?) {
        // Null is rejected outright; a caller that may write null has to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.`title`)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("linkText")
        nullableStringAdapter.toJson(writer, value_.linkText)
        writer.name("labelTitle")
        nullableStringAdapter.toJson(writer, value_.labelTitle)
        writer.name("closeButtonContentDescription")
        nullableStringAdapter.toJson(writer, value_.closeButtonContentDescription)
        writer.endObject()
    }
}
