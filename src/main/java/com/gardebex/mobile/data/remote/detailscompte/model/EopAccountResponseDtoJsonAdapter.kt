/*
 * Converts EopAccountResponseDto to and from JSON with Moshi, passing each of the five sections to
 * its own nested adapter, fetched once from the Moshi instance at construction. fromJson accepts
 * keys in any order and records in a bit mask which ones appeared. It then uses either the plain
 * constructor or a reflective one that gives absent fields their defaults. toJson writes all five
 * keys in a fixed order. The cached constructor is the only state that changes after construction.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EopAccountResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EopAccountResponseDto>() {
    /**
     * Reflective constructor taking the five fields, a default mask and a marker. It is looked up
     * when first needed and then reused, and it is volatile so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<EopAccountResponseDto>? = null

    /**
     * Each name's index here is its branch number in fromJson and its mask bit, so any reordering
     * must be matched in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "detailCompte", "detentionCompte", "limites", "soldeCompte",
        "informationReleve"
    )

    private val nullableDetailCompteDtoAdapter: JsonAdapter<DetailCompteDto?> =
        moshi.adapter(DetailCompteDto::class.java, emptySet(), "detailCompte")

    private val nullableDetentionCompteDtoAdapter: JsonAdapter<DetentionCompteDto?> =
        moshi.adapter(DetentionCompteDto::class.java, emptySet(), "detentionCompte")

    private val nullableLimitesDtoAdapter: JsonAdapter<LimitesDto?> =
        moshi.adapter(LimitesDto::class.java, emptySet(), "limites")

    private val nullableSoldeCompteDtoAdapter: JsonAdapter<SoldeCompteDto?> =
        moshi.adapter(SoldeCompteDto::class.java, emptySet(), "soldeCompte")

    private val nullableStatementInfoDtoAdapter: JsonAdapter<StatementInfoDto?> =
        moshi.adapter(StatementInfoDto::class.java, emptySet(), "statementInfo")

    /**
     * A null top-level value throws. Every key is written even when its field is null, and the
     * nested adapter decides how that null is encoded.
     */
    override fun toJson(writer: JsonWriter, value_: EopAccountResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detailCompte")
        nullableDetailCompteDtoAdapter.toJson(writer, value_.detailCompte)
        writer.name("detentionCompte")
        nullableDetentionCompteDtoAdapter.toJson(writer, value_.detentionCompte)
        writer.name("limites")
        nullableLimitesDtoAdapter.toJson(writer, value_.limites)
        writer.name("soldeCompte")
        nullableSoldeCompteDtoAdapter.toJson(writer, value_.soldeCompte)
        writer.name("informationReleve")
        nullableStatementInfoDtoAdapter.toJson(writer, value_.statementInfo)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EopAccountResponseDto {
        reader.beginObject()
        var detailCompte: DetailCompteDto? = null
        var detentionCompte: DetentionCompteDto? = null
        var limites: LimitesDto? = null
        var soldeCompte: SoldeCompteDto? = null
        var statementInfo: StatementInfoDto? = null
        // All bits set means no field has been read yet. Reading option n clears bit n, even when
        // the JSON value is null.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    detailCompte = nullableDetailCompteDtoAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    detentionCompte = nullableDetentionCompteDtoAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    limites = nullableLimitesDtoAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    soldeCompte = nullableSoldeCompteDtoAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    statementInfo = nullableStatementInfoDtoAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all five keys were seen, only the low five bits are cleared, so 0xFFFFFFE0 means no
        // defaults are needed.
        if (mask == 0xFFFFFFE0.toInt()) {
            return EopAccountResponseDto(
                detailCompte = detailCompte,
                detentionCompte = detentionCompte,
                limites = limites,
                soldeCompte = soldeCompte,
                statementInfo = statementInfo
            )
        }

        // Fallback with mask for defaults
        val localConstructor: Constructor<EopAccountResponseDto> = this.constructorRef
            ?: EopAccountResponseDto::class.java.getDeclaredConstructor(
                DetailCompteDto::class.java, DetentionCompteDto::class.java, LimitesDto::class.java,
                SoldeCompteDto::class.java, StatementInfoDto::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits tell the constructor which parameters take their defaults. For example, with
        // only "limites" present the mask is 0xFFFFFFFB, so bits 0, 1, 3 and 4 select defaults.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            detailCompte, detentionCompte, limites, soldeCompte, statementInfo, mask, null
        )
    }

    /**
     * Returns a fixed label naming the target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EopAccountResponseDto)".let { "$it" }
    }
}
