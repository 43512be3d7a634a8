/*
 * Reads and writes SecurityInformationsApiModel as a JSON object with the keys "answer" and
 * "question", both handled by one shared nullable String adapter. fromJson stores each recognised
 * value in a local variable and clears that key's bit in a mask, skipping unknown keys. If both
 * keys were seen, it calls the primary constructor directly. Otherwise a cached reflective
 * constructor receives the mask, so missing properties take their declared defaults. toJson writes
 * both keys in a fixed order and throws on a null object.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityInformationsApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecurityInformationsApiModel>() {
    /**
     * selectName returns the position in this list (0 for "answer", 1 for "question"), so this
     * order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "question")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "answer")

    @Volatile
    private var constructorRef: Constructor<SecurityInformationsApiModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SecurityInformationsApiModel"})"

    override fun fromJson(reader: JsonReader): SecurityInformationsApiModel {
        var answer: String? = null
        var question: String? = null
        // Bits left set mark properties missing from the JSON, which keep their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    question = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits from -1 leaves 0xFFFFFFFC, which means every property came from the
        // JSON.
        if (mask == 0xFFFFFFFC.toInt()) {
            return SecurityInformationsApiModel(
                answer = answer,
                question = question
            )
        }
        // The lookup is cached in the volatile field after first use; the trailing Int and marker
        // parameters pick Kotlin's defaults constructor, which reads the mask.
        val constructorRef =
                this.constructorRef ?:
                        SecurityInformationsApiModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    ?.also { this.constructorRef = it }
        return constructorRef!!.newInstance(
            answer,
            question,
            mask,
            null
            )
    }

    override fun toJson(writer: JsonWriter, value: SecurityInformationsApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value.answer)

        writer.name("question")
        nullableStringAdapter.toJson(writer, value.question)

        writer.endObject()
    }
}
