/*
 * Converts CardDetailsResponse to and from JSON with Moshi, passing each of its seven nullable
 * sections to a field adapter that is looked up once per instance. Reading walks the object's keys
 * and matches each one against a fixed option table by index. It stores each value and clears that
 * key's bit in a mask. If every key was seen, the primary constructor is called. Otherwise the
 * Kotlin default-argument constructor is found by reflection, cached, and given the mask so that
 * missing sections take their defaults. Writing emits all seven names in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CardDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardDetailsResponse>() {
    /**
     * The index order here must match the when branches in fromJson and the bits they clear: index
     * n clears bit 1 shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "infoReleve",
            "infoCarte",
            "infoMembre",
            "programmeFidelisation",
            "infoCreditVariable",
            "infoPaiement",
            "partiePrenanteDetention",
        )

    /**
     * Field adapters are resolved from Moshi once per adapter instance, with no qualifier
     * annotations. The last argument is the field name Moshi uses when it reports a failed lookup.
     */
    private val nullableInfoReleveAdapter: JsonAdapter<InfoReleve?> =
        moshi.adapter(
            InfoReleve::class.java,
            emptySet(),
            "infoReleve",
        )

    private val nullableInfoCarteAdapter: JsonAdapter<InfoCarte?> =
        moshi.adapter(
            InfoCarte::class.java,
            emptySet(),
            "infoCarte",
        )

    private val nullableInfoMembreAdapter: JsonAdapter<InfoMembre?> =
        moshi.adapter(
            InfoMembre::class.java,
            emptySet(),
            "infoMembre",
        )

    private val nullableProgrammeFidelisationAdapter: JsonAdapter<ProgrammeFidelisation?> =
        moshi.adapter(
            ProgrammeFidelisation::class.java,
            emptySet(),
            "programmeFidelisation",
        )

    private val nullableInfoCreditVariableAdapter: JsonAdapter<InfoCreditVariable?> =
        moshi.adapter(
            InfoCreditVariable::class.java,
            emptySet(),
            "infoCreditVariable",
        )

    private val nullableInfoPaiementAdapter: JsonAdapter<InfoPaiement?> =
        moshi.adapter(
            InfoPaiement::class.java,
            emptySet(),
            "infoPaiement",
        )

    private val nullablePartiePrenanteDetentionAdapter: JsonAdapter<PartiePrenanteDetention?> =
        moshi.adapter(
            PartiePrenanteDetention::class.java,
            emptySet(),
            "partiePrenanteDetention",
        )

    @Volatile
    private var constructorRef: Constructor<CardDetailsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "CardDetailsResponse" + ")"

    /**
     * Expects a JSON object and always builds a result, so it never returns null even though the
     * signature allows it. A key given an explicit JSON null still clears its bit and yields null,
     * which here is the same as the default.
     */
    override fun fromJson(reader: JsonReader): CardDetailsResponse? {
        reader.beginObject()

        var infoReleve: InfoReleve? = null
        var infoCarte: InfoCarte? = null
        var infoMembre: InfoMembre? = null
        var programmeFidelisation: ProgrammeFidelisation? = null
        var infoCreditVariable: InfoCreditVariable? = null
        var infoPaiement: InfoPaiement? = null
        var partiePrenanteDetention: PartiePrenanteDetention? = null

        // All 32 bits start set, and bits 0 to 6 are cleared as their keys are read, so a bit that
        // is still set marks a section that was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 if the key is unknown. A
            // repeated key runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    infoReleve = nullableInfoReleveAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    infoCarte = nullableInfoCarteAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    infoMembre = nullableInfoMembreAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    programmeFidelisation = nullableProgrammeFidelisationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    infoCreditVariable = nullableInfoCreditVariableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    infoPaiement = nullableInfoPaiementAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    partiePrenanteDetention = nullablePartiePrenanteDetentionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, however deeply nested, so the next
                    // hasNext starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF80 is -1 with the low seven bits cleared. The mask reaches it only when all
        // seven keys appeared, even if some of them held null.
        return if (mask0 == 0xFFFFFF80.toInt()) {
            CardDetailsResponse(
                infoReleve = infoReleve,
                infoCarte = infoCarte,
                infoMembre = infoMembre,
                programmeFidelisation = programmeFidelisation,
                infoCreditVariable = infoCreditVariable,
                infoPaiement = infoPaiement,
                partiePrenanteDetention = partiePrenanteDetention,
            )
        } else {
            // Looks up the constructor that takes the seven sections plus an Int mask and the
            // marker type, which is the shape Kotlin uses for default arguments.
            val localConstructor: Constructor<CardDetailsResponse> =
                constructorRef
                    ?: CardDetailsResponse::class.java.getDeclaredConstructor(
                        InfoReleve::class.java,
                        InfoCarte::class.java,
                        InfoMembre::class.java,
                        ProgrammeFidelisation::class.java,
                        InfoCreditVariable::class.java,
                        InfoPaiement::class.java,
                        PartiePrenanteDetention::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Example: if only infoCarte is present, mask0 is 0xFFFFFFFD. Bits 0 and 2 to 6 stay
            // set, so those six parameters take their null defaults.
            localConstructor.newInstance(
                infoReleve,
                infoCarte,
                infoMembre,
                programmeFidelisation,
                infoCreditVariable,
                infoPaiement,
                partiePrenanteDetention,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CardDetailsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in declaration order, and a null section goes through its
        // adapter as null. Whether that null field appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("infoReleve")
        nullableInfoReleveAdapter.toJson(writer, value_.infoReleve)
        writer.name("infoCarte")
        nullableInfoCarteAdapter.toJson(writer, value_.infoCarte)
        writer.name("infoMembre")
        nullableInfoMembreAdapter.toJson(writer, value_.infoMembre)
        writer.name("programmeFidelisation")
        nullableProgrammeFidelisationAdapter.toJson(writer, value_.programmeFidelisation)
        writer.name("infoCreditVariable")
        nullableInfoCreditVariableAdapter.toJson(writer, value_.infoCreditVariable)
        writer.name("infoPaiement")
        nullableInfoPaiementAdapter.toJson(writer, value_.infoPaiement)
        writer.name("partiePrenanteDetention")
        nullablePartiePrenanteDetentionAdapter.toJson(writer, value_.partiePrenanteDetention)
        writer.endObject()
    }
}
