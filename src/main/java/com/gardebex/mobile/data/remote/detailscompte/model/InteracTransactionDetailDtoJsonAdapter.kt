/*
 * Converts InteracTransactionDetailDto to and from a JSON object with five keys, handing each
 * value to a nullable adapter taken from the Moshi instance at construction. fromJson matches key
 * names against a fixed options table and records in a bit mask which keys appeared. It then
 * builds the object either directly or through a cached reflective constructor that fills the
 * absent properties with their defaults. toJson writes all five keys back in the same order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteracTransactionDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InteracTransactionDetailDto>() {
    @Volatile
    private var constructorRef: Constructor<InteracTransactionDetailDto>? = null

    /**
     * The order of the names fixes the indices selectName returns, from 0 for
     * detailTransactionCaisse to 4 for listeSwitch, and these must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detailTransactionCaisse",
        "nomPartieDebiteur",
        "texteDocument", "indicateurInfosEnrichies", "listeSwitch")

    private val nullableDetailTransactionCaisseDtoAdapter:
            JsonAdapter<DetailTransactionCaisseDto?> =
        moshi.adapter(DetailTransactionCaisseDto::class.java, emptySet(), "detailTransactionCaisse")

    /**
     * One instance serves both nomPartieDebiteur and texteDocument.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nomPartieDebiteur")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "indicateurInfosEnrichies")

    private val nullableListeSwitchDtoAdapter: JsonAdapter<ListeSwitchDto?> =
        moshi.adapter(ListeSwitchDto::class.java, emptySet(), "listeSwitch")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InteracTransactionDetailDto").append(')') }

    override fun fromJson(reader: JsonReader): InteracTransactionDetailDto {
        var detailTransactionCaisse: DetailTransactionCaisseDto? = null
        var nomPartieDebiteur: String? = null
        var texteDocument: String? = null
        var indicateurInfosEnrichies: Boolean? = null
        var listeSwitch: ListeSwitchDto? = null
        // Each property read clears its bit; set bits mark properties left to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader stays on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    detailTransactionCaisse = nullableDetailTransactionCaisseDtoAdapter.fromJson(reader)
                    // A key present with an explicit JSON null still clears its bit, so the
                    // property becomes null rather than its default; a repeated key overwrites the
                    // earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    nomPartieDebiteur = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    texteDocument = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    indicateurInfosEnrichies = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    listeSwitch = nullableListeSwitchDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, which happens only when all five keys
        // appeared, so no defaults are needed and the primary constructor is enough.
        if (mask0 == -32) {
            return InteracTransactionDetailDto(
                detailTransactionCaisse = detailTransactionCaisse,
                nomPartieDebiteur = nomPartieDebiteur,
                texteDocument = texteDocument,
                indicateurInfosEnrichies = indicateurInfosEnrichies,
                listeSwitch = listeSwitch
            )
        }
        // Example: if only nomPartieDebiteur was read, the mask is -1 and not 2, which is -3. Bits
        // 0, 2, 3 and 4 stay set, and the constructor applies defaults for those four parameters.
        val localConstructor: Constructor<InteracTransactionDetailDto> = this.constructorRef
            ?: InteracTransactionDetailDto::class.java.getDeclaredConstructor(
                DetailTransactionCaisseDto::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, ListeSwitchDto::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; only its declared type selects this
        // constructor.
        return localConstructor.newInstance(
            detailTransactionCaisse,
            nomPartieDebiteur,
            texteDocument,
            indicateurInfosEnrichies,
            listeSwitch,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InteracTransactionDetailDto?) {
        // Null top-level values are refused; callers that need them wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether nulls reach the output depends
        // on the writer's serializeNulls setting.
        writer.name("detailTransactionCaisse")
        nullableDetailTransactionCaisseDtoAdapter.toJson(writer, value_.detailTransactionCaisse)
        writer.name("nomPartieDebiteur")
        nullableStringAdapter.toJson(writer, value_.nomPartieDebiteur)
        writer.name("texteDocument")
        nullableStringAdapter.toJson(writer, value_.texteDocument)
        writer.name("indicateurInfosEnrichies")
        nullableBooleanAdapter.toJson(writer, value_.indicateurInfosEnrichies)
        writer.name("listeSwitch")
        nullableListeSwitchDtoAdapter.toJson(writer, value_.listeSwitch)

        writer.endObject()
    }
}
