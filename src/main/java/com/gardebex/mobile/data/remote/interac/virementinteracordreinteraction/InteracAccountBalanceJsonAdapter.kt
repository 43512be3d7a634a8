/*
 * Converts InteracAccountBalance to and from a JSON object with the nullable string keys "value"
 * and "currency". Parsing records which keys appeared in a bit mask and skips any other keys. It
 * then builds the object through the plain constructor, or, when a key is missing, through a
 * reflective constructor that applies the declared defaults. Writing emits both keys in the same
 * order and throws on a null object.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteracAccountBalanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteracAccountBalance>() {
    /**
     * The position in this list is the index selectName returns: 0 for "value", 1 for "currency".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "currency")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<InteracAccountBalance>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"InteracAccountBalance"})"

    override fun fromJson(reader: JsonReader): InteracAccountBalance {
        var value: String? = null
        var currency: String? = null
        // Bits left set mark properties missing from the JSON, which keep their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unrecognised names and their whole values, nested content included, are
                    // consumed so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"value":"10.00"} clears only bit 0 and leaves 0xFFFFFFFE, so this check fails
        // and currency is taken from its default.
        if (mask == 0xFFFFFFFC.toInt()) {
            return InteracAccountBalance(
                value = value,
                currency = currency
            )
        }
        val constructorRef =
                this.constructorRef ?:
                        InteracAccountBalance::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    ?.also { this.constructorRef = it }
        // The mask tells the defaults constructor which arguments to replace; the final marker
        // argument is passed as null.
        return constructorRef!!.newInstance(
            value,
            currency,
            mask,
            null
            )
    }

    override fun toJson(writer: JsonWriter, value: InteracAccountBalance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)

        writer.endObject()
    }
}
