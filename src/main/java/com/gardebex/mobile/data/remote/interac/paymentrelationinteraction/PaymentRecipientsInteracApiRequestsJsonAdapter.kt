/*
 * Converts PaymentRecipientsInteracApiRequests to and from a JSON object whose keys are French
 * ("indicateurFavori", "nomRelation", "langueCorrespondance") while the Kotlin properties use
 * English names. fromJson reads the keys in any order into locals and uses a bit mask to track
 * which parameters that have defaults were present. When both were present it calls the normal
 * constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all six keys in a fixed order, and every property type goes
 * through a delegate adapter taken from the Moshi instance once, when this adapter is built.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.gardebex.mobile.data.local.interac.InteracRecipientPreferencesNotifications
import com.gardebex.mobile.data.local.interac.InteracRecipientSecurityInformations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentRecipientsInteracApiRequestsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentRecipientsInteracApiRequests>() {
    /**
     * selectName returns the index of the matched key in this list, so the when branches 0 to 5 in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "relationId",
            "indicateurFavori",
            "nomRelation",
            "langueCorrespondance",
            "preferencesNotifications",
            "security",
        )

    /**
     * Lets JSON null through; used only for relationId, which may therefore be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "relationId",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(),
            "favoriteIndicator",
        )

    /**
     * Shared by nomRelation and langueCorrespondance, which are both required non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "relationName",
        )

    private val interacRecipientPreferencesNotificationsAdapter: JsonAdapter<InteracRecipientPreferencesNotifications> =
        moshi.adapter(
            InteracRecipientPreferencesNotifications::class.java,
            emptySet(),
            "preferencesNotifications",
        )

    /**
     * Unlike the preferences adapter above, this one lets null through, because security is
     * nullable.
     */
    private val nullableInteracRecipientSecurityInformationsAdapter: JsonAdapter<InteracRecipientSecurityInformations?> =
        moshi.adapter(
            InteracRecipientSecurityInformations::class.java,
            emptySet(),
            "security",
        )

    @Volatile
    private var constructorRef: Constructor<PaymentRecipientsInteracApiRequests>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaymentRecipientsInteracApiRequests)"

    override fun fromJson(reader: JsonReader): PaymentRecipientsInteracApiRequests? {
        reader.beginObject()
        // Starts as all ones; reading relationId clears bit 0 (0x01) and reading security clears
        // bit 5 (0x20), while required keys leave the mask unchanged.
        var mask0 = -1
        var relationId: String? = null
        var favoriteIndicator: Boolean? = null
        var relationName: String? = null
        var language: String? = null
        var preferencesNotifications: InteracRecipientPreferencesNotifications? = null
        var security: InteracRecipientSecurityInformations? = null
        // A key that appears twice overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    relationId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept instead of being replaced by the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // Required and non-null: a JSON null throws, naming both the Kotlin property
                    // and the JSON key.
                    favoriteIndicator =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "favoriteIndicator",
                                "indicateurFavori",
                                reader,
                            )
                }
                2 -> {
                    relationName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "relationName",
                                "nomRelation",
                                reader,
                            )
                }
                3 -> {
                    language =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "language",
                                "langueCorrespondance",
                                reader,
                            )
                }
                4 -> {
                    preferencesNotifications =
                        interacRecipientPreferencesNotificationsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "preferencesNotifications",
                                "preferencesNotifications",
                                reader,
                            )
                }
                5 -> {
                    security = nullableInteracRecipientSecurityInformationsAdapter.fromJson(reader)
                    // Bit 5 matches security's position as the sixth constructor parameter.
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffde is -1 with bits 0x01 and 0x20 cleared, so this branch runs only when both
        // relationId and security appeared; JSON with only the four required keys leaves mask0 at
        // -1 and takes the reflective branch.
        if (mask0 == 0xffffffde.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return PaymentRecipientsInteracApiRequests(
                relationId = relationId,
                favoriteIndicator =
                    favoriteIndicator ?: throw Util.missingProperty(
                        "favoriteIndicator",
                        "indicateurFavori",
                        reader,
                    ),
                relationName =
                    relationName ?: throw Util.missingProperty(
                        "relationName",
                        "nomRelation",
                        reader,
                    ),
                language =
                    language ?: throw Util.missingProperty(
                        "language",
                        "langueCorrespondance",
                        reader,
                    ),
                preferencesNotifications =
                    preferencesNotifications ?: throw Util.missingProperty(
                        "preferencesNotifications", "preferencesNotifications", reader,
                    ),
                security = security,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: PaymentRecipientsInteracApiRequests::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        InteracRecipientPreferencesNotifications::class.java,
                        InteracRecipientSecurityInformations::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also { this.constructorRef = it }
            // Required values are checked before the call, so an absent key throws
            // missingProperty; mask0's set bits tell the constructor which parameters to fill from
            // their defaults, and the trailing null fills the marker parameter.
            val result0 =
                localConstructor.newInstance(
                    relationId,
                    favoriteIndicator ?: throw Util.missingProperty(
                        "favoriteIndicator",
                        "indicateurFavori",
                        reader,
                    ),
                    relationName ?: throw Util.missingProperty(
                        "relationName",
                        "nomRelation",
                        reader,
                    ),
                    language ?: throw Util.missingProperty(
                        "language",
                        "langueCorrespondance",
                        reader,
                    ),
                    preferencesNotifications ?: throw Util.missingProperty(
                        "preferencesNotifications", "preferencesNotifications", reader,
                    ),
                    security,
                    mask0,
                    null,
                )
            return result0
        }
    }

    /**
     * Key names are written by hand here and must match the options list for a value to round-trip
     * through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentRecipientsInteracApiRequests?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("relationId")
        nullableStringAdapter.toJson(writer, value_.relationId)
        writer.name("indicateurFavori")
        booleanAdapter.toJson(writer, value_.favoriteIndicator)
        writer.name("nomRelation")
        stringAdapter.toJson(writer, value_.relationName)
        writer.name("langueCorrespondance")
        stringAdapter.toJson(writer, value_.language)
        writer.name("preferencesNotifications")
        interacRecipientPreferencesNotificationsAdapter.toJson(
            writer, value_.preferencesNotifications
        )
        writer.name("security")
        nullableInteracRecipientSecurityInformationsAdapter.toJson(writer, value_.security)
        writer.endObject()
    }
}
