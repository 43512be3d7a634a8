/*
 * Reads and writes InteracOrdreAccountsResponse as a JSON object with the single key "accounts",
 * handing the list itself to a Moshi adapter for List<RemoteInteracAccount>. While reading,
 * fromJson records in a bit mask whether the key appeared, so the class's own default value can
 * apply when it is absent. toJson always emits the key, whatever the list holds.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteracOrdreAccountsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteracOrdreAccountsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accounts")

    private val nullableListOfRemoteInteracAccountAdapter:
            JsonAdapter<List<RemoteInteracAccount>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteInteracAccount::class.java
            ),
            emptySet(),
            "accounts"
        )

    @Volatile
    private var constructorRef: Constructor<InteracOrdreAccountsResponse>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("InteracOrdreAccountsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InteracOrdreAccountsResponse {
        var accounts: List<RemoteInteracAccount>? = null
        // Bit 0 set means "accounts" has not been read yet; reading the key clears it and turns -1
        // into -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accounts = nullableListOfRemoteInteracAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the key was present, even as JSON null, so the plain constructor takes the
        // value as read: {"accounts": null} yields a null list, not the empty default.
        if (mask0 == -2) {
            return InteracOrdreAccountsResponse(
                accounts = accounts
            )
        }

        // Key absent: the Kotlin default-arguments constructor (List, int mask, marker) is found
        // by reflection once and cached; concurrent first calls may each look it up, and the
        // volatile field keeps whichever is stored last.
        val localConstructor = constructorRef ?: InteracOrdreAccountsResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // With mask -1 and a null list, the constructor substitutes the declared default
        // emptyList().
        return localConstructor.newInstance(accounts, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: InteracOrdreAccountsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("accounts")
        nullableListOfRemoteInteracAccountAdapter.toJson(writer, value.accounts)
        writer.endObject()
    }
}
