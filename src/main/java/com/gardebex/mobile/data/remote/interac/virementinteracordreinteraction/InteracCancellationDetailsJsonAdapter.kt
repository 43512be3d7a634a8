/*
 * Converts InteracCancellationDetails to and from a JSON object. The "account" value goes to the
 * RemoteInteracAccount adapter obtained from Moshi, and the three string keys share one nullable
 * String adapter. fromJson clears one mask bit per recognised key and skips unknown keys. When the
 * object ends, it uses the direct constructor if all four keys were present, or a cached
 * reflective defaults constructor otherwise. toJson writes the four keys in declaration order and
 * throws on a null object.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteracCancellationDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteracCancellationDetails>() {
    /**
     * Indexes 0 to 3 follow this order and correspond to mask bits 1, 2, 4 and 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "confirmationNo", "date",
            "message")

    /**
     * Nested account objects are parsed by whichever adapter Moshi resolves for
     * RemoteInteracAccount.
     */
    private val nullableRemoteInteracAccountAdapter: JsonAdapter<RemoteInteracAccount?> = moshi.adapter(RemoteInteracAccount::class.java,
        emptySet(), "account")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "confirmationNo")

    @Volatile
    private var constructorRef: Constructor<InteracCancellationDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"InteracCancellationDetails"})"

    override fun fromJson(reader: JsonReader): InteracCancellationDetails {
        var account: RemoteInteracAccount? = null
        var confirmationNo: String? = null
        var date: String? = null
        var message: String? = null
        // Bits left set mark properties missing from the JSON, which keep their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one and its bit is
            // simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    account = nullableRemoteInteracAccountAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    confirmationNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"confirmationNo":"A1","date":"d"} clears bits 2 and 4 and leaves 0xFFFFFFF9;
        // bits 1 and 8 stay set, so account and message get their defaults through the reflective
        // path.
        if (mask == 0xFFFFFFF0.toInt()) {
            return InteracCancellationDetails(
                account = account,
                confirmationNo = confirmationNo,
                date = date,
                message = message
            )
        }
        // Two threads may both do this lookup before either stores the result; each finds an
        // equivalent constructor, so only the repeated work is wasted.
        val constructorRef =
                this.constructorRef ?:
                        InteracCancellationDetails::class.java.getDeclaredConstructor(RemoteInteracAccount::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    ?.also { this.constructorRef = it }
        return constructorRef!!.newInstance(
            account,
            confirmationNo,
            date,
            message,
            mask,
            null
            )
    }

    override fun toJson(writer: JsonWriter, value: InteracCancellationDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        nullableRemoteInteracAccountAdapter.toJson(writer, value.account)

        writer.name("confirmationNo")
        nullableStringAdapter.toJson(writer, value.confirmationNo)

        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.endObject()
    }
}
