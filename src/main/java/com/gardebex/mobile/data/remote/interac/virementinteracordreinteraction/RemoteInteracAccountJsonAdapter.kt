/*
 * Reads and writes RemoteInteracAccount as a flat JSON object keyed by its twelve property names.
 * fromJson matches each key against a fixed option list and sends the value to a shared String
 * adapter or the balance adapter. It records in a bitmask which properties it saw. If all twelve
 * appeared, it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor through reflection and caches that constructor. toJson writes the same keys in the
 * same order.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteInteracAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteInteracAccount>() {

    /**
     * The order here sets the index that selectName returns, and each when-branch and mask bit in
     * fromJson depends on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountNo", "accountType", "productName", "accountName", "creditName", "balance", "accountKey", "transit",
        "institution", "serco", "serno", "accountHolder"
    )

    /**
     * One String adapter serves all eleven string properties; "accountNo" is only the field name
     * that Moshi reports in its errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "accountNo"
    )

    private val nullableInteracAccountBalanceAdapter:
            JsonAdapter<InteracAccountBalance?> =
        moshi.adapter(
            InteracAccountBalance::class.java,
            emptySet(), "balance"
        )

    @Volatile
    private var constructorRef: Constructor<RemoteInteracAccount>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteInteracAccount)"
    }

    /**
     * Keys may come in any order and unknown keys are ignored. A key given with an explicit null
     * still counts as present.
     */
    override fun fromJson(reader: JsonReader): RemoteInteracAccount {
        reader.beginObject()
        var accountNo: String? = null
        var accountType: String? = null
        var productName: String? = null
        var accountName: String? = null
        var creditName: String? = null
        var balance: InteracAccountBalance? = null
        var accountKey: String? = null
        var transit: String? = null
        var institution: String? = null
        var serco: String? = null
        var serno: String? = null
        var accountHolder: String? = null
        // Starts with all bits set; reading property i clears bit i, so a set bit later means
        // "absent, use the declared default".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values so the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> accountNo = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 1.inv() }

                1 -> accountType = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 2.inv() }

                2 -> productName = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 4.inv() }

                3 -> accountName = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 8.inv() }

                4 -> creditName = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 16.inv() }

                5 -> balance = nullableInteracAccountBalanceAdapter.fromJson(reader)
                    .also { mask = mask and 32.inv() }

                6 -> accountKey = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 64.inv() }

                7 -> transit = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 128.inv() }

                8 -> institution = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 256.inv() }

                9 -> serco = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 512.inv() }

                10 -> serno = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 1024.inv() }

                11 -> accountHolder = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 2048.inv() }
            }
        }
        reader.endObject()
        // All twelve low bits cleared gives -1 with 0xFFF removed, which is -4096. Example: only
        // accountNo and balance present gives -1 & ~1 & ~32 = -34, which takes the reflective
        // branch.
        return if (mask == -4096) {
            RemoteInteracAccount(
                accountNo,
                accountType,
                productName,
                accountName,
                creditName,
                balance,
                accountKey,
                transit,
                institution,
                serco,
                serno,
                accountHolder
            )
        } else {
            // The parameter list must match the default-argument constructor: the twelve
            // properties, then the Int mask, then the marker type.
            val localConstructor: Constructor<RemoteInteracAccount>? = this.constructorRef
                ?: RemoteInteracAccount::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    InteracAccountBalance::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }


            // Each bit still set in the mask makes the constructor use that property's declared
            // default (null here) instead of the value passed.
            localConstructor!!.newInstance(
                accountNo,
                accountType,
                productName,
                accountName,
                creditName,
                balance,
                accountKey,
                transit,
                institution,
                serco,
                serno,
                accountHolder,
                mask,
                null
            )

        }
    }

    /**
     * A null value is rejected here; a nullable top-level value needs the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RemoteInteracAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, absent values included, because null properties are passed on to
        // the delegate adapters.
        writer.beginObject()
        writer.name("accountNo")
        nullableStringAdapter.toJson(writer, value.accountNo)
        writer.name("accountType")
        nullableStringAdapter.toJson(writer, value.accountType)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value.accountName)
        writer.name("creditName")
        nullableStringAdapter.toJson(writer, value.creditName)
        writer.name("balance")
        nullableInteracAccountBalanceAdapter.toJson(writer, value.balance)
        writer.name("accountKey")
        nullableStringAdapter.toJson(writer, value.accountKey)
        writer.name("transit")
        nullableStringAdapter.toJson(writer, value.transit)
        writer.name("institution")
        nullableStringAdapter.toJson(writer, value.institution)
        writer.name("serco")
        nullableStringAdapter.toJson(writer, value.serco)
        writer.name("serno")
        nullableStringAdapter.toJson(writer, value.serno)
        writer.name("accountHolder")
        nullableStringAdapter.toJson(writer, value.accountHolder)
        writer.endObject()
    }

}
