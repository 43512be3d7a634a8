/*
 * Converts TransferDetails to and from JSON, where all eight keys are optional and may hold null.
 * fromJson collects a value for each key and records in a bit mask which keys were present. If
 * every key was present, it calls the normal constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, so absent fields get their declared defaults. toJson
 * writes all eight names in the order of options.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferDetails>() {
    /**
     * Each name's index is the case number matched in fromJson and also the bit it clears in
     * mask0, so reordering the strings breaks both mappings.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "confirmationNo", "account", "date", "amount",
            "securityQuestion", "senderUsername", "reason")

    /**
     * Declared nullable, so a null result is stored as it is, with no unexpectedNull check after
     * the reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableRemoteInteracAccountAdapter: JsonAdapter<RemoteInteracAccount?> =
        moshi.adapter(RemoteInteracAccount::class.java, emptySet(), "account")

    private val nullableInteracAccountBalanceAdapter: JsonAdapter<InteracAccountBalance?> =
        moshi.adapter(InteracAccountBalance::class.java, emptySet(), "amount")

    /**
     * Caches the reflective constructor after the first lookup; Volatile lets other threads see a
     * value one thread has set, and a race only means the same constructor is looked up twice.
     */
    @Volatile
    private var constructorRef: Constructor<TransferDetails>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TransferDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): TransferDetails {
        var message: String? = null
        var confirmationNo: String? = null
        var account: RemoteInteracAccount? = null
        var date: String? = null
        var amount: InteracAccountBalance? = null
        var securityQuestion: String? = null
        var senderUsername: String? = null
        var reason: String? = null
        // All 32 bits start set, and each key that is read clears its own bit (bit 0 for message
        // up to bit 7 for reason), so a cleared bit marks a key that was present even when its
        // value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    confirmationNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    account = nullableRemoteInteracAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    amount = nullableInteracAccountBalanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    securityQuestion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    senderUsername = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, and change neither the fields nor
                    // the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xffffff00 means all eight low bits were cleared and every key appeared, so no
        // defaults are needed. For example, JSON with only message and date leaves mask0 at
        // 0xfffffff6 and takes the reflective path below.
        if (mask0 == 0xffffff00.toInt()) {
            return TransferDetails(
                message = message,
                confirmationNo = confirmationNo,
                account = account,
                date = date,
                amount = amount,
                securityQuestion = securityQuestion,
                senderUsername = senderUsername,
                reason = reason
            )
        }
        // Looks up the Kotlin-generated constructor that takes the eight fields plus an int mask
        // and a marker; each set bit in the mask makes it use the declared default for that
        // parameter instead of the value passed.
        val localConstructor = constructorRef
            ?: TransferDetails::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, RemoteInteracAccount::class.java, String::class.java,
                InteracAccountBalance::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter, and the values of absent fields passed
        // here are ignored because their mask bits are still set.
        return localConstructor.newInstance(
            message,
            confirmationNo,
            account,
            date,
            amount,
            securityQuestion,
            senderUsername,
            reason,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferDetails?) {
        if (value_ == null) {
            // This adapter never writes JSON null for the whole object; a caller that may pass
            // null needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written whether or not it was present when the object was read, so a round
        // trip can add keys that the input lacked.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("confirmationNo")
        nullableStringAdapter.toJson(writer, value_.confirmationNo)
        writer.name("account")
        nullableRemoteInteracAccountAdapter.toJson(writer, value_.account)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("amount")
        nullableInteracAccountBalanceAdapter.toJson(writer, value_.amount)
        writer.name("securityQuestion")
        nullableStringAdapter.toJson(writer, value_.securityQuestion)
        writer.name("senderUsername")
        nullableStringAdapter.toJson(writer, value_.senderUsername)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
