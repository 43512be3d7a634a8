/*
 * Reads and writes RecipientApiModel as JSON through Moshi. fromJson matches each name against
 * options by index and hands the value to a delegate adapter fetched once in the constructor. It
 * also records in mask0 which defaulted parameters appeared. After the object ends, it either
 * calls the primary constructor or reflectively calls the defaults-aware constructor, which it
 * caches in constructorRef. toJson writes the same eight keys in the same order.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.gardebex.mobile.data.remote.interac.autodeposit.model.AutoDepositEmailDto
import com.gardebex.mobile.data.remote.interac.autodeposit.model.AutoDepositMobileDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipientApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientApiModel>() {
    /**
     * The order here fixes the indices that selectName returns, and the when branches and mask bit
     * numbers in fromJson depend on it, so reordering means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("relationId", "indicateurFavori", "nomRelation", "langueCorrespondance",
            "preferencesNotifications", "security", "cellulaireDepotAutomatique", "courrielDepotAutomatique")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "relationId")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "favoriteIndicator")

    /**
     * Shared by relationName and language, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "relationName")

    private val preferencesNotificationsApiModelAdapter: JsonAdapter<PreferencesNotificationsApiModel>
        = moshi.adapter(PreferencesNotificationsApiModel::class.java, emptySet(),
        "preferencesNotificationsApiModel")

    private val nullableSecurityInformationsApiModelAdapter: JsonAdapter<SecurityInformationsApiModel?>
        = moshi.adapter(SecurityInformationsApiModel::class.java, emptySet(),
        "securityApiModel")

    private val nullableAutoDepositMobileDtoAdapter: JsonAdapter<AutoDepositMobileDto?>
        = moshi.adapter(AutoDepositMobileDto::class.java, emptySet(),
        "autoDepositMobileDto")

    private val nullableAutoDepositEmailDtoAdapter: JsonAdapter<AutoDepositEmailDto?>
        = moshi.adapter(AutoDepositEmailDto::class.java, emptySet(),
        "autoDepositEmailDto")

    @Volatile
    private var constructorRef: Constructor<RecipientApiModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RecipientApiModel)"

    override fun fromJson(reader: JsonReader): RecipientApiModel {
        var relationId: String? = null
        var favoriteIndicator: Boolean? = null
        var relationName: String? = null
        var language: String? = null
        var preferencesNotificationsApiModel: PreferencesNotificationsApiModel? = null
        var securityApiModel: SecurityInformationsApiModel? = null
        var autoDepositMobileDto: AutoDepositMobileDto? = null
        var autoDepositEmailDto: AutoDepositEmailDto? = null
        // Starts with all bits set. Reading a defaulted parameter clears the bit at its
        // constructor position: 1, 2, 3, 6 or 7. Bits 0, 4 and 5 belong to parameters without
        // defaults and stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched entry in options, or -1 for a name not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for relationId throws here. A key that is absent is
                    // caught later by missingProperty.
                    relationId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("relationId", "relationId", reader)
                }
                1 -> {
                    // An explicit null still counts as present and clears the bit, so null is
                    // passed rather than the default.
                    favoriteIndicator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    relationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    preferencesNotificationsApiModel =
                        preferencesNotificationsApiModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preferencesNotificationsApiModel",
                                  "preferencesNotifications", reader)
                }
                5 -> {
                    // No mask bit is cleared because securityApiModel has no default, so an absent
                    // key leaves it null and null is passed.
                    securityApiModel = nullableSecurityInformationsApiModelAdapter.fromJson(reader)
                }
                6 -> {
                    autoDepositMobileDto = nullableAutoDepositMobileDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    autoDepositEmailDto = nullableAutoDepositEmailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 1, 2, 3, 6 and 7 (2+4+8+64+128 = 206) from -1 yields 0xFFFFFF31. Any
        // absent defaulted key leaves its bit set and sends parsing to the reflective branch.
        if (mask0 == 0xFFFFFF31.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RecipientApiModel(
                relationId = relationId ?: throw Util.missingProperty("relationId", "relationId", reader),
                favoriteIndicator = favoriteIndicator,
                relationName = relationName,
                language = language,
                preferencesNotificationsApiModel = preferencesNotificationsApiModel
                    ?: throw Util.missingProperty("preferencesNotificationsApiModel", "preferencesNotifications", reader),
                securityApiModel = securityApiModel,
                autoDepositMobileDto = autoDepositMobileDto,
                autoDepositEmailDto = autoDepositEmailDto
            )
        } else {
            // Reflectively invoke the synthetic constructor with defaults
            val localConstructor = this.constructorRef ?: RecipientApiModel::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                PreferencesNotificationsApiModel::class.java,
                SecurityInformationsApiModel::class.java,
                AutoDepositMobileDto::class.java,
                AutoDepositEmailDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The constructor looked up above takes the eight properties, then the int mask whose
            // set bits select which parameters get their defaults, then a marker passed as null in
            // slot 9. Slot order must match that parameter list.
            val errors = arrayOfNulls<Any?>(10).apply {
                // Required properties are checked before they are stored. A missing one throws
                // with both the property name and the JSON key.
                relationId = relationId ?: throw Util.missingProperty("relationId", "relationId", reader)
                set(0, relationId)
                set(1, favoriteIndicator)
                set(2, relationName)
                set(3, language)
                set(4, preferencesNotificationsApiModel
                    ?: throw Util.missingProperty("preferencesNotificationsApiModel", "preferencesNotifications", reader)
                )
                set(5, securityApiModel)
                set(6, autoDepositMobileDto)
                set(7, autoDepositEmailDto)
                set(8, mask0)
                set(9, null)
            }
            // Reflection wraps any exception thrown by the constructor in
            // InvocationTargetException.
            return localConstructor.newInstance(*errors)
        }
    }

    /**
     * A null value is rejected, so callers that need nulls must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RecipientApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even for null properties. Whether nulls actually appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("relationId")
        stringAdapter.toJson(writer, value_.relationId)
        writer.name("indicateurFavori")
        nullableBooleanAdapter.toJson(writer, value_.favoriteIndicator)
        writer.name("nomRelation")
        nullableStringAdapter.toJson(writer, value_.relationName)
        writer.name("langueCorrespondance")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("preferencesNotifications")
        // Uses the non-null adapter because the property is non-null.
        preferencesNotificationsApiModelAdapter.toJson(writer, value_.preferencesNotificationsApiModel)
        writer.name("security")
        nullableSecurityInformationsApiModelAdapter.toJson(writer, value_.securityApiModel)
        writer.name("cellulaireDepotAutomatique")
        nullableAutoDepositMobileDtoAdapter.toJson(writer, value_.autoDepositMobileDto)
        writer.name("courrielDepotAutomatique")
        nullableAutoDepositEmailDtoAdapter.toJson(writer, value_.autoDepositEmailDto)
        // Closes the object opened by beginObject, which keeps the writer's nesting balanced.
        writer.endObject()
    }
}
