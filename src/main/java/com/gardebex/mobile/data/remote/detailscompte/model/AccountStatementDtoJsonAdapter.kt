/*
 * Converts between AccountStatementDto and JSON objects keyed relevesListe,
 * nombreMoisTotalExistant and indicateurReleveVirtuel, sending each value through a Moshi adapter
 * built once per instance. fromJson records in a bitmask which keys appeared. It then calls the
 * primary constructor or, if any key was missing, the default-argument constructor that it finds
 * by reflection and caches in constructorRef. toJson writes the three keys in the same order as
 * options.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountStatementDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountStatementDto>() {
    /**
     * The order of keys here fixes the indices that selectName returns and fromJson matches: 0 is
     * the statement list, 1 the month count and 2 the flag.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "relevesListe",
            "nombreMoisTotalExistant",
            "indicateurReleveVirtuel",
        )

    /**
     * The element type comes from the parameterized List type; the last argument names the
     * property for Moshi's lookup error messages.
     */
    private val nullableListOfStatementItemDtoAdapter:
        JsonAdapter<List<StatementItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StatementItemDto::class.java,
            ),
            emptySet(),
            "statements",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "numberTotalExistingStatements",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isOnlineStatementRegistered",
        )

    /**
     * Filled on the first object that lacks a key. Two threads may both do the lookup, and each
     * stores an equal Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AccountStatementDto>? = null

    /**
     * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 of class name and
     * 1 parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("AccountStatementDto").append(')') }

    override fun fromJson(reader: JsonReader): AccountStatementDto {
        var statements: List<StatementItemDto>? = null
        var numberTotalExistingStatements: String? = null
        var isOnlineStatementRegistered: Boolean? = null
        // Starts with every bit set. Reading key i clears bit i, so a bit still set later tells
        // the constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { statements = nullableListOfStatementItemDtoAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { numberTotalExistingStatements = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { isOnlineStatementRegistered = nullableBooleanAdapter.fromJson(reader); mask = mask and 4.inv() }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so all keys were present. With only
        // relevesListe read, the mask is -2 and the reflective path runs.
        if (mask == -8) {
            return AccountStatementDto(statements, numberTotalExistingStatements, isOnlineStatementRegistered)
        } else {
            val localConstructor = constructorRef
                ?: AccountStatementDto::class.java.getDeclaredConstructor(List::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            val result = localConstructor.newInstance(statements, numberTotalExistingStatements, isOnlineStatementRegistered, mask, null)
            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: AccountStatementDto?,
    ) {
        if (value == null) {
            // A null top-level value is rejected; callers that need null must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relevesListe")
        nullableListOfStatementItemDtoAdapter.toJson(writer, value.statements)
        writer.name("nombreMoisTotalExistant")
        nullableStringAdapter.toJson(writer, value.numberTotalExistingStatements)
        writer.name("indicateurReleveVirtuel")
        nullableBooleanAdapter.toJson(writer, value.isOnlineStatementRegistered)
        writer.endObject()
    }
}
