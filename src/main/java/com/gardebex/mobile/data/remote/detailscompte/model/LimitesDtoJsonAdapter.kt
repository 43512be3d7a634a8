/*
 * Reads and writes LimitesDto as a JSON object. Both nested objects and the Boolean go through
 * adapters that are fetched from Moshi when this adapter is built. fromJson records in a bit mask
 * which of the three keys it read. It then either calls the constructor directly or goes through a
 * cached reflective defaults constructor. toJson writes the three fields in option order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LimitesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LimitesDto>() {
    /**
     * Indices 0, 1 and 2 here map to the when branches in fromJson and to mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("limitePaiementDirect", "limiteRetraitGuichet",
            "permissionModificationLimite")

    @Volatile
    private var constructorRef: Constructor<LimitesDto>? = null

    /**
     * Nested objects are parsed by whatever adapter Moshi resolves for their type, so that
     * adapter's own rules on missing or unknown keys apply inside them.
     */
    private val nullableLimitePaiementDirectDtoAdapter:
            JsonAdapter<LimitePaiementDirectDto?> = moshi.adapter(LimitePaiementDirectDto::class.java,
        emptySet(), "limitePaiementDirect")

    private val nullableLimiteRetraitGuichetDtoAdapter:
            JsonAdapter<LimiteRetraitGuichetDto?> = moshi.adapter(LimiteRetraitGuichetDto::class.java,
        emptySet(), "limiteRetraitGuichet")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "permissionModificationLimite")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("LimitesDto").append(')') }

    override fun fromJson(reader: JsonReader): LimitesDto {
        var limitePaiementDirect: LimitePaiementDirectDto? = null
        var limiteRetraitGuichet: LimiteRetraitGuichetDto? = null
        var permissionModificationLimite: Boolean? = null
        // All bits set means no key has been read yet; each of the three keys clears its own bit
        // below.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    limitePaiementDirect = this.nullableLimitePaiementDirectDtoAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    limiteRetraitGuichet = this.nullableLimiteRetraitGuichetDtoAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    permissionModificationLimite = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means all three keys were read. A body with only permissionModificationLimite
        // leaves 0xFFFFFFFB instead, so the defaults constructor fills both nested objects with
        // their null defaults.
        if (mask == 0xFFFF_FFF8.toInt()) {
            return LimitesDto(
                limitePaiementDirect = limitePaiementDirect,
                limiteRetraitGuichet = limiteRetraitGuichet,
                permissionModificationLimite = permissionModificationLimite
            )
        }
        // The constructor is looked up once and stored in constructorRef, and later calls reuse
        // it.
        var localConstructor: Constructor<LimitesDto>? = this.constructorRef
        return if (localConstructor == null) {
            // The signature is the three properties, then the Int mask, then a marker, matching
            // the mask and null passed to newInstance.
            localConstructor = LimitesDto::class.java.getDeclaredConstructor(
                LimitePaiementDirectDto::class.java,
                LimiteRetraitGuichetDto::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
            localConstructor
        } else {
            localConstructor
        }.newInstance(
            limitePaiementDirect,
            limiteRetraitGuichet,
            permissionModificationLimite,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LimitesDto?) {
        // A null LimitesDto throws; writing JSON null needs this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limitePaiementDirect")
        this.nullableLimitePaiementDirectDtoAdapter.toJson(writer, value_.limitePaiementDirect)
        writer.name("limiteRetraitGuichet")
        this.nullableLimiteRetraitGuichetDtoAdapter.toJson(writer, value_.limiteRetraitGuichet)
        writer.name("permissionModificationLimite")
        this.nullableBooleanAdapter.toJson(writer, value_.permissionModificationLimite)
        writer.endObject()
    }
}
